/*
 * Composable lambda body for a vertical refreshable layout. render does Compose's changed-flag
 * bookkeeping for the state argument and delegates to RefreshComposables.content. invoke adapts it
 * to the untyped Function3 interface that the composable lambda wrapper calls.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.lt.compose_views.refresh_layout.RefreshLayoutState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class RefreshLayoutContent implements Function3 {

    public static final RefreshLayoutContent INSTANCE = new RefreshLayoutContent();

    RefreshLayoutContent() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(
            RefreshLayoutState refreshLayoutState,
            Composer composer,
            int value
    ) {
        int maskedValue;
        Intrinsics.checkNotNullParameter(refreshLayoutState, "$this$VerticalRefreshableLayout");
        // When the bits under 0xe are still zero, the composer is asked whether the state changed:
        // 4 is added if it did and 2 if it did not.
        if ((value & 0xe) == 0) {
            if (composer.changed(refreshLayoutState)) {
                maskedValue = 4;
            } else {
                maskedValue = 2;
            }
            value |= maskedValue;
        }
        // Skips only when the bits under 0x5b equal 18; for example, an incoming value of 16 with
        // the unchanged flag 2 added gives 18, and if the composer allows skipping, the body is
        // not re-run.
        if ((value & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Only the state's flag bits (value & 0xe) are passed on to the content.
        RefreshComposables.content(refreshLayoutState, composer, value & 0xe);
    }

    @Override
    public Object invoke(Object selected, Object composer, Object flags) {
        // Casts and unboxes each argument, so a wrong argument type throws ClassCastException.
        render((RefreshLayoutState) selected, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
