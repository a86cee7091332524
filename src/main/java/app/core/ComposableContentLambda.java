/*
 * Singleton composable body with no UI content. invoke unpacks the Composer and the changed-flags
 * int and calls content, which only decides whether to skip its group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableContentLambda
implements Function2 {
    public static final ComposableContentLambda INSTANCE
    = new ComposableContentLambda();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(Composer composer, int i) {
        // The group is skipped only when the masked flags equal 2 and the composer allows
        // skipping; otherwise nothing is emitted either way.
        if ((i & 0xB) != 2 || !composer.getSkipping()) {
        }
        else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
