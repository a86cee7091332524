/*
 * Holds the state for a zodiac monthly-fortune screen: ad blocks loaded through AdRequester and a
 * monthly fortune fetched over HTTP, each exposed as MutableLiveData for the UI to observe.
 * loadAdData feeds adData through updateAdData. The block and content lookups read whatever ad
 * data is current and return an empty list or null before it arrives. loadMonthlyYunShi sends the
 * zodiac index with the current year and lunar month, and ShengXiaoCallback writes the result into
 * monthlyYunShi and then runs the caller's completion callback.
 */
package com.wz.platform.tools.shengxiaoyunshi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.wz.platform.tools.shengxiaoyunshi.bean.MonthlyYunShi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.text.StringsKt;

import app.core.AccountManager;
import app.core.AdRequester;
import app.core.ApiUrls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.MmcHttp;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.repository.dto.model.AdDataModel;

@StabilityInferred(parameters = 0)
public final class ShengXiaoYunShiViewModel extends BaseViewModel {

    /**
     * Full endpoint built once per view model instance from the base URL at construction time.
     */
    private final String zhunShengXiaoUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/zhunshengxiao";
    private final MutableLiveData<AdDataModel> adData = new MutableLiveData<>();
    private final MutableLiveData<MonthlyYunShi> monthlyYunShi = new MutableLiveData<>();

    /**
     * Target of the loadAds callback; a null result leaves the previous adData in place rather
     * than clearing it.
     */
    private static final Unit updateAdData(ShengXiaoYunShiViewModel this$0, AdDataModel adDataModel) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (adDataModel != null) {
            this$0.adData.setValue(adDataModel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the first ad image of the first block whose flag is bottom_banner or top_banner and
     * whose ad list is non-empty. A matching block with an empty ad list is passed over, and the
     * search continues to later blocks. A null or empty block list, or no such block, gives null.
     */
    public final String findBannerImage(AdDataModel adData, boolean isBottom) {
        String flag = isBottom ? "bottom_banner" : "top_banner";
        List<AdBlockModel> data = adData != null ? adData.getData() : null;
        if (data != null && !data.isEmpty() && adData != null) {
            List<AdBlockModel> blockList = adData.getData();
            if (blockList != null) {
                for (AdBlockModel blockModel : blockList) {
                    String flag2 = blockModel.getFlag();
                    if (Intrinsics.areEqual(flag2, flag) && blockModel.getAdList() != null && !blockModel.getAdList().isEmpty()) {
                        List<AdContentModel> adList = blockModel.getAdList();
                        Intrinsics.checkNotNull(adList);
                        return adList.get(0).getImg();
                    }
                }
            }
        }
        return null;
    }

    // Lunar month of today's date
    private final int currentLunarMonth() {
        Calendar now = Calendar.getInstance();
        now.get(Calendar.YEAR);
        // MONTH is zero-based, so March reads 2 and is passed as 3.
        int i = now.get(Calendar.MONTH);
        return LunarConverter.solarToLunar(now.get(Calendar.YEAR), i + 1, now.get(Calendar.DAY_OF_MONTH)).getLunarMonth();
    }

    public final MutableLiveData<AdDataModel> getAdData() {
        return this.adData;
    }

    public final void loadAdData() {
        ShengXiaoYunShiViewModel viewModel = this;
        // Requested with CacheMode.NO_CACHE; each result, including null, is routed through
        // updateAdData on this instance.
        AdRequester.loadAds(false, "682", AccountManager.getInstance().getUserId(), false, CacheMode.NO_CACHE, null, adDataModel -> updateAdData(viewModel, adDataModel));
    }

    /**
     * Default-argument bridge: bit 2 of the mask resets isBottom to false, so
     * findBannerImage$default(vm, data, true, 2, null) looks up top_banner, while a mask of 0
     * passes z through unchanged.
     */
    public static String findBannerImage$default(ShengXiaoYunShiViewModel shengXiaoYunShiViewModel, AdDataModel adDataModel, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return shengXiaoYunShiViewModel.findBannerImage(adDataModel, z);
    }

    public final MutableLiveData<MonthlyYunShi> getMonthlyYunShi() {
        return this.monthlyYunShi;
    }

    /**
     * Builds a fresh list of the blocks whose flag contains shengxiao, matched case-sensitively,
     * in their original order; with no ad data yet it returns an empty list, never null.
     */
    public final List<AdBlockModel> getShengXiaoBlocks() {
        AdDataModel value;
        List<AdBlockModel> blockList;
        List<AdBlockModel> resultBlockList = new ArrayList<>();
        MutableLiveData it = this.adData;
        if (it != null && (value = (AdDataModel) it.getValue()) != null && (blockList = value.getData()) != null) {
            for (AdBlockModel blockModel : blockList) {
                if (StringsKt.contains(blockModel.getFlag(), "shengxiao", false)) {
                    resultBlockList.add(blockModel);
                }
            }
        }
        return resultBlockList;
    }

    /**
     * blockIndex counts among the filtered shengxiao blocks, not among all blocks. An index past
     * the end, or no ad with the given sort, returns null. When several ads share the sort, the
     * first one in the list wins.
     */
    public final AdContentModel findAdContent(int blockIndex, int sort) {
        List<AdContentModel> adList;
        AdBlockModel element;
        List<AdBlockModel> it = getShengXiaoBlocks();
        if (it.size() > blockIndex && (element = it.get(blockIndex)) != null && (adList = element.getAdList()) != null) {
            for (AdContentModel model : adList) {
                if (model.getSort() == sort) {
                    return model;
                }
            }
        }
        return null;
    }

    public final void loadMonthlyYunShi(int naiCurrenValue, Function0<Unit> onLoadCompleted) {
        Intrinsics.checkNotNullParameter(onLoadCompleted, "onLoadCompleted");
        HttpParams params = new HttpParams();
        params.put("animalsIndex", naiCurrenValue, new boolean[0]);
        // Year is the Gregorian calendar year, while month is the lunar month taken from
        // currentLunarMonth.
        params.put("year", Calendar.getInstance().get(Calendar.YEAR), new boolean[0]);
        params.put("month", currentLunarMonth(), new boolean[0]);
        params.put("optionalList", "3", new boolean[0]);
        // Sent without caching; the callback fills monthlyYunShi and then invokes onLoadCompleted.
        params.put("encryption", "no", new boolean[0]);
        ((GetRequest) ((GetRequest) MmcHttp.get(this.zhunShengXiaoUrl).cacheMode(CacheMode.NO_CACHE)).params(params)).execute(new ShengXiaoCallback(onLoadCompleted, this));
    }
}
