/*
 * Holds the state of the compass settings screen: a list of tip rows read from an online parameter
 * (with a built-in JSON default), the index of the row whose tip type matches the current one, and
 * two switches read from AppConfigStore. loadSettingList has to run first, because
 * updateSelectedIndex returns without doing anything while the list LiveData is still null. The
 * selection is forced to -1 whenever tips are turned off in the config. loadSettingList matches
 * against the type captured at construction, while loadSelection rereads the stored type.
 */
package com.wz.platform.compass.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.compass.modules.smart.entity.CompassSettingBean;
import com.wz.platform.compass.modules.smart.entity.CompassSettingDto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.AppConfigStore;
import app.core.OnlineParamsManager;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class CompassSettingViewModel extends BaseViewModel {
    /**
     * Read once when the view model is built, so later changes to the stored tip type are not seen
     * by loadSettingList.
     */
    private String curType = AppConfigStore.Companion.get().getTipType();
    /**
     * -1 means no row is selected.
     */
    private int selectedIndex = -1;
    private int lastIndex = -1;
    private boolean firstLoad = true;
    private final MutableLiveData<List<CompassSettingBean>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> subSwitch = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> mainSwitch = new MutableLiveData<>(Boolean.FALSE);

    public final void loadSubSwitch() {
        this.subSwitch.setValue(AppConfigStore.Companion.get().isNewCompassOpen());
    }

    public final void loadMainSwitch() {
        this.mainSwitch.setValue(AppConfigStore.Companion.get().isSkyTenOpen());
    }

    /**
     * Reads both switches from the stored config.
     */
    public final void initData() {
        loadMainSwitch();
        loadSubSwitch();
    }

    /**
     * Matches the selection against the tip type stored now, which a row may have changed.
     */
    public final void loadSelection() {
        updateSelectedIndex(AppConfigStore.Companion.get().getTipType());
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final MutableLiveData<List<CompassSettingBean>> getSettingList() {
        return this.settingList;
    }

    public final MutableLiveData<Boolean> getSubSwitch() {
        return this.subSwitch;
    }

    public final MutableLiveData<Boolean> getMainSwitch() {
        return this.mainSwitch;
    }

    public final void loadSettingList() {
        List settingList;
        CompassSettingDto compassSettingDto = OnlineParamsManager.getInstance().getObject("V469_compass_setting_config", "{\"list\":[{\"name\":\"分金提示\",\"tip_type\":\"fen_jin\"},{\"name\":\"二十四山宜忌\",\"tip_type\":\"er_shi_si_shan_yi_ji\"},{\"name\":\"金锁玉关\",\"tip_type\":\"jin_suo_yu_guan\"},{\"name\":\"纳甲辅星水法\",\"tip_type\":\"na_jia_fu_xing_shui_fa\"},{\"name\":\"二十四山向\",\"tip_type\":\"er_shi_si_shan_xiang\"},{\"name\":\"山水六十龙\",\"tip_type\":\"feng_shui_liu_shi_long\"},{\"name\":\"二十四位水法决\",\"tip_type\":\"er_shi_si_wei_shui_fa\"},{\"name\":\"二十四山砂水断语\",\"tip_type\":\"er_shi_si_shan_sha_shui\"},{\"name\":\"五行提示\",\"tip_type\":\"wu_xing\"},{\"name\":\"二十四山砂\",\"tip_type\":\"er_shi_si_shan_sha\"}]}", CompassSettingDto.class);
        // If the parameter yields no dto or the dto has no list, an empty list is used, so
        // settingList holds a non-null value after this call and later matching can proceed.
        if (compassSettingDto == null || (settingList = compassSettingDto.getList()) == null) {
            settingList = CollectionsKt.emptyList();
        }
        this.settingList.setValue(settingList);
        // Runs after setValue so the match uses the list just loaded.
        updateSelectedIndex(this.curType);
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void updateSelectedIndex(String curType) {
        Intrinsics.checkNotNullParameter(curType, "curType");
        List<CompassSettingBean> value = this.settingList.getValue();
        // Before loadSettingList there is nothing to match against, and selectedIndex keeps its
        // old value.
        if (value == null) {
            return;
        }
        // With tips switched off, the selection is cleared whatever the type is.
        if (!AppConfigStore.Companion.get().isTipOpen()) {
            this.selectedIndex = -1;
            return;
        }
        // Linear search where the first matching row wins; if curType equals the third row's tip
        // type, selectedIndex becomes 2. If no row matches, selectedIndex is not reset and keeps
        // its previous value.
        int index = 0;
        for (Object obj : value) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((CompassSettingBean) obj).getTipType(), curType)) {
                this.selectedIndex = index;
                return;
            }
            index = next;
        }
    }
}
