/*
 * Compose-hosted fragment whose content function follows the restart-group protocol. It opens a
 * group keyed by a fixed integer and skips when the runtime reports no change. It then registers a
 * lambda that calls the content function again when recomposition is needed.
 */
package com.wz.platform.compass.ui.fragment;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class CompassIndexFragment extends BaseLoadingComposeFragment {
   @Override
   @Composable
   protected void ComposeContent(Composer composer, int $changed) {
      Composer $composer = composer.startRestartGroup(-2063218760);
      // Bit 0 of $changed forces execution; when that bit is clear and the composer is skipping,
      // the group body is skipped.
      if (($changed & 1) == 0 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         CompassIndexFragment fragment = this;
         scope.updateScope((restartComposer, force) -> restartComposeContent(fragment, $changed, restartComposer, force));
      }

   }

   private static final Unit restartComposeContent(CompassIndexFragment this$0, int $changed, Composer composer, int force) {
      // ORing in bit 0 makes the restarted call run instead of skipping.
      this$0.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
