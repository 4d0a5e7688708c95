package tracking;

/**
 * Told when a usage session starts and ends.
 */
public interface Tracker {
    void onSessionStart(Session session);

    void onSessionEnd(Session session);
}
