/*
 * Part of the host's stand-in core: draws a captcha code as a PNG image (digits as seven-segment
 * strokes), since the servers that make captchas can't be had here.
 */
package host.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Captcha {
    /** Segments a-g of each digit: top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    private Captcha() {
    }

    static byte[] png(String code, int width, int height) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xffffffff);
        int cell = width / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            int segments = SEGMENTS[code.charAt(i) - '0'];
            int x = cell / 2 + i * cell + cell / 4;
            int y = height / 5;
            int w = cell / 2;
            int h = (height * 3 / 5) / 2;
            int t = Math.max(2, w / 6);
            int[][] strokes = {{x, y, w, t}, {x + w - t, y, t, h}, {x + w - t, y + h, t, h}, {x, y + 2 * h - t, w, t},
                    {x, y + h, t, h}, {x, y, t, h}, {x, y + h - t / 2, w, t}};
            for (int s = 0; s < 7; s++) {
                if ((segments & (1 << s)) != 0) {
                    fill(pixels, width, strokes[s]);
                }
            }
        }
        return encode(pixels, width, height);
    }

    private static void fill(int[] pixels, int width, int[] r) {
        for (int y = r[1]; y < r[1] + r[3]; y++) {
            for (int x = r[0]; x < r[0] + r[2]; x++) {
                pixels[y * width + x] = 0xff333333;
            }
        }
    }

    private static byte[] encode(int[] pixels, int width, int height) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                raw.write(p >> 16);
                raw.write(p >> 8);
                raw.write(p);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typed = (type + new String(data, java.nio.charset.StandardCharsets.ISO_8859_1))
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typed);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
