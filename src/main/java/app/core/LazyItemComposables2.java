package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemComposables2 {
    public static final LazyItemComposables2 INSTANCE = new LazyItemComposables2();

    /**
     * Built once at class load and shared, so every use gets the same lambda instance. The integer
     * is its fixed group key.
     */
    public static ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue> itemContent = (ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue>) ComposableLambdaKt.composableLambdaInstance(1948850549, false, SpacerItemComposable.INSTANCE);

    public final ComposeFunction3<LazyItemScope, Composer, Integer, UnitValue> getItemContent() {
        return itemContent;
    }
}
