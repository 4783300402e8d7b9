/*
 * Presents one key of a CompactMap as a Map entry whose value is read and written live through
 * that map. The key is captured from the keys array at construction. The slot index is cached and
 * checked again before each array access, so the entry still finds its key after the map's arrays
 * change. When the map reports a delegate map, both accessors go straight to that delegate
 * instead.
 */
package app.di9;

import java.util.Map;
import java.util.Objects;

final public class CompactHashMapEntry extends BaseMapEntry {

    public final CompactMap compactHashMap;
    public final Object key;

    /**
     * Starts at the construction index and becomes -1 when indexOf no longer finds the key.
     */
    public int lastKnownIndex;

    public CompactHashMapEntry(CompactMap compactHashMap, int i) {
        this.compactHashMap = compactHashMap;
        Object[] keys = compactHashMap.keys;
        Objects.requireNonNull(keys);
        this.key = keys[i];
        this.lastKnownIndex = i;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void refreshIndex() {
        int index = this.lastKnownIndex;
        Object key = this.key;
        CompactMap compactHashMap = this.compactHashMap;
        // The cached index is kept only when it is not -1, is below size(), and the m2_2.g call on
        // the stored key and the key now in that slot returns true.
        if (index != -1 && index < compactHashMap.size()) {
            Object[] keys = compactHashMap.keys;
            Objects.requireNonNull(keys);
            if (com.google.android.gms.internal.measurement.m2_2.g(key, keys[this.lastKnownIndex])) {
                return;
            }
        }
        Object sentinel = CompactMap.SENTINEL;
        // getValue and setValue treat a result of -1 as the key being absent.
        this.lastKnownIndex = compactHashMap.indexOf(key);
    }

    @Override
    public final Object getValue() {
        Map delegate = this.compactHashMap.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int index = this.lastKnownIndex;
        // A key that has left the map reads as null.
        if (index == -1) {
            return null;
        }
        Object[] values = this.compactHashMap.values;
        Objects.requireNonNull(values);
        return values[index];
    }

    @Override
    public final Object setValue(Object value) {
        CompactMap compactHashMap = this.compactHashMap;
        Map delegate = compactHashMap.delegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        refreshIndex();
        int index = this.lastKnownIndex;
        // If the key has left the map, the entry puts it back with the new value and reports no
        // previous value.
        if (index == -1) {
            compactHashMap.put(key, value);
            return null;
        }
        Object[] values = compactHashMap.values;
        Objects.requireNonNull(values);
        Object oldValue = values[index];
        Object[] currentValues = compactHashMap.values;
        Objects.requireNonNull(currentValues);
        // The value is overwritten in place at the refreshed index, and the earlier value is
        // returned.
        currentValues[this.lastKnownIndex] = value;
        return oldValue;
    }
}
