/*
 * Reorders a LinkedHashMap in place by copying its entries, clearing it and putting them back with
 * the new entry at the chosen slot.
 */
package utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MapUtils {
    private MapUtils() { }

    /**
     * Puts the entry at the given position of the map's order (clamped to its size).
     */
    public static <K, V> void insertAt(LinkedHashMap<K, V> map, int index, K key, V value) {
        // The entries are copied before clear(), because the entry-set view would empty along with
        // the map.
        List<Map.Entry<K, V>> entries = new ArrayList<>(map.entrySet());
        map.clear();
        int position = Math.min(Math.max(index, 0), entries.size());
        for (int i = 0; i < entries.size(); i++) {
            if (i == position) {
                map.put(key, value);
            }
            // An entry with the same key is dropped, so the key appears once, at the new position,
            // with the new value. Example: {a,b,c}, index 1, key x gives a, x, b, c.
            if (!Objects.equals(entries.get(i).getKey(), key)) {
                map.put(entries.get(i).getKey(), entries.get(i).getValue());
            }
        }
        // This covers an empty map and an index at or past the end, where the loop never reaches
        // the position.
        if (position == entries.size()) {
            map.put(key, value);
        }
    }
}
