/*
 * Interface with two object-to-Map conversions; DEFAULT is a PanMapAdapter instance.
 */
package app.core;

import java.util.Map;

interface MapConverter {
    MapConverter DEFAULT = new PanMapAdapter();

    Map toMap(Object value);

    Map toMapAlt(Object value);
}
