package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the shared composable lambda for the list's spacer item.
 */
public final class ComposableItems {

    public static final ComposableItems INSTANCE = new ComposableItems();

    /**
     * Created once and reused, so composition sees the same lambda instance on every call.
     */
    public static ComposeFunction3<LazyItemScope, Composer, Integer, EmptyResult> itemContentLambda = (ComposeFunction3<LazyItemScope, Composer, Integer, EmptyResult>) (ComposeFunction3) ComposableLambdaKt.composableLambdaInstance(1788702837, false, ItemContentLambda.INSTANCE);

    public final ComposeFunction3<LazyItemScope, Composer, Integer, EmptyResult> getItemContent() {
        return itemContentLambda;
    }
}
