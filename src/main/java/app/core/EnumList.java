package app.core;

import java.util.List;

/**
 * List of enum constants, also tagged with the Kotlin mapped-collection marker.
 */
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}
