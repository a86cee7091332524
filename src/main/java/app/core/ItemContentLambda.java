/*
 * Renders a fixed-height empty Box as lazy-list item content. Compose calls it through the generic
 * invoke(), which casts the arguments, unboxes the changed flags and forwards them to render().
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ItemContentLambda implements Function3 {

    public static final ItemContentLambda INSTANCE = new ItemContentLambda();

    ItemContentLambda() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(LazyItemScope itemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Standard Compose skip check: when the masked changed flags show that no input changed
        // and the composer allows skipping, the previous output is kept and nothing new is
        // emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 60dp high spacer item
            BoxKt.Box(ComposeSizes.heightDp(Modifier.Companion, 60), composer, 6);
        }
    }

    @Override
    public Object invoke(Object itemScope, Object composerValue, Object changedFlags) {
        // Always returns Unit, since the composable produces UI rather than a value.
        render((LazyItemScope) itemScope, (Composer) composerValue, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
