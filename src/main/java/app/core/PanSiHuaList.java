/*
 * A Collection of PanStarItem values that adds positional lookup through get(index).
 */
package app.core;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PanSiHuaList extends Collection<PanStarItem>, KMappedMarker {
   PanStarItem get(int index);
}
