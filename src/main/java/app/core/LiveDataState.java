/*
 * Adapts LiveData to Compose state, returning the observed value directly rather than the State
 * wrapper. Each function wraps its work in a replaceable group and emits trace events only while
 * tracing is in progress.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataState {
   @Composable
   public static final <R, T extends R> R byObserveAsStateWithInitial(LiveData<T> liveData, R initial, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(liveData, "<this>");
      // Every path reaches endReplaceableGroup below, so the group opened here is always closed.
      composer.startReplaceableGroup(1083472022);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1083472022, changed, -1, "oms.mmc.compose.fast.ext.byObserveAsState (LiveDataExt.kt:20)");
      }

      Object value = LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed & 112 | (changed >> 3 & 8) << 3 | 8).getValue();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      // Unchecked cast. Before any emission the result is the initial value passed in.
      return (R)value;
   }

   @Composable
   public static final <T> T byObserveAsState(LiveData<T> liveData, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(liveData, "<this>");
      composer.startReplaceableGroup(820605214);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(820605214, changed, -1, "oms.mmc.compose.fast.ext.byObserveAsState (LiveDataExt.kt:14)");
      }

      // With no initial value, observeAsState starts from liveData.getValue(), so the result can
      // be null before the first emission.
      Object value = LiveDataAdapterKt.observeAsState(liveData, composer, 8).getValue();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return (T)value;
   }
}
