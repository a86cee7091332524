/*
 * A stateless singleton behind a lazy-list item that shows the policy footer with a zero dp value.
 * invoke casts its untyped arguments and calls content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

import com.wz.platform.home.ui.componment.VipWidgetKt;

final class TopWidgetItemLambda implements Function3 {
    public static final TopWidgetItemLambda INSTANCE = new TopWidgetItemLambda();


    TopWidgetItemLambda() {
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
        // When $changed & 0x51 is 16 and the composer is skipping, the footer is not emitted again
        // and the group is skipped.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VipWidgetKt.showPolicyFooter(Dp.constructor_impl(0), $composer, 6, 0);
        }
    }
}
