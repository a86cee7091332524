/*
 * Implements MapConverter by forwarding both conversions, unchanged, to the matching static
 * MapUtils methods.
 */
package app.core;

import java.util.Map;

/**
 * 委托给 MapUtils 的适配器。
 */
final class PanMapAdapter implements MapConverter {
    @Override
    public final Map toMap(Object value) {
        return MapUtils.toMap(value);
    }

    @Override
    public final Map toEntryMap(Object value) {
        return MapUtils.toEntryMap(value);
    }
}
