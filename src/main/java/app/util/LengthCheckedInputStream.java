/*
 * Wraps a stream and counts the bytes it returns, so that reaching end of stream before
 * expectedLength bytes raises an IOException instead of a silent EOF.
 */
package app.util;


import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final public class LengthCheckedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckedInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * Adds a non-negative n to the count. A negative n means EOF and throws if too few bytes were
     * counted: EOF after 80 of 100 expected bytes throws, while EOF after 100 returns -1.
     */
    public final int recordRead(int n) throws IOException {
        if (n >= 0) {
            bytesRead += n;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(new StringBuilder("Failed to read all expected data, expected: ")
                                             .append(expectedLength)
                                             .append(", but read: ")
                                             .append(bytesRead)
                                             .toString());
        }
        return n;
    }
    @Override
    public synchronized int available() throws IOException {
        // Reports at least the number of bytes still expected, even when the wrapped stream has
        // fewer ready.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // Turns the single byte, or EOF, into a count of 1 or -1 for recordRead.
        recordRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so that the count is recorded.
        return read(buffer, 0, buffer.length);
    }

    @Override public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        return recordRead(super.read(buffer, offset, count));
    }
}
