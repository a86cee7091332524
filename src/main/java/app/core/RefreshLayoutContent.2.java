package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.lt.compose_views.refresh_layout.RefreshLayoutState;

final class RefreshLayoutContent implements ComposeFunction3 {
    public static final RefreshLayoutContent INSTANCE = new RefreshLayoutContent();

    RefreshLayoutContent() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(RefreshLayoutState $this$remember, Composer $composer, int $changed) {
        // Bits 14 hold the argument's change state; if unknown, ask the composer and record 4 for
        // changed, 2 for same.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed($this$remember) ? 4 : 2;
        }
        // Skips only when the argument is known unchanged and the composer allows skipping.
        if ((($changed & 91) ^ 18) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Passes only the argument's change bits on to the inner content.
            RefreshComposables.refreshContent($this$remember, $composer, $changed & 14);
        }
    }

    @Override // app.core.ComposeFunction3
    public Object invoke(Object $this$remember, Object obj, Object obj2) {
        content((RefreshLayoutState) $this$remember, (Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
