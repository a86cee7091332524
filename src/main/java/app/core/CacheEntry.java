package app.core;

/** A cached cell of a month grid, the value type of AlmanacManager's cache. */
public class CacheEntry {
}
