/*
 * Turns the shared HePan archive input screen into a spouse-only form. The archive list is
 * narrowed to spouse relations, and the view model's relation is fixed to SPOUSE at creation. The
 * relation section is replaced with one that draws nothing, so the user cannot switch relation.
 * The archive type key "bazi_hehun" and two resource strings feed the base screen. On confirm, the
 * relation id and both contact archives are forwarded to BaZiIntentHelper.goHeHunPaiPanInfo with
 * the host activity.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.archive.ui.fragment.HePanArchiveInputFragment;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.util.BaZiIntentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportActivity;

import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(
   parameters = 1
)
public final class BaZiHeHunInputFragment extends HePanArchiveInputFragment {
   @Override
   public List<RelationArchive> filterRelationArchives(List<RelationArchive> originList) {
      ArrayList<RelationArchive> result = new ArrayList<>();
      Iterator<RelationArchive> iterator = originList.iterator();

      while(iterator.hasNext()) {
         RelationArchive archive = iterator.next();
         if(Intrinsics.areEqual(archive.getRelation(), HePanRelation.SPOUSE.getFlag())) {
            result.add(archive);
         }
      }

      return result;
   }

   @Override
   public String getArchiveType() {
      return "bazi_hehun";
   }

   @Override
   public String getConfirmText() {
      return ResourceUtils.getString(R.string.bazi_hehun_confirm);
   }

   @Override
   public String getRelationTitle() {
      return ResourceUtils.getString(R.string.bazi_hehun_title);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after the base onCreate. It pins the relation to the same spouse flag used by
      // filterRelationArchives, so the list and the selection agree.
      this.getViewModel().setRelation(HePanRelation.SPOUSE);
   }

   @Override
   public void confirmRelation(String relationArchiveId, ContactArchive archive1, ContactArchive archive2, HePanRelation relation, int operationType) {
      BaZiIntentHelper helper = BaZiIntentHelper.INSTANCE;
      SupportActivity activity = this._mActivity;
      helper.goHeHunPaiPanInfo(activity, relationArchiveId, archive1, archive2);
   }

   @Override
   @Composable
   public void renderRelationSection(Modifier modifier, HePanRelation currentRelation, Function1<? super HePanRelation, Unit> changeRelationCallback, int type, Function1<? super Integer, Unit> changeTypeCallback, Composer $composer, int $changed) {
      // draws nothing; only the restart group is kept
      Composer composer = $composer.startRestartGroup(2050474791);
      // With bit 0 of $changed clear and the composer able to skip, the group is skipped;
      // otherwise the group is left empty.
      if(($changed & 1) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
      // registered here is what Compose calls to run this section again on recomposition.
      if(scope != null) {
         scope.updateScope((nextComposer, force) -> composeRelationInput(this, modifier, currentRelation, changeRelationCallback, type, changeTypeCallback, $changed, nextComposer, force));
      }

   }

   /**
    * Restart entry for the scope above. It calls renderRelationSection again with the captured
    * arguments, ORs 1 into the changed flags and passes them through updateChangedFlags, so the
    * re-run does not satisfy the skip check's bit 0 test.
    */
   private static final Unit composeRelationInput(BaZiHeHunInputFragment fragment, Modifier $modifier, HePanRelation $currentRelation, Function1 $changeRelationCallback, int $type, Function1 $changeTypeCallback, int $$changed, Composer $composer, int $force) {
      fragment.renderRelationSection($modifier, $currentRelation, $changeRelationCallback, $type, $changeTypeCallback, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
