package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemComposables {

    public static final LazyItemComposables INSTANCE = new LazyItemComposables();

    /**
     * A composable lambda that draws the placeholder, built once and shared.
     */
    public static ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue> itemContent =
            (ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue>) (ComposeFunction3) ComposableLambdaKt.composableLambdaInstance(-1317190320, false, PlaceholderLambda.INSTANCE);

    public final ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue> getItemContent() {
        return itemContent;
    }
}
