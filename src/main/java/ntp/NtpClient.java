package ntp;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import config.ServerConfig;

/**
 * A small SNTP client (RFC 4330). The server is the one the server environment's settings give,
 * or the host the caller names where the settings give none.
 */
public class NtpClient {
    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /** The server's time when the reply came, in milliseconds since 1970. */
    public long ntpTime;
    /** SystemClock.elapsedRealtime() when the reply came. */
    public long ntpTimeReference;

    public boolean query(String host, int timeoutMs) {
        String server = ServerConfig.getInstance().getServerInfo().ntpServer;
        if (server.isEmpty()) {
            server = host;
        }
        int colon = server.lastIndexOf(':');
        int port = colon < 0 ? NTP_PORT : Integer.parseInt(server.substring(colon + 1));
        String name = colon < 0 ? server : server.substring(0, colon);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[PACKET_SIZE];
            // leap indicator 0, version 3, mode 3 (client)
            buffer[0] = 3 << 3 | 3;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTime(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(name), port));
            DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
            socket.receive(reply);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = readTime(buffer, 24);
            long receiveTime = readTime(buffer, 32);
            long transmitTime = readTime(buffer, 40);
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            ntpTimeReference = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static long readTime(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (buffer[offset + i] & 0xff);
        }
        return value;
    }

    /** Writes a time in ms since 1970 as an NTP timestamp (seconds since 1900 and a fraction). */
    public static void writeTime(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + OFFSET_1900_TO_1970;
        long fraction = (time % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
