/*
 * Provides a single composable lazy-list item lambda, built once at class load by wrapping
 * PlaceholderLambda with composableLambdaInstance; getItemContent returns that shared object.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LazyItemComposables {

    public static final LazyItemComposables INSTANCE = new LazyItemComposables();

    /**
     * Public, static and not final, so any code can replace it; the getter reads this same field.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1317190320, false, PlaceholderLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }
}
