/*
 * Adapts the shared two-archive input screen to marriage matching. Relation archives are filtered
 * to the spouse relation, the view model's relation is set to spouse on creation, and the relation
 * section emits no UI. On confirm, a pair of equal genders is rejected; any other pair is ordered
 * male then female before the marriage chart opens. renderRelationSection follows the Compose
 * restart-group protocol, so updateRelationPicker can rerun it on recomposition.
 */
package com.wz.platform.ziwei.ui.fragment;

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
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.ResourceUtils;
import app.core.ToastUtils;
/**
 * 姻缘合婚输入 Fragment
 */
@StabilityInferred(parameters = 1)
public final class ZiWeiHeHunFragment extends HePanArchiveInputFragment {
    @Override
    public List<RelationArchive> filterRelationArchives(List<RelationArchive> originList) {
        ArrayList<RelationArchive> acceptedList = new ArrayList<>();
        for (var item : originList) {
            // Objects.equals lets a null relation fall out instead of throwing; matching items
            // keep their original order.
            if (Objects.equals(item.getRelation(), HePanRelation.SPOUSE.getFlag())) {
                acceptedList.add(item);
            }
        }
        return acceptedList;
    }

    @Override
    public String getArchiveType() {
        return "ziwei_hehun";
    }

    @Override
    public String getConfirmText() {
        return ResourceUtils.getString(R.string.ziwei_hehun_confirm);
    }

    @Override
    public String getRelationTitle() {
        return ResourceUtils.getString(R.string.ziwei_hehun_title);
    }

    @Override
    public void confirmRelation(String relationArchiveId, ContactArchive archive1,
                                ContactArchive archive2, HePanRelation relation,
                                int relationId) {
        // Only a pair whose genders differ may proceed; otherwise a toast is shown and nothing is
        // opened.
        if (archive1.getGender() == archive2.getGender()) {
            ToastUtils.showToast(this, R.string.archive_hepan_wrong_archive_gender);
            return;
        }
        // Both lines apply the same test. If archive1 is male the pair becomes (archive1,
        // archive2), otherwise (archive2, archive1), so the helper always receives them as male
        // then female, whatever order the user picked.
        var male = archive1.isMale() ? archive1 : archive2;
        var female = archive1.isMale() ? archive2 : archive1;
        ZiWeiIntentHelper.instance.openHeHunPaiPan(_mActivity, relationArchiveId, male, female);
    }

    @Override
    @Composable
    public void renderRelationSection(Modifier modifier, HePanRelation currentRelation,
                                      Function1<? super HePanRelation, Unit> changeRelationCallback,
                                      int relationId,
                                      Function1<? super Integer, Unit> changeTypeCallback,
                                      Composer composer, int changed) {
        // The fixed key identifies this group across recompositions and must not change.
        Composer restartComposer = composer.startRestartGroup(-1115432593);
        // Bit 0 of changed forces execution. When that bit is clear and the composer is skipping,
        // the group is skipped; neither branch emits any UI.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no observable state, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            ZiWeiHeHunFragment $tmp0_rcvr = this;
            // When the scope is invalidated, the registered lambda reruns this method with the
            // captured arguments and the new composer.
            endRestartGroup.updateScope((nestedComposer, changedFlags) -> {
                return updateRelationPicker($tmp0_rcvr, modifier, currentRelation, changeRelationCallback, relationId, changeTypeCallback, changed, nestedComposer, (int) changedFlags);
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The relation is fixed to spouse here because renderRelationSection offers no picker to
        // change it.
        getViewModel().setRelation(HePanRelation.SPOUSE);
    }

    private static Unit updateRelationPicker(ZiWeiHeHunFragment $tmp0_rcvr, Modifier $modifier, HePanRelation $currentRelation,
                                             Function1 $changeRelationCallback, int $archiveType, Function1 $changeTypeCallback, int $$changed, Composer nestedComposer,
                                             int int1) {
        // OR-ing 1 into the flags forces the rerun to execute rather than skip, and
        // updateChangedFlags adjusts the remaining bits for the new call.
        $tmp0_rcvr.renderRelationSection($modifier, $currentRelation, $changeRelationCallback, $archiveType, $changeTypeCallback, nestedComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
