/*
 * Composable that returns one RememberedHolder kept in the composition: the first composition
 * creates and stores it, and later recompositions get the same object back.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

public final class RememberHolderKt {
    @Composable
    public static final RememberedHolder rememberHolder(Composer composer, int changed) {
        composer.startReplaceGroup(-385692915);
        composer.startReplaceGroup(1957817286);
        Object value = composer.rememberedValue();
        // Empty marks a slot that has not been filled yet, so the holder is created only once.
        if (value == Composer.Companion.getEmpty()) {
            value = new RememberedHolder();
            composer.updateRememberedValue(value);
        }

        RememberedHolder holder = (RememberedHolder)value;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return holder;
    }
}
