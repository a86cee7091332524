/*
 * Immutable value that holds an index, a type, start and end points, and a colour, with
 * field-by-field equality, hashing and text output. The points and the colour are stored as the
 * raw packed long values of Compose Offset and Color. Those classes' helper functions therefore do
 * the comparing, hashing and printing instead of plain long arithmetic.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class ArrowheadOffset {
    /**
     * Packed Compose Color value, so two colours are equal only if Color's own equality helper
     * says so.
     */
    private final long color;
    /**
     * Packed Compose Offset, with both coordinates carried in one long.
     */
    private final long endOffset;
    private final int index;
    private final long startOffset;
    private final int type;

    /**
     * Public entry point that takes a Kotlin default-constructor marker and ignores it. It
     * forwards to the private constructor, which is the only one that assigns fields.
     */
    public ArrowheadOffset(int i, int i2, long j, long j2, long j3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, j, j2, j3);
    }

    public final long getColor() {
        return this.color;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final int getType() {
        return this.type;
    }

    private ArrowheadOffset(int index, int type, long startOffset, long endOffset, long color) {
        this.index = index;
        this.type = type;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrowheadOffset)) {
            return false;
        }
        ArrowheadOffset arrowheadOffset = (ArrowheadOffset) other;
        if (this.index != arrowheadOffset.index) {
            return false;
        }
        if (this.type != arrowheadOffset.type) {
            return false;
        }
        // Offsets are compared with Offset's helper on the packed values, not with ==, so the
        // check follows Offset's own notion of equality.
        if (!Offset.equals_impl0(this.startOffset, arrowheadOffset.startOffset)) {
            return false;
        }
        if (!Offset.equals_impl0(this.endOffset, arrowheadOffset.endOffset)) {
            return false;
        }
        return Color.equals_impl0(this.color, arrowheadOffset.color);
    }

    public int hashCode() {
        // Combines the fields in the same order that equals checks them, each step multiplying by
        // 31, so equal objects always hash alike.
        return (((((((Integer.hashCode(this.index) * 31) + Integer.hashCode(this.type)) * 31) + Offset.hashCode_impl(this.startOffset)) * 31) + Offset.hashCode_impl(this.endOffset)) * 31) + Color.hashCode_impl(this.color);
    }

    public String toString() {
        int i = this.index;
        int i2 = this.type;
        return "FeiHuaArrowheadOffset(index=" + i + ", type=" + i2 + ", startOffset=" + Offset.toString_impl(this.startOffset) + ", endOffset=" + Offset.toString_impl(this.endOffset) + ", color=" + Color.toString_impl(this.color) + ")";
    }
}
