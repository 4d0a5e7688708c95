/*
 * ArrayMap that caches its hashCode and clears the cache in each overridden mutator, so hashing an
 * unchanged map repeatedly costs a single computation.
 */
package app.util;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

final public class HashCachedMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means not yet computed, so a map whose real hash is 0, such as an empty map, is
     * recomputed on every call.
     */
    public int cachedHash;

    @Override public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }
}
