/*
 * Holds one shared composable lambda, built once when the class loads, that renders refresh layout
 * content from a RefreshLayoutState.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.lt.compose_views.refresh_layout.RefreshLayoutState;

public final class RefreshLayoutComposables {
    public static final RefreshLayoutComposables INSTANCE = new RefreshLayoutComposables();
    /**
     * Built through ComposableLambdaKt with RefreshLayoutContent.INSTANCE as its body. The double
     * cast only narrows the raw Function3 type to the state, Composer and int parameters.
     */
    private static Function3<RefreshLayoutState, Composer, Integer, Unit> composable = (Function3<RefreshLayoutState, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-741702537, false, RefreshLayoutContent.INSTANCE);

    public final Function3<RefreshLayoutState, Composer, Integer, Unit> getComposable() {
        return composable;
    }
}
