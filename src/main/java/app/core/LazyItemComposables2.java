/*
 * Holds one shared composable lambda for a lazy-list item, built once at class load around
 * SpacerItemComposable, so each use draws that fixed-height spacer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemComposables2 {
    public static final LazyItemComposables2 INSTANCE = new LazyItemComposables2();

    /**
     * This field is public, static and not final, so getItemContent returns whatever was last
     * assigned here.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1948850549, false, SpacerItemComposable.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }
}
