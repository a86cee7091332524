/*
 * Gives a composable a RefreshLayoutState that lasts across recompositions: the state is built
 * once with the given listener and kept in the composer's slot table.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.lt.compose_views.refresh_layout.RefreshLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshLayoutSupport {
   @Composable
   public static final RefreshLayoutState rememberRefreshLayoutState(Function1<? super RefreshLayoutState, Unit> onRefreshListener, Composer composer, int changed) {
      composer.startReplaceableGroup(195067656);
      composer.startReplaceableGroup(1391079685);
      Object remembered = composer.rememberedValue();
      // The Empty value marks the first composition at this call site; later recompositions get
      // the stored state back, so a different listener passed afterwards is not applied.
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = new RefreshLayoutState(onRefreshListener);
         composer.updateRememberedValue(remembered);
      }

      RefreshLayoutState state = (RefreshLayoutState)remembered;
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      return state;
   }
}
