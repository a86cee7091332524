/*
 * Holds the tab selection and the paid-analysis state for a two-level tabbed analysis screen. Tabs
 * are identified by string keys. getTypeTabs lists the three first-level keys with their labels,
 * and getSubTabs lists the second-level keys for one of them. getTypeTabIndex and getSubTabType
 * turn the current keys in typeTab and subTab back into positions in those lists. selectTab takes
 * a second-level key and sets both levels from it. loadAnalysis fetches the full analysis for an
 * archive into totalAnalysis or errorMessage, while loadAnalysisState reads the paid and
 * membership flags for the stored copy of that archive.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.R;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.core.BaZiApi;
import app.core.VipManager;
import app.core.ContactArchiveManager;
import kotlin.TuplesKt;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class BaZiMingShuViewModel extends oms.mmc.fast.vm.BaseViewModel {
    /**
     * Current first-level key; it starts at "benming", so position 0 is selected before any
     * selectTab call.
     */
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.String> typeTab = new androidx.lifecycle.MutableLiveData<>("benming");
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> analysisEnabled = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasMembership = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean> totalAnalysis = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Written only when loadAnalysis gets no bean; a later successful load leaves the old message
     * in place.
     */
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.String> errorMessage = new androidx.lifecycle.MutableLiveData<>(null);
    /**
     * Current second-level key; it starts at "xingge", the first entry of the "benming" list, so
     * both levels agree from the start.
     */
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.String> subTab = new androidx.lifecycle.MutableLiveData<>("xingge");
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    public static final com.wz.platform.bazi.viewmodel.BaZiMingShuViewModel.Companion Companion = new Companion();
    
    public BaZiMingShuViewModel() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> getTypeTabs() {
        // The order matters: positions 0, 1 and 2 here are the values getTypeTabIndex returns for
        // the same keys.
        return CollectionsKt.listOf(new Pair[]{TuplesKt.to("benming", ResourceUtils.getString(R.string.bazi_mingshu_tab_type_benming)),
                TuplesKt.to("yinyuan_fugui", ResourceUtils.getString(R.string.bazi_mingshu_tab_type_yinyuan)),
                TuplesKt.to("fortune", ResourceUtils.getString(R.string.bazi_mingshu_tab_type_fortune))});
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAnalysisEnabled() {
        return analysisEnabled;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getHasMembership() {
        return hasMembership;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean> getTotalAnalysis() {
        return totalAnalysis;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getErrorMessage() {
        return errorMessage;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getTypeTab() {
        return typeTab;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getSubTab() {
        return subTab;
    }
    
    /**
     * 一级 Tab 的下标
     */
    public final int getTypeTabIndex() {
        // Null, "benming" or any key other than the two checked maps to 0.
        return "yinyuan_fugui".equals(typeTab.getValue()) ? 1 : "fortune".equals(typeTab.getValue()) ? 2 : 0;
    }
    
    /**
     * 二级 Tab 在所属列表中的下标
     */
    public final int getSubTabType() {
        // Returns the key's position within its getSubTabs list, so keys from different
        // first-level tabs share numbers; for example "shiye" is third in the "yinyuan_fugui" list
        // and gives 2. "zongjie" and "jiankang" break out of the switch to the shared return of 3.
        // First entries ("xingge", "dayun", "caiyun"), unknown keys and null give 0.
        String value = subTab.getValue();
        if (value != null) {
            switch (value) {
                case "minggong":
                    return 2;
                case "mingge":
                    return 1;
                case "ganqing":
                    return 1;
                case "zongjie":
                    break;
                case "shiye":
                    return 2;
                case "liunian":
                    return 1;
                case "jiankang":
                    break;
                default:
                    return 0;
            }
            return 3;
        }
        return 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> getSubTabs(@org.jetbrains.annotations.NotNull()
    java.lang.String typeTag) {
        Calendar.getInstance().get(Calendar.YEAR);
        // An unknown key gives an empty list rather than an exception; the key order in each list
        // must stay in step with getSubTabType.
        switch (typeTag) {
            case "benming":
                return CollectionsKt.listOf(new Pair[]{TuplesKt.to("xingge", ResourceUtils.getString(R.string.archive_mingshu_menu_xingge)),
                        TuplesKt.to("mingge", ResourceUtils.getString(R.string.archive_mingshu_menu_mingge)),
                        TuplesKt.to("minggong", ResourceUtils.getString(R.string.minggong_shishen_full_title)),
                        TuplesKt.to("zongjie", ResourceUtils.getString(R.string.archive_mingshu_menu_zongjie))});
            case "fortune":
                return CollectionsKt.listOf(new Pair[]{TuplesKt.to("dayun", ResourceUtils.getString(R.string.archive_mingshu_menu_dayun)),
                        TuplesKt.to("liunian", ResourceUtils.getString(R.string.archive_mingshu_menu_shinian))});
            case "yinyuan_fugui":
                return CollectionsKt.listOf(new Pair[]{TuplesKt.to("caiyun", ResourceUtils.getString(R.string.archive_mingshu_menu_caifu)),
                        TuplesKt.to("ganqing", ResourceUtils.getString(R.string.archive_mingshu_menu_ganqing)),
                        TuplesKt.to("shiye", ResourceUtils.getString(R.string.archive_mingshu_menu_shiye)),
                        TuplesKt.to("jiankang", ResourceUtils.getString(R.string.archive_mingshu_menu_jiankang))});
            default:
                return CollectionsKt.emptyList();
        }
    }
    
    public final void selectTab(@org.jetbrains.annotations.NotNull()
    java.lang.String originTab) {
        String type = "benming";
        // Any key not listed, including the four "benming" sub keys and unknown strings, falls
        // back to "benming".
        switch (originTab) {
            case "caiyun":
            case "ganqing":
            case "shiye":
            case "jiankang":
                type = "yinyuan_fugui";
                break;
            case "dayun":
            case "liunian":
                type = "fortune";
                break;
            default:
                break;
        }
        // typeTab is set before subTab; since LiveData.setValue notifies observers immediately,
        // subTab observers already see the matching first-level key. The sub key is stored as
        // given, even when it is unknown.
        typeTab.setValue(type);
        subTab.setValue(originTab);
    }
    
    public final void loadAnalysis(@org.jetbrains.annotations.NotNull()
    com.wz.platform.archive.bean.ContactArchive archive, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0<Unit> finishCallback) {
        // Sends the archive's name, gender, birthday and real-time region id; the result arrives
        // in the lambda below.
        BaZiApi.instance.fetchArchiveAnalysis(archive.getName(), archive.getApiRequestGenderStr(), archive.getApiRequestBirthdayStr(),
                archive.getAppRealTimeRegionId(), (bean, message) -> {
                    // The bean is stored even when null, so a failed request clears any earlier
                    // analysis; finishCallback then runs on success and failure alike.
                    totalAnalysis.setValue(bean);
                    if (bean == null) {
                        errorMessage.setValue(message);
                    }
                    finishCallback.invoke();
                    return Unit.INSTANCE;
                });
    }
    
    public final void loadAnalysisState(@org.jetbrains.annotations.Nullable()
    com.wz.platform.archive.bean.ContactArchive archive) {
        ContactArchiveManager manager = ContactArchiveManager.Companion.getInstance();
        String recordId;
        // A null archive or a null record id is looked up as an empty id.
        if (archive == null || (recordId = archive.getRecordId()) == null) {
            recordId = "";
        }
        ContactArchive savedArchive = manager.findArchiveById(recordId);
        // Only archives known to ContactArchiveManager update the flags; otherwise both keep their
        // previous values, which are null at first.
        if (savedArchive == null) {
            return;
        }
        // Paid status is checked on the stored archive for the "bazi_all_analysis" service, with
        // the remaining optional argument left at its default.
        analysisEnabled.setValue(RelationPayManager.isServicePaid$default(RelationPayManager.Companion.getInstance(), savedArchive,
                "bazi_all_analysis", null, 4, null));
        hasMembership.setValue(VipManager.Companion.getInstance().isBaziVip());
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
