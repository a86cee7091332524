/*
 * A stateless singleton behind a lazy-list item that draws an empty Spacer with a fixed height of
 * 65 dp. invoke casts its three untyped arguments to scope, composer and change flags, then
 * forwards them to content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

final class SpacerItemLambda implements Function3 {
    public static final SpacerItemLambda INSTANCE = new SpacerItemLambda();


    SpacerItemLambda() {
        super();
    }

    @Override
    public Object invoke(Object p, Object p1, Object p2) {
        content((LazyItemScope) p, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The spacer is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, $changed 16 gives 16 & 0x51 = 16.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(65)), $composer, 6);
        }
    }
}
