/*
 * Composable body for one lazy-list item that emits an empty Box sized through
 * ComposeSizes.heightDp with 60. invoke adapts the untyped Function3 call to Placeholder by
 * casting the first two arguments and unboxing the third as an int.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class PlaceholderLambda implements Function3 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void Placeholder(LazyItemScope lazyItemScope, Composer composer, int i) {
        // When the masked flags equal 16 and the composer allows skipping, the group ends without
        // emitting the Box again, and the earlier output is kept.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(ComposeSizes.heightDp(Modifier.Companion, 60), composer, 6);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object index) {
        Placeholder((LazyItemScope) scope, (Composer) composer, ((Number) index).intValue());
        // Function3 must return a value, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
