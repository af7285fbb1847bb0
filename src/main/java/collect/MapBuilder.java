/*
 * Adds entries to a LinkedHashMap in insertion order and returns an unmodifiable snapshot.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries into an unmodifiable map. */
public final class MapBuilder {
    public final LinkedHashMap entries;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize);
    }

    public final void put(Object key, Object value) {
        entries.put(key, value);
    }

    public final Map build() {
        // The copy is taken first, so puts made after build do not show in maps already returned.
        return Collections.unmodifiableMap(new LinkedHashMap(entries));
    }
}
