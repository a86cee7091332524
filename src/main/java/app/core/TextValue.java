/*
 * Immutable wrapper around a non-null string. The constructor rejects null, equals and hashCode
 * use only the text, and toString gives Value(text=hi) for "hi".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TextValue {
    private final String text;

    public TextValue(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue that = (TextValue) other;
        // text is never null here, so this is plain String equality.
        if (!Intrinsics.areEqual(text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Value(text=" + text + ")";
    }
}
