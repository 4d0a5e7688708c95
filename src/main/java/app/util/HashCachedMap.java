package app.util;

import arraymap.ArrayBackedMap;
import arraymap.BaseArrayBackedMap;

/**
 * Caches hashCode in cachedHash. Every mutating override resets it to 0 before changing the map,
 * so the next hashCode call recomputes it.
 */
final public class HashCachedMap<K, V> extends ArrayBackedMap<K, V> {
    public int cachedHash;

    @Override public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override public void putAllFrom(BaseArrayBackedMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAllFrom(map);
    }

    @Override public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    /**
     * Writes straight into the backing array instead of calling super, so it has to clear the
     * cache itself.
     */
    @Override public V setValueAt(int index, V value) {
        cachedHash = 0;
        // keys and values are stored interleaved, each value right after its key
        int valueIndex = (index << 1) + 1;
        Object[] entries = this.keysAndValues;
        Object oldValue = entries[valueIndex];
        entries[valueIndex] = value;
        return (V) oldValue;
    }

    @Override public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override public int hashCode() {
        // 0 stands for "not computed", so a map whose real hash is 0 is recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }
}
