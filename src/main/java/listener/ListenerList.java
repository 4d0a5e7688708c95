package listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners that may be added and removed from any thread while others are being notified:
 * getAll returns a snapshot.
 */
public class ListenerList<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public List<T> getAll() {
        return List.copyOf(listeners);
    }
}
