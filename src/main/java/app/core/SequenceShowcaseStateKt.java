/*
 * Remembers one SequenceShowcaseState per call site. It creates the state on the first composition
 * and returns the same object on recompositions, and it emits trace events only while tracing is
 * on.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SequenceShowcaseStateKt {

    @Composable
    public static final SequenceShowcaseState rememberSequenceShowcaseState(Composer composer, int changed) {
        // Each startReplaceableGroup must be matched by an endReplaceableGroup in reverse order,
        // or the composition's group structure breaks.
        composer.startReplaceableGroup(-1116519545);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1116519545, changed, -1,
                    "com.wz.showcaseview.compose.sequence.rememberSequenceShowcaseState (SequenceShowcaseState.kt:18)");
        }
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The Empty sentinel means nothing is stored yet for this slot.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SequenceShowcaseState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        SequenceShowcaseState state = (SequenceShowcaseState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
