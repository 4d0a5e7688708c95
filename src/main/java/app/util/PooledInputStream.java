package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Delegating InputStream that remembers the last IOException thrown by the
 * wrapped stream; released instances go back to a shared pool.
 */
final public class PooledInputStream extends InputStream {
    /**
     * Shared pool of released instances. Offers are made while holding the lock on POOL itself.
     */
    public static final Queue<PooledInputStream> POOL = new ArrayDeque<>(0);

    /**
     * The last IOException thrown while reading from or skipping in the
     * wrapped stream.
     */
    public IOException exception;
    public InputStream wrapped;

    /**
     * After this is called, the behavior of this InputStream is undefined.
     */
    public void release() {
        // Drops both references so a pooled instance keeps neither the old stream nor its failure.
        // Because wrapped becomes null, any delegating call after release throws
        // NullPointerException.
        this.exception = null;
        this.wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {

        try {
            return wrapped.read();
        } catch (IOException e) {
            // Stores the failure before rethrowing. It stays set through later successful reads;
            // only release clears it. available, close, mark and reset do not record failures.
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {

        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
