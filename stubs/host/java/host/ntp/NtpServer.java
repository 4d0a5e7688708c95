/*
 * Host stand-in for the time server that the clock check asks: an SNTP server on
 * 127.0.0.1:18123, the address the app's test environment names (res/values/servers.xml). It
 * answers with this machine's clock, moved by the offset a test gives it.
 */
package host.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import ntp.NtpClient;

public final class NtpServer {
    public static final int PORT = 18123;

    private static DatagramSocket socket;
    private static volatile long offsetMillis;

    private NtpServer() {
    }

    /** Starts answering, with the clock moved by offsetMillis. */
    public static synchronized void start(long offsetMillis) throws IOException {
        NtpServer.offsetMillis = offsetMillis;
        if (socket != null) {
            return;
        }
        DatagramSocket server = new DatagramSocket(PORT, InetAddress.getByName("127.0.0.1"));
        socket = server;
        Thread thread = new Thread(() -> serve(server), "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private static void serve(DatagramSocket server) {
        byte[] buffer = new byte[48];
        while (!server.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                server.receive(request);
                long now = System.currentTimeMillis() + offsetMillis;
                byte[] reply = new byte[48];
                reply[0] = 4 << 3 | 4; // version 4, mode 4 (server)
                reply[1] = 1; // stratum
                System.arraycopy(buffer, 40, reply, 24, 8); // originate = the client's transmit time
                NtpClient.writeTime(reply, 32, now);
                NtpClient.writeTime(reply, 40, now);
                server.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }
}
