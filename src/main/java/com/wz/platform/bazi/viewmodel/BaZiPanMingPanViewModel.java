/*
 * Fetches a chart for a contact archive through BaZiApi, keeps the result, publishes its guJi list
 * through LiveData, and turns the kept chart into display lines. requestMingPan formats the
 * timestamp and starts the fetch. Its reply goes through applyPanData, which stores the chart
 * before the caller's callback runs. buildPanLines reads that stored chart and the ming-pan show
 * settings, so it yields more than the title line only after a non-null reply has arrived.
 * isItemShown answers from the same settings list without touching the chart.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.base.R;
import com.wz.platform.bazi.bean.GuJiBookBean;
import com.wz.platform.bazi.bean.PaiPanDataCommonSiZhuBean;
import com.wz.platform.bazi.bean.PaiPanDataMingPanBean;
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData;
import com.wz.platform.bazi.bean.PaiPanSingleLineData;
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo;
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import app.core.BaZiApi;
import kotlin.jvm.internal.Intrinsics;
import app.core.PaiPanLayoutHelper;
import app.core.PanSettings;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class BaZiPanMingPanViewModel extends BaZiPanBaseViewModel {
    /**
     * Null until a reply arrives, and set back to null by a null reply.
     */
    private PaiPanDataMingPanBean mingPanData;
    /**
     * Mirrors mingPanData's guJi list and becomes null together with it.
     */
    private MutableLiveData<List<GuJiBookBean>> guJiLiveData = new MutableLiveData<>();

    /**
     * The state is overwritten on every reply, so a null reply clears the previous chart and guJi
     * list, but the caller's callback runs only for non-null data. LiveData.setValue has to be
     * called on the main thread.
     */
    private static final Unit applyPanData(BaZiPanMingPanViewModel model, Function1 callback, PaiPanDataMingPanBean data) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        model.mingPanData = data;
        model.guJiLiveData.setValue(data != null ? data.getGuJi() : null);
        if (data != null) {
            callback.invoke(data);
        }
        return Unit.INSTANCE;
    }

    public final MutableLiveData<List<GuJiBookBean>> getGuJiLiveData() {
        return this.guJiLiveData;
    }

    public final PaiPanDataMingPanBean getMingPanData() {
        return this.mingPanData;
    }

    public final void requestMingPan(ContactArchive archive, long timestamp, Function1<? super PaiPanDataMingPanBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(archive, "archive");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The pattern yields 14 digits in the device's default time zone. For example, timestamp 0
        // under UTC+8 becomes "19700101080000".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String format = dateFormat.format(Long.valueOf(timestamp));
        BaZiApi baZiApi = BaZiApi.instance;
        String name = archive.getName();
        Intrinsics.checkNotNull(format);
        // Passes the name, the formatted birth time, the gender string and the region id, and
        // routes the reply through applyPanData.
        baZiApi.fetchMingPan(name, format, archive.getApiRequestGenderStr(), archive.getApiRequestAppRegionId(), bean -> applyPanData(this, callback, bean));
    }

    /**
     * The title line is added first, and its labels come from mingpan_title_array. Its final
     * position is then set by the two layout passes at the end. Setting items produce lines only
     * when they are both in the pan and shown, taken in the order of the settings list.
     */
    public final List<PaiPanSingleLineData> buildPanLines() {
        ArrayList result = new ArrayList();
        PaiPanSingleLineCommonData titleInfo = new PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_TITLE, ArraysKt.toList(ResourceUtils.getStringArray(com.wz.platform.bazi.R.array.mingpan_title_array)));
        titleInfo.setValueTextColorResource(R.color.base_color_919);
        result.add(titleInfo);
        PaiPanDataMingPanBean data = this.mingPanData;
        if (data != null) {
            Iterator iterator = PanSettings.Companion.getInstance().getMingPanSetting().getShowItemList().iterator();
            while (iterator.hasNext()) {
                PanSettingCommonItemInfo item = (PanSettingCommonItemInfo) iterator.next();
                if (item.isInPan() && item.isShow()) {
                    // This list is read for each qualifying item, so a missing pan in the stored
                    // chart would fail here rather than earlier.
                    List<PaiPanDataCommonSiZhuBean> siZhuList = data.getPan().getSiZhu();
                    // The SIZHU_BAZI setting adds no line of its own. Instead it expands into a
                    // tian gan line and a di zhi line, both at 21sp, and either one is skipped if
                    // it comes back null.
                    if (Intrinsics.areEqual(item.getFlag(), PaiPanLineInfoEnum.LINE_SIZHU_BAZI.getFlag())) {
                        PaiPanSingleLineData tianGanLine = getPanLineDataByType$default(this, PaiPanLineInfoEnum.LINE_TIAN_GAN.getFlag(), siZhuList, 1, null, null, null, null, null, 248, null);
                        if (tianGanLine != null) {
                            tianGanLine.setValueTextSize__R2X_6o(TextUnitKt.getSp(21.0f));
                            result.add(tianGanLine);
                        }
                        PaiPanSingleLineData diZhiLine = getPanLineDataByType$default(this, PaiPanLineInfoEnum.LINE_DI_ZHI.getFlag(), siZhuList, 1, null, null, null, null, null, 248, null);
                        if (diZhiLine != null) {
                            diZhiLine.setValueTextSize__R2X_6o(TextUnitKt.getSp(21.0f));
                            result.add(diZhiLine);
                        }
                    } else {
                        // Any other flag becomes one line of that flag, and a null result adds
                        // nothing.
                        PaiPanSingleLineData lineData = getPanLineDataByType$default(this, item.getFlag(), siZhuList, 0, null, null, null, null, null, 252, null);
                        if (lineData != null) {
                            // The check uses the flag of the returned line's type, not the
                            // setting's flag. Shen sha lines get 12sp and a colour, and every
                            // other line gets 15sp.
                            if (Intrinsics.areEqual(lineData.getTypeEnum().getFlag(), PaiPanLineInfoEnum.LINE_SHEN_SHA.getFlag())) {
                                lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(12.0f));
                                lineData.setValueTextColorResource(R.color.color_CE994F);
                            } else {
                                lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(15.0f));
                            }
                            result.add(lineData);
                        }
                    }
                }
            }
        }
        // Any return values are discarded, so these passes reach the caller only through changes
        // they make to result itself.
        PaiPanLayoutHelper.instance.applySortSettings(result);
        PaiPanLayoutHelper.instance.reorderAll(result);
        return result;
    }

    /**
     * A flag that does not appear in the settings counts as shown. If a flag appears twice, the
     * last match wins: entries (A, shown) then (A, hidden) give false for A.
     */
    public final boolean isItemShown(String itemFlag) {
        Intrinsics.checkNotNullParameter(itemFlag, "itemFlag");
        Iterator iterator = PanSettings.Companion.getInstance().getMingPanSetting().getShowItemList().iterator();
        boolean show = true;
        while (iterator.hasNext()) {
            PanSettingCommonItemInfo it = (PanSettingCommonItemInfo) iterator.next();
            if (Intrinsics.areEqual(it.getFlag(), itemFlag)) {
                show = it.isShow();
            }
        }
        return show;
    }
}
