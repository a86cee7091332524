/*
 * Composable lazy-list item body that emits an empty Box 50 dp tall. It implements a
 * three-argument function so LazyItemComposables2 can wrap it as a composable lambda.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

final class SpacerItemComposable implements Function3 {
    public static final SpacerItemComposable INSTANCE = new SpacerItemComposable();
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {

        // Throws if the item scope is null, although the body never uses it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the change flags report nothing new and the composer is skipping, the group is
        // skipped and the earlier spacer is kept; otherwise the Box is emitted again.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(50));
            BoxKt.Box(modifier, $composer, 6);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the untyped arguments, so the third one must be a Number; the return value is
        // always Unit.
        this.Content((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
