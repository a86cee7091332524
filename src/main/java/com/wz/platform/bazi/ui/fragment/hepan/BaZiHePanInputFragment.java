/*
 * Adapts the shared HePan archive input screen for general BaZi matching. It supplies the archive
 * type key "bazi_hepan" and a title string, and replaces the type section with one that draws
 * nothing. On confirm it first records a "first_bazi_hepan" event through the home service, if one
 * is registered. It then opens the HePan chart screen via BaZiIntentHelper.goHePaiPanInfo with the
 * host activity, the relation id and both contact archives.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.ui.fragment.HePanArchiveInputFragment;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.service.modules.HomeService;

import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import kotlin.Unit;

@StabilityInferred(
   parameters = 1
)
public final class BaZiHePanInputFragment extends HePanArchiveInputFragment {
   @Override
   public String getArchiveType() {
      return "bazi_hepan";
   }

   @Override
   public String getRelationTitle() {
      return ResourceUtils.getString(R.string.bazi_hepan_title);
   }

   @Override
   public void confirmRelation(String relationArchiveId, ContactArchive archive1, ContactArchive archive2, HePanRelation relation, int operationType) {
      HomeService service = ModuleServiceLocator.Companion.getInstance().getHomeService();
      // getHomeService can return null when no home module is registered. In that case only the
      // event is skipped and navigation still goes ahead.
      if(service != null) {
         service.recordEvent("first_bazi_hepan");
      }

      BaZiIntentHelper helper = BaZiIntentHelper.INSTANCE;
      SupportActivity activity = this._mActivity;
      // This call comes after recordEvent, so the event is logged before the next screen is
      // opened.
      helper.goHePaiPanInfo(activity, relationArchiveId, archive1, archive2);
   }

   @Override
   @Composable
   public void renderTypeSection(Modifier modifier, int type, Function1<? super Integer, Unit> changeTypeCallback, Composer $composer, int $changed) {
      // draws nothing; only the restart group is kept
      Composer composer = $composer.startRestartGroup(347437413);
      // The skip path applies only when bit 0 of $changed is clear and the composer allows
      // skipping.
      if(($changed & 1) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A non-null scope means Compose may need to run this function again; the lambda supplies
      // that re-entry.
      if(scope != null) {
         scope.updateScope((nextComposer, force) -> composeTypeInput(this, modifier, type, changeTypeCallback, $changed, nextComposer, force));
      }

   }

   /**
    * Re-enters renderTypeSection with the captured modifier, type and callback. It sets bit 0 of
    * the changed flags through updateChangedFlags, which rules out the skip branch on that run.
    */
   private static final Unit composeTypeInput(BaZiHePanInputFragment fragment, Modifier $modifier, int $type, Function1 $changeTypeCallback, int $$changed, Composer $composer, int $force) {
      fragment.renderTypeSection($modifier, $type, $changeTypeCallback, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
