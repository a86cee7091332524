/*
 * Holds a draw callback that takes a DrawScope and LayoutCoordinates, plus the Rect it highlights.
 * Both are set once in the constructor, checked for null, and returned unchanged by the getters.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * An immutable snapshot of the current highlight rendering callback and bounds.
 */
@StabilityInferred(parameters = 0)
public final class HighlightState {
    private final Function2<DrawScope, LayoutCoordinates, Unit> drawHighlight;
    private final Rect highlightBounds;

    public HighlightState(Function2<? super DrawScope, ? super LayoutCoordinates, Unit> drawHighlight, Rect highlightBounds) {
        // A null argument throws at once, so the getters never return null.
        Intrinsics.checkNotNullParameter(drawHighlight, "drawHighlight");
        Intrinsics.checkNotNullParameter(highlightBounds, "highlightBounds");
        // The cast narrows the wildcard parameter to the field's exact type; getDrawHighlight
        // callers then pass DrawScope and LayoutCoordinates values, which the stored function
        // accepts.
        this.drawHighlight = (Function2<DrawScope, LayoutCoordinates, Unit>) drawHighlight;
        this.highlightBounds = highlightBounds;
    }

    public final Function2<DrawScope, LayoutCoordinates, Unit> getDrawHighlight() {
        return drawHighlight;
    }

    public final Rect getHighlightBounds() {
        return highlightBounds;
    }
}
