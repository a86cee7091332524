/*
 * Immutable ImmutableModel whose three superclass constructor arguments are all null.
 */
package app.core;

import androidx.compose.runtime.Immutable;

@Immutable
public final class EmptyImmutableModel extends ImmutableModel {

    protected EmptyImmutableModel() {
        super(null, null, null);
    }
}
