package collection;

import androidx.collection.ArrayMap;

/**
 * A compact map for small lookup tables.
 */
public final class LookupMap extends ArrayMap {
}
