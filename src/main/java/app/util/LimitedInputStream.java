/*
 * Limits how many bytes reads and skips may consume after mark is called. mark sets the remaining
 * budget to its readLimit, each read or skip subtracts what it consumed, and reset removes the
 * limit again. Once the budget reaches zero, skips return 0.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream with a read limit.
 *
 * <p>Reading beyond the end of this input stream will return EOF.
 *
 */
public class LimitedInputStream extends FilterInputStream {
    /**
     * The number of remaining bytes to be read, or Integer.MIN_VALUE if no limit is set.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Shrinks a request to the remaining budget, or returns -1 once the budget is used up. With
     * limit 5, a request for 8 becomes 5; with no limit, the request passes through unchanged.
     */
    public final long clampToLimit(long requestedBytes) {
        if (limit == 0)  {
            return -1;
        }
        return (limit != Integer.MIN_VALUE && requestedBytes > limit) ? limit : requestedBytes;
    }

    @Override
    public int available() throws IOException {
        // With a limit set, never reports more bytes than the remaining budget.
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public final void consumeLimit(long consumedBytes) {
        // An EOF result of -1 is not subtracted, so an exhausted source leaves the budget as it
        // was.
        if (limit != Integer.MIN_VALUE && consumedBytes != -1) {
            limit -= consumedBytes;
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget matches the mark's read limit, so reads stop before the wrapped stream is
        // allowed to drop the mark.
        limit = readLimit;

    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset, the stream has no limit until the next mark.
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long byteCount = clampToLimit(n);
        if (byteCount == -1) {
            return 0;
        }
        long result = super.skip(byteCount);
        consumeLimit(result);
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int clampedCount = (int) clampToLimit(byteCount);
        // -1 from clampToLimit means the budget is spent, which is reported as EOF.
        if (clampedCount == -1) {
            return -1;
        }
        int result = super.read(buffer, byteOffset, clampedCount);
        consumeLimit(result);
        return result;
    }
}
