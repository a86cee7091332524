/*
 * Two composable spacers, one for horizontal and one for vertical space. Each draws a Spacer of
 * the given size and also logs why it recomposed. On every composition the function rebuilds a map
 * from the name "modifier" to the size modifier. It counts completed compositions in a remembered
 * IntHolder, and it keeps a remembered ValueChangeTracker for each map entry. When a tracker
 * reports a change and EnabledState is on, it writes the count and the previous and current values
 * with their hash codes under the "RecomposeLogger" tag. After the restart group ends, Compose
 * gets a lambda that reruns the function with the same argument.
 */
package app.core;

import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class RecomposeSpacerKt {

    /**
     * The $changed parameter carries the caller's change bits: bit 0 forces a rerun, and bits 1 to
     * 3 describe width. The function may skip its body only when width is known to be unchanged.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void HorizontalSpacer(final int width, Composer composer, final int $changed) {
        int i;
        final Map propMap;
        // This start must be matched by endRestartGroup below on both the skip path and the
        // compose path, or the composer's group structure is corrupted.
        Composer $composer = composer.startRestartGroup(-2041568133);
        // A value of 0 in bits 1 to 3 means the caller did not say whether width changed, so the
        // composer compares it itself. For example, with $changed = 0 an equal width gives i = 2
        // and a new width gives i = 4.
        if (($changed & 14) == 0) {
            i = ($composer.changed(width) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Mask 11 covers bits 0, 1 and 3. With i = 2 the test is 2 & 11 = 2, so the body is
        // skipped if the composer allows skipping. With i = 4 the test gives 0, and with a forced
        // bit 0 set it gives a value other than 2, so the body runs.
        if ((i & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The int width is converted to a Dp value and becomes the spacer's fixed width.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) width)), $composer, 0);
            // An equal modifier is built again only for tracking, so the tracker compares the
            // modifier of this pass with the one from the last pass.
            propMap = MapsKt.mapOf(new Pair[]{new Pair<>("modifier", SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) width)))});
            // This group and the inner groups must open and close in the same order on every pass.
            // Remembered values are matched by position, and a changed order would hand a slot to
            // the wrong tracker.
            $composer.startReplaceableGroup(-182171574);
            $composer.startReplaceableGroup(-1508602753);
            // On the first composition the slot is empty, so a counter starting at 0 is stored.
            // Later passes get the same holder back.
            Object lValue$iv = $composer.rememberedValue();
            if (lValue$iv == Composer.Companion_2.getEmpty()) {
                IntHolder intHolder2 = new IntHolder(0);
                $composer.updateRememberedValue(intHolder2);
                lValue$iv = intHolder2;
            }
            final IntHolder recomposeCount = (IntHolder) lValue$iv;
            $composer.endReplaceableGroup();
            // Side effects run only after a composition is applied, so the count rises once for
            // each pass that completes. The log below reads the value from before this pass.
            EffectsKt.SideEffect(new Callback() {

                public final void incrementCount() {
                    IntHolder intHolder = recomposeCount;
                    intHolder.set(intHolder.get() + 1);
                }

                @Override
                public Object invoke() {
                    this.incrementCount();
                    return Unit.INSTANCE;
                }
            }, $composer, 0);
            // 记录每个参数的前后取值，用于输出重组原因
            StringBuilder stringBuilder4 = new StringBuilder();
            // Each entry gets its own replaceable group, so each key keeps its own remembered
            // tracker. With one entry here, there is one tracker.
            for (Map.Entry entry : (Set<Map.Entry>) propMap.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                $composer.startReplaceableGroup(-1508597290);
                Object lValue$iv2 = $composer.rememberedValue();
                if (lValue$iv2 == Composer.Companion_2.getEmpty()) {
                    ValueChangeTracker valueChangeTracker2 = new ValueChangeTracker(value);
                    $composer.updateRememberedValue(valueChangeTracker2);
                    lValue$iv2 = valueChangeTracker2;
                }
                final ValueChangeTracker tracker = (ValueChangeTracker) lValue$iv2;
                $composer.endReplaceableGroup();
                // The tracker is updated on every pass, whether or not logging is enabled, so the
                // remembered slots stay the same from one composition to the next.
                tracker.update(value);
                if (tracker.isChanged()) {
                    Object prev = tracker.getPrevious();
                    Object current = tracker.getCurrent();
                    // A null value is logged with hash 0, so the output never calls hashCode on
                    // null.
                    int prevHash = prev != null ? prev.hashCode() : 0;
                    int currentHash = current != null ? current.hashCode() : 0;
                    stringBuilder4.append("\n\t " + key + " changed: prev=[value=" + prev + ", hashcode = " + prevHash + "], current=[value=" + current + ", hashcode = " + currentHash + "]");
                }
            }
            boolean enabled = EnabledState.INSTANCE.isEnabled();
            // Nothing is logged unless at least one entry reported a change and the global switch
            // is on.
            if (stringBuilder4.length() > 0 && enabled) {
                Log.d("RecomposeLogger", "Space.kt:HorizontalSpace:Spacer recomposed " + recomposeCount.get() + " times. Reason for now:");
                Log.d("RecomposeLogger", stringBuilder4 + "\n");
            }
            $composer.endReplaceableGroup();
        }
        // A non-null scope means Compose may restart this function on its own. The lambda reruns
        // it with the captured width.
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changedFlags) -> RecomposeSpacerKt.rerunHorizontalSpacer(width, $changed, composer2, (int) changedFlags));
        }
    }

    /**
     * Sets bit 0 of the original flags, which makes the (i & 11) == 2 test fail, so a restarted
     * call always runs its body instead of skipping.
     */
    private static final Unit rerunHorizontalSpacer(int $width, int $changed, Composer composer, int $composer2) {
        HorizontalSpacer($width, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same flow as HorizontalSpacer, but its own group keys keep its remembered slots apart, and
     * the float height is passed straight to the height modifier with no int conversion.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VerticalSpacer(final float height, Composer composer, final int $changed) {
        int i;
        final Map propMap;
        Composer $composer = composer.startRestartGroup(142070162);
        if (($changed & 14) == 0) {
            i = ($composer.changed(height) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Skips only when height is known to be unchanged and bit 0 is clear, using the same mask
        // arithmetic as the horizontal variant.
        if ((i & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, height), $composer, 0);
            propMap = MapsKt.mapOf(new Pair[]{new Pair<>("modifier", SizeKt.height_3ABfNKs(Modifier.Companion_2, height))});
            $composer.startReplaceableGroup(-182171574);
            $composer.startReplaceableGroup(-1508602753);
            Object lValue$iv = $composer.rememberedValue();
            if (lValue$iv == Composer.Companion_2.getEmpty()) {
                IntHolder intHolder2 = new IntHolder(0);
                $composer.updateRememberedValue(intHolder2);
                lValue$iv = intHolder2;
            }
            final IntHolder recomposeCount = (IntHolder) lValue$iv;
            $composer.endReplaceableGroup();
            EffectsKt.SideEffect(new Callback() {

                public final void incrementCount() {
                    IntHolder intHolder = recomposeCount;
                    intHolder.set(intHolder.get() + 1);
                }

                @Override
                public Object invoke() {
                    this.incrementCount();
                    return Unit.INSTANCE;
                }
            }, $composer, 0);
            // 记录每个参数的前后取值，用于输出重组原因
            StringBuilder stringBuilder4 = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) propMap.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                $composer.startReplaceableGroup(-1508597290);
                Object lValue$iv2 = $composer.rememberedValue();
                if (lValue$iv2 == Composer.Companion_2.getEmpty()) {
                    ValueChangeTracker valueChangeTracker = new ValueChangeTracker(value);
                    $composer.updateRememberedValue(valueChangeTracker);
                    lValue$iv2 = valueChangeTracker;
                }
                final ValueChangeTracker tracker = (ValueChangeTracker) lValue$iv2;
                $composer.endReplaceableGroup();
                tracker.update(value);
                if (tracker.isChanged()) {
                    Object prev = tracker.getPrevious();
                    Object current = tracker.getCurrent();
                    int prevHash = prev != null ? prev.hashCode() : 0;
                    int currentHash = current != null ? current.hashCode() : 0;
                    stringBuilder4.append("\n\t " + key + " changed: prev=[value=" + prev + ", hashcode = " + prevHash + "], current=[value=" + current + ", hashcode = " + currentHash + "]");
                }
            }
            boolean enabled = EnabledState.INSTANCE.isEnabled();
            if (stringBuilder4.length() > 0 && enabled) {
                // The count logged here covers the passes completed before this one.
                Log.d("RecomposeLogger", "Space.kt:VerticalSpace:Spacer recomposed " + recomposeCount.get() + " times. Reason for now:");
                Log.d("RecomposeLogger", stringBuilder4 + "\n");
            }
            $composer.endReplaceableGroup();
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restarts reuse the captured height and the original change flags.
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changedFlags) -> RecomposeSpacerKt.rerunVerticalSpacer(height, $changed, composer2, (int) changedFlags));
        }
    }

    private static final Unit rerunVerticalSpacer(float $height, int $changed, Composer composer, int $composer2) {
        VerticalSpacer($height, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
