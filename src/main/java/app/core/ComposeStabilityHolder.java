/*
 * Abstract class whose private constructor blocks instances and any subclass declared outside it.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class ComposeStabilityHolder {
    private ComposeStabilityHolder() {
    }
}
