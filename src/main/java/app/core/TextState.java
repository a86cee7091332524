/*
 * Holds a text value read through getValue. The no-argument constructor passes three nulls to
 * ItemSetBase.
 */
package app.core;

import androidx.compose.runtime.Immutable;

@Immutable
public final class TextState extends ItemSetBase {
    private String value;

    public final String getValue() {
        return value;
    }

    protected TextState() {
        super(null, null, null);
    }
}
