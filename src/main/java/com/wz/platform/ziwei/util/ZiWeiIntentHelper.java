/*
 * Builds and starts the Intents that open the ZiWei screens. It packs an optional contact archive,
 * relation data and tab or child indexes into extras under fixed keys such as "archive",
 * "archive1", "tabIndex" and "relationArchiveId". Callers go through the single shared instance.
 * The static methods ending in Defaults take a bit mask that swaps omitted arguments for defaults
 * and then call the matching open method. Relation-based openers derive a HePanRelation from the
 * archive's relation flag, and pair screens first copy a region id from the saved contact list
 * onto each archive. No state is kept between calls beyond reads of ConfigPrefs and
 * ContactArchiveManager.
 */
package com.wz.platform.ziwei.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisMingShuActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisMonthFortuneActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisYearFortuneActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiClassroomCourseActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiDailyPanActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHeHunInputActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHeHunPaiPanActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHeHunResultActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanAnalysisActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanPaiPanActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiIndexActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanGuideActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiPanSettingActivity;

import app.core.ActivityResultLauncher2;
import app.core.ConfigPrefs;
import app.core.ContactArchiveManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.actresult.core.ActivityResultApiExKt;

@StabilityInferred(parameters = 1)
public final class ZiWeiIntentHelper {
    /**
     * Shared instance used by callers and by the static Defaults helpers; the private constructor
     * keeps it the only one.
     */
    public static final ZiWeiIntentHelper instance = new ZiWeiIntentHelper();

    private ZiWeiIntentHelper() {
    }

    public final void openIndex(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZiWeiIndexActivity.class));
    }

    public final void openMonthFortune(Context context, ContactArchive contactArchive) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null archive only leaves the "archive" extra out, so the screen still opens without
        // it; the fortune, pan and analysis openers below all follow this pattern.
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        Intent intent = new Intent(context, ZiWeiAnalysisMonthFortuneActivity.class);
        // putExtras copies the bundle's entries into the intent, so an empty bundle adds nothing.
        intent.putExtras(bundle);
        // If this activity is already in the task, the activities above it are closed instead of a
        // second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public final void openYearFortune(Context context, ContactArchive contactArchive) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        Intent intent = new Intent(context, ZiWeiAnalysisYearFortuneActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Bit 4 of i replaces module with an empty string and bit 8 sets z to true; other bits change
     * nothing. For example, i = 12 opens child 0 with the pay-guide flag set, because the empty
     * module matches none of the listed keys.
     */
    public static void openMingShuDefaults(ZiWeiIntentHelper ziWeiIntentHelper, Context context, ContactArchive contactArchive, String str, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            str = "";
        }
        if ((i & 8) != 0) {
            z = true;
        }
        ziWeiIntentHelper.openMingShu(context, contactArchive, str, z);
    }

    /**
     * module must be non-null, since checkNotNullParameter throws on null. It reaches the screen
     * only as the childIndex extra computed by indexOfModule, while z travels as
     * isNeedAlertGuidePayDialog.
     */
    public final void openMingShu(Context context, ContactArchive contactArchive, String module, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(module, "module");
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        bundle.putInt("childIndex", indexOfModule(module));
        bundle.putBoolean("isNeedAlertGuidePayDialog", z);
        Intent intent = new Intent(context, ZiWeiAnalysisMingShuActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // Maps a module key to its child tab index; unknown keys fall back to 0.
    private final int indexOfModule(String str) {
        // The switch compares String.hashCode first and then confirms with equals, so a different
        // string that shares a hash still falls through to 0. For example, "caiyun" hits its case,
        // equals succeeds and 1 is returned. "zishen" returns 0 whether it matches or not, the
        // same as an unknown key.
        switch (str.hashCode()) {
            case -2056757092:
                return !str.equals("xiongdi") ? 0 : 9;
            case -1367851737:
                return !str.equals("caiyun") ? 0 : 1;
            case -959904235:
                return !str.equals("qianyi") ? 0 : 6;
            case -701712019:
                str.equals("zishen");
                return 0;
            case -194315611:
                return !str.equals("ganqing") ? 0 : 2;
            case 3154615:
                return !str.equals("fumu") ? 0 : 10;
            case 3738935:
                return !str.equals("zinv") ? 0 : 8;
            case 95355671:
                return !str.equals("dashi") ? 0 : 12;
            case 108399386:
                return !str.equals("renji") ? 0 : 4;
            case 109407936:
                return !str.equals("shiye") ? 0 : 3;
            case 1634807099:
                return !str.equals("jiankang") ? 0 : 5;
            case 1883494456:
                return !str.equals("tianzhai") ? 0 : 7;
            case 2000766198:
                return !str.equals("jingshen") ? 0 : 11;
            default:
                return 0;
        }
    }

    /**
     * Bits 4, 8 and 16 of mask mark tabIndex, childIndex and year as omitted, and each one then
     * becomes 0. For example, mask = 24 keeps the given tab but zeroes both childIndex and year.
     */
    public static void openAnalysisDefaults(ZiWeiIntentHelper ziWeiIntentHelper, Context context, ContactArchive contactArchive, int tabIndex, int childIndex, int year, int mask, Object marker) {
        if ((mask & 4) != 0) {
            tabIndex = 0;
        }
        if ((mask & 8) != 0) {
            childIndex = 0;
        }
        if ((mask & 16) != 0) {
            year = 0;
        }
        ziWeiIntentHelper.openAnalysis(context, contactArchive, tabIndex, childIndex, year);
    }

    /**
     * All three ints are always written, so an explicit 0 and the 0 supplied by
     * openAnalysisDefaults reach the screen as the same extra value.
     */
    public final void openAnalysis(Context context, ContactArchive contactArchive, int tabIndex, int childIndex, int year) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        Intent intent = new Intent(context, ZiWeiAnalysisActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("childIndex", childIndex);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    public final void openPanSetting(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZiWeiPanSettingActivity.class));
    }

    /**
     * The callback gets the guide screen's result code and data Intent. If findLauncher returns no
     * launcher for this activity, nothing is started and onActivityResult is never called.
     */
    public final void goZiWeiPanFirstUseGuide(FragmentActivity fragmentActivity, final Function2<? super Integer, ? super Intent, Unit> onActivityResult) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(onActivityResult, "onActivityResult");
        Intent intent = new Intent(fragmentActivity, ZiWeiPaiPanGuideActivity.class);
        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(fragmentActivity);
        if (launcher != null) {
            launcher.launch(intent, new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object obj) {
                    handleResult((ActivityResult) obj);
                }

                private void handleResult(ActivityResult activityResult) {
                    // The result code is boxed because Function2 takes object arguments; getData
                    // can be null when the guide finishes without a data Intent.
                    onActivityResult.invoke(Integer.valueOf(activityResult.getResultCode()), activityResult.getData());
                }
            });
        }
    }

    /**
     * Bit 4 of mask marks the tab as omitted, which sets it to -1. openPaiPan reads -1 as "choose
     * the tab from the saved pan type".
     */
    public static void openPaiPanDefaults(ZiWeiIntentHelper ziWeiIntentHelper, Context context, ContactArchive contactArchive, int tabIndex, int mask, Object marker) {
        if ((mask & 4) != 0) {
            tabIndex = -1;
        }
        ziWeiIntentHelper.openPaiPan(context, contactArchive, tabIndex);
    }

    public final void openPaiPan(Context context, ContactArchive contactArchive, int tabIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        // A tabIndex other than -1 is passed through unchanged, so only the default path consults
        // the saved preference.
        Intent intent = new Intent(context, ZiWeiPaiPanActivity.class);
        intent.putExtras(bundle);
        // No tab requested: pick one from the saved pan type
        if (tabIndex == -1) {
            // Worked example: a saved type of 0 gives tab 2, a saved type of 2 gives tab 1. A
            // saved 1, a missing key (read as -1) or any other value gives tab 0.
            int iD = ConfigPrefs.INSTANCE.getInt("show_pan_type", -1);
            if (iD == 0) {
                tabIndex = 2;
            } else if (iD == 2) {
                tabIndex = 1;
            } else {
                tabIndex = 0;
            }
        }
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    public final void openDailyPan(Context context, ContactArchive contactArchive) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        if (contactArchive != null) {
            bundle.putSerializable("archive", contactArchive);
        }
        Intent intent = new Intent(context, ZiWeiDailyPanActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public final void openHePan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZiWeiHePanActivity.class));
    }

    public final void openHeHunInput(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZiWeiHeHunInputActivity.class));
    }

    /**
     * Bit 8 drops the second archive, bit 32 sets hePanType to -1 and bit 64 sets tabIndex to 0.
     * For example, mask 96 (32 + 64) keeps both archives and yields hePanType -1 with tab 0.
     */
    public static void openHePanPaiPanDefaults(ZiWeiIntentHelper ziWeiIntentHelper, Context context, String relationArchiveId, ContactArchive contactArchive, ContactArchive contactArchive2, HePanRelation hePanRelation, int hePanType, int tabIndex, int mask, Object marker) {
        if ((mask & 8) != 0) {
            contactArchive2 = null;
        }
        if ((mask & 32) != 0) {
            hePanType = -1;
        }
        if ((mask & 64) != 0) {
            tabIndex = 0;
        }
        ziWeiIntentHelper.openHePanPaiPan(context, relationArchiveId, contactArchive, contactArchive2, hePanRelation, hePanType, tabIndex);
    }

    public final void openHePanPaiPan(Context context, String relationArchiveId, ContactArchive contactArchive, ContactArchive contactArchive2, HePanRelation hePanRelation, int hePanType, int tabIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
        Intrinsics.checkNotNullParameter(hePanRelation, "hePanRelation");
        Bundle bundle = new Bundle();
        // applySavedRegionId writes onto the archive it is given and returns that same object, so
        // the caller's archives carry the region id after this call.
        ContactArchive contactArchiveApplySavedRegionId = contactArchive != null ? applySavedRegionId(contactArchive) : null;
        if (contactArchiveApplySavedRegionId != null) {
            bundle.putSerializable("archive1", contactArchiveApplySavedRegionId);
        }
        ContactArchive contactArchiveApplySavedRegionId2 = contactArchive2 != null ? applySavedRegionId(contactArchive2) : null;
        if (contactArchiveApplySavedRegionId2 != null) {
            bundle.putSerializable("archive2", contactArchiveApplySavedRegionId2);
        }
        // Known pan types 0..2 open their own tab; other types keep the given tab
        if (hePanType == 0) {
            tabIndex = 0;
        } else if (hePanType != 1) {
            if (hePanType == 2) {
                tabIndex = 2;
            }
        } else {
            tabIndex = 1;
        }
        bundle.putString("relationArchiveId", relationArchiveId);
        bundle.putInt("relationID", hePanRelation.getId());
        // hePanType is stored as passed, -1 included, even when it did not choose the tab.
        bundle.putInt("hePanType", hePanType);
        Intent intent = new Intent(context, ZiWeiHePanPaiPanActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    /**
     * The first archive goes under maleInfo and the second under femaleInfo with no gender check
     * here, so the caller decides the order.
     */
    public final void openHeHunPaiPan(Context context, String relationArchiveId, ContactArchive contactArchive, ContactArchive contactArchive2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
        Bundle bundle = new Bundle();
        bundle.putString("relationArchiveId", relationArchiveId);
        if (contactArchive != null) {
            bundle.putSerializable("maleInfo", contactArchive);
        }
        if (contactArchive2 != null) {
            bundle.putSerializable("femaleInfo", contactArchive2);
        }
        Intent intent = new Intent(context, ZiWeiHeHunPaiPanActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Takes the same extras as openHeHunPaiPan but opens the result screen; the id must be
     * non-null while either archive may be null and then is left out.
     */
    public final void openHeHunResult(Context context, String relationArchiveId, ContactArchive contactArchive, ContactArchive contactArchive2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
        Bundle bundle = new Bundle();
        bundle.putString("relationArchiveId", relationArchiveId);
        if (contactArchive != null) {
            bundle.putSerializable("maleInfo", contactArchive);
        }
        if (contactArchive2 != null) {
            bundle.putSerializable("femaleInfo", contactArchive2);
        }
        Intent intent = new Intent(context, ZiWeiHeHunResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openHePanAnalysis(Context context, RelationArchive relationArchive) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null relationArchive is accepted here, unlike the relation-based openers below; the
        // bundle then has no archives and a null relationArchiveId.
        Bundle bundleBuildRelationBundle = buildRelationBundle(relationArchive);
        Intent intent = new Intent(context, ZiWeiHePanAnalysisActivity.class);
        intent.putExtras(bundleBuildRelationBundle);
        context.startActivity(intent);
    }

    public final void openClassroomCourse(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZiWeiClassroomCourseActivity.class));
    }

    /**
     * Produces the pair extras of openHePanPaiPan without hePanType or tabIndex. A null relation
     * string becomes empty before HePanRelation.fromFlag, and relationID is the id of the relation
     * it returns.
     */
    private final Bundle buildRelationBundle(RelationArchive relationArchive) {
        ContactArchive archive1;
        HePanRelation.Companion companion = HePanRelation.Companion;
        String relation = relationArchive != null ? relationArchive.getRelation() : null;
        if (relation == null) {
            relation = "";
        }
        HePanRelation hePanRelationFromFlag = companion.fromFlag(relation);
        Bundle bundle = new Bundle();
        // Each present archive gets its region id filled from the saved list before being
        // serialized; an absent archive leaves its key out of the bundle.
        ContactArchive contactArchiveApplySavedRegionId = (relationArchive == null || (archive1 = relationArchive.getArchive1()) == null) ? null : applySavedRegionId(archive1);
        if (contactArchiveApplySavedRegionId != null) {
            bundle.putSerializable("archive1", contactArchiveApplySavedRegionId);
        }
        ContactArchive contactArchiveApplySavedRegionId2 = (relationArchive == null || (archive1 = relationArchive.getArchive2()) == null) ? null : applySavedRegionId(archive1);
        if (contactArchiveApplySavedRegionId2 != null) {
            bundle.putSerializable("archive2", contactArchiveApplySavedRegionId2);
        }
        // putString accepts null, so a missing record id is stored as null here, whereas the
        // relation-based openers below turn it into an empty string.
        bundle.putString("relationArchiveId", relationArchive != null ? relationArchive.getRecordId() : null);
        bundle.putInt("relationID", hePanRelationFromFlag.getId());
        return bundle;
    }

    public final void openHePanFromRelation(Context context, RelationArchive archive) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null archive returns without opening anything.
        if (archive == null) {
            return;
        }
        HePanRelation hePanRelationFromFlag = HePanRelation.Companion.fromFlag(archive.getRelation());
        String recordId = archive.getRecordId();
        if (recordId == null) {
            recordId = "";
        }
        // Mask 96 sets hePanType to -1 and tabIndex to 0 and leaves bit 8 clear, so archive2 is
        // still passed on; openHePanPaiPan then keeps tab 0 for the unknown type.
        openHePanPaiPanDefaults(this, context, recordId, archive.getArchive1(), archive.getArchive2(), hePanRelationFromFlag, 0, 0, 96, null);
    }

    public final void openHeHunFromRelation(Context context, RelationArchive archive) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (archive == null) {
            return;
        }
        ContactArchive archive1 = archive.getArchive1();
        ContactArchive archive2 = archive.getArchive2();
        // Only the second archive's gender is checked: when it is male the pair is swapped so that
        // it lands in maleInfo. If the second archive is not male, the given order is kept,
        // whatever the first one's gender.
        if (archive2 != null && archive2.isMale()) {
            archive1 = archive.getArchive2();
            archive2 = archive.getArchive1();
        }
        String recordId = archive.getRecordId();
        // A null record id becomes an empty string here because openHeHunResult rejects a null id.
        openHeHunResult(context, recordId == null ? "" : recordId, archive1, archive2);
    }

    // Copies the region id from the first saved archive with the same name, birthday and gender.
    private final ContactArchive applySavedRegionId(ContactArchive contactArchive) {
        // Scans the whole saved list on each call and stops at the first match; with no match the
        // archive comes back unchanged. The name is compared with a null-safe equals, birthday and
        // gender with ==.
        for (ContactArchive contactArchive2 : ContactArchiveManager.Companion.getInstance().getArchiveList()) {
            if (Intrinsics.areEqual(contactArchive.getName(), contactArchive2.getName()) && contactArchive.getBirthday() == contactArchive2.getBirthday() && contactArchive.getGender() == contactArchive2.getGender()) {
                // Mutates the argument itself, so the same object passed in is both changed and
                // returned.
                contactArchive.setAppRealTimeRegionId(contactArchive2.getAppRealTimeRegionId());
                return contactArchive;
            }
        }
        return contactArchive;
    }
}
