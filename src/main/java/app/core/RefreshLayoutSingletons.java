/*
 * Holds one composable lambda built once at class load from RefreshLayoutContent, so every caller
 * of getContent receives the same instance rather than a new lambda.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.lt.compose_views.refresh_layout.RefreshLayoutState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RefreshLayoutSingletons {

    public static final RefreshLayoutSingletons INSTANCE = new RefreshLayoutSingletons();

    /**
     * Built with key -43632 and false; the field is public and non-final, so assigning it changes
     * what getContent returns.
     */
    public static Function3<RefreshLayoutState, Composer, Integer, Unit> content =
            (Function3<RefreshLayoutState, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -43632,
                    false,
                    RefreshLayoutContent.INSTANCE
            );

    public Function3<RefreshLayoutState, Composer, Integer, Unit> getContent() {
        return content;
    }
}
