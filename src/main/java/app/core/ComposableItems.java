/*
 * Holds one shared composable lambda wrapping ItemContentLambda.INSTANCE for use as lazy-list item
 * content; it is built once in a static field and returned by getItemContent().
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableItems {

    public static final ComposableItems INSTANCE = new ComposableItems();

    /**
     * Built when the class loads; every getItemContent() call returns this same wrapper.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContentLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1788702837, false, ItemContentLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContentLambda;
    }
}
