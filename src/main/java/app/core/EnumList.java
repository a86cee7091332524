/*
 * A List whose elements are constants of one enum type.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}
