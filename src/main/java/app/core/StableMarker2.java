/*
 * Declares an empty final class that Compose treats as stable.
 */
package app.core;

import androidx.compose.runtime.Stable;

@Stable
public final class StableMarker2 {
}
