/*
 * Holds one shared composable lambda, built once at class initialization from
 * ComposableContentLambda, so every caller of getComposableLambda receives the same instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSingletons {
    public static final ComposeSingletons INSTANCE = new ComposeSingletons();

    /**
     * The fixed integer is passed as the runtime's group key, and false creates the lambda without
     * tracking.
     */
    public static Function2<Composer, Integer, Unit> composableLambda = (Function2)ComposableLambdaKt.composableLambdaInstance(
            633788670, false, ComposableContentLambda.INSTANCE
    );

    public final Function2<Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }
}
