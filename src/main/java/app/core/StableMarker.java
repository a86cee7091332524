/*
 * Empty class that carries only the Compose Stable annotation and holds no state.
 */
package app.core;

import androidx.compose.runtime.Stable;

@Stable
public final class StableMarker {
}
