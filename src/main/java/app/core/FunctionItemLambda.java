/*
 * A stateless singleton that adapts untyped four-argument calls into a composable showing one
 * function-item tile for a bean and a click handler.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.wz.platform.home.bean.VipPageFunctionItemBean;
import com.wz.platform.home.ui.componment.VipWidgetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FunctionItemLambda implements QuadFunction {
    public static final FunctionItemLambda INSTANCE = new FunctionItemLambda();


    FunctionItemLambda() {
        super();
    }

    @Override
    public Object invoke(Object p, Object p1, Object p2, Object p3) {
        // Arguments are cast in a fixed order: bean, click callback, composer, then a Number whose
        // int value holds the change flags. An argument of the wrong type throws
        // ClassCastException.
        content((VipPageFunctionItemBean) p, (Function0) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(VipPageFunctionItemBean item, Function0<Unit> onClick, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Example: with $changed 0 and neither argument changed, $dirty becomes 2, then 2 | 16 =
        // 18. Since 18 & 731 is 18, not 146, the tile is emitted.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VipWidgetKt.showFunctionItemTile(item, onClick, $composer, VipPageFunctionItemBean.$stable | $dirty & 14 | $dirty & 112);
        }
    }
}
