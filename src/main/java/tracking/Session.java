package tracking;

/**
 * A tracked usage session, closed when it ends.
 */
public interface Session {
    void close();
}
