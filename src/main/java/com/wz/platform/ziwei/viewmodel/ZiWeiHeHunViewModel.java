/*
 * Loads a marriage-match report for two archives, pulls a conclusion string and two groups of
 * happiness scores out of it, and handles payment and purchase checks. requestHeHun sends both
 * names, both professional birthday strings and the current user id to the repository. Its
 * callback fills analysisTitle and the xingFu fields first, then publishes the raw data to
 * hunData, then runs finishCallback. payForAnalysis and checkPurchased both look the archive up by
 * id and use the same service key, and a finished payment reruns checkPurchased.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.service.modules.HomeService;
import com.wz.platform.ziwei.bean.HunHouShengHuo;
import com.wz.platform.ziwei.bean.HunHouXingFuDataBean;
import com.wz.platform.ziwei.bean.HunPeiZhiShu;
import com.wz.platform.ziwei.bean.TitleAndDecBeanListBean;
import com.wz.platform.ziwei.bean.TitleDecListBean;
import com.wz.platform.ziwei.bean.ZiWeiHeHunData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.AccountManager;
import app.core.ContactArchiveManager;
import app.core.EventTracker;
import kotlin.jvm.functions.Function0;
import app.core.RelationPayManager;
import app.core.ModuleServiceLocator;
import kotlin.Unit;
import app.core.ZiWeiRepository;

import oms.mmc.fast.vm.BaseViewModel;

/**
 * 紫微合婚分析 ViewModel。
 *
 * 负责：
 * - 拉取合婚数据并解析合婚鉴定结论与婚后幸福数据
 * - 发起付费、查询购买状态，以及点击明灯跳转
 */
public final class ZiWeiHeHunViewModel extends BaseViewModel {

    /**
     * 合婚原始数据。
     */
    private final MutableLiveData<ZiWeiHeHunData> hunData = new MutableLiveData<>();

    public MutableLiveData<ZiWeiHeHunData> getHunData() {
        return hunData;
    }

    /**
     * 请求合婚数据。
     */
    public void requestHeHun(
            ContactArchive maleInfo,
            ContactArchive femaleInfo,
            final Function0<Unit> finishCallback
    ) {
        // The callback accepts a null result: both parsing blocks are skipped, but null is still
        // published to hunData and finishCallback still runs.
        ZiWeiRepository.INSTANCE.requestHeHunData(
                maleInfo.getName(),
                maleInfo.getProfessionalPanApiRequestBirthdayStr(),
                femaleInfo.getName(),
                femaleInfo.getProfessionalPanApiRequestBirthdayStr(),
                String.valueOf(AccountManager.INSTANCE.getCurrentUserId()),
                new Function1<ZiWeiHeHunData, Unit>() {
                    @Override
                    public Unit invoke(ZiWeiHeHunData data) {
                        // 取合婚鉴定首条标题中冒号之后的结论文字
                        if (data != null) {
                            HunPeiZhiShu zhiShu = data.getHunPeiZhiShu();
                            if (zhiShu != null) {
                                TitleAndDecBeanListBean bean = zhiShu.getHeHunJianDing();
                                if (bean != null) {
                                    // Only the first verdict entry is read. An empty list or a
                                    // missing title becomes an empty string, which has no colon,
                                    // so analysisTitle stays unchanged.
                                    TitleDecListBean dec = CollectionsKt.firstOrNull(bean.getDec());
                                    String str = dec != null ? dec.getTitle() : null;
                                    if (str == null) {
                                        str = "";
                                    }
                                    // The search uses the full-width colon "：". Requiring indexOf
                                    // > 0 also skips titles that begin with the colon.
                                    int indexOf = StringsKt.indexOf(str, "：", 0, false);
                                    if (indexOf > 0) {
                                        try {
                                            MutableLiveData<String> titleLiveData = analysisTitle;
                                            // The slice starts after the colon and drops the final
                                            // character: "鉴定：上等。" (length 6, colon at 2) gives
                                            // substring(3, 5) = "上等". A title that ends in the
                                            // colon, like "鉴定：", gives substring(3, 2), which
                                            // throws; the exception is swallowed and the old title
                                            // is kept.
                                            String conclusion = str.substring(indexOf + 1, str.length() - 1);
                                            titleLiveData.setValue(conclusion);
                                        } catch (Exception ignored) {
                                            // ignore
                                        }
                                    }
                                }
                            }
                        }

                        // 解析婚后幸福数据：带冒号的条目拆为标签与分值，其余作为说明文字
                        if (data != null) {
                            HunHouShengHuo sheng = data.getHunHouShengHuo();
                            if (sheng != null) {
                                HunHouXingFuDataBean xingFu = sheng.getXingFu();
                                // Parsing runs only when dec holds exactly two groups; with any
                                // other count all xingFu fields stay as they were. The lists are
                                // only appended to here, so a second request adds to the values
                                // from the first.
                                if (xingFu != null && xingFu.getDec().size() == 2) {
                                    // 第一组：标签与分值
                                    for (String item : xingFu.getDec().get(0)) {
                                        // Each colon item adds both a label and a score, because
                                        // split always returns at least one part, so labels and
                                        // first-group scores stay index-aligned. For "A：B：7" the
                                        // label is "A" and the score is read from the last part,
                                        // 7. A non-numeric last part is stored as 0.
                                        if (StringsKt.contains(item, "：", false)) {
                                            List<String> parts = StringsKt.split(item, new String[]{"："}, false, 0);
                                            String label = CollectionsKt.firstOrNull(parts);
                                            if (label != null) {
                                                xingFuLabels.add(label);
                                            }
                                            String scoreStr = CollectionsKt.lastOrNull(parts);
                                            if (scoreStr != null) {
                                                Integer sc = StringsKt.toIntOrNull(scoreStr);
                                                xingFuScoresFirst.add(sc != null ? sc : 0);
                                            }
                                        } else {
                                            // An item without a colon replaces the note, so only
                                            // the last such item in the group is kept.
                                            xingFuNoteFirst = item;
                                        }
                                    }
                                    // 第二组：分值
                                    for (String item : xingFu.getDec().get(1)) {
                                        if (StringsKt.contains(item, "：", false)) {
                                            List<String> parts = StringsKt.split(item, new String[]{"："}, false, 0);
                                            String scoreStr = CollectionsKt.lastOrNull(parts);
                                            if (scoreStr != null) {
                                                Integer sc = StringsKt.toIntOrNull(scoreStr);
                                                xingFuScoresSecond.add(sc != null ? sc : 0);
                                            }
                                        } else {
                                            xingFuNoteSecond = item;
                                        }
                                    }
                                }
                            }
                        }

                        // 发布结果并通知调用方完成
                        hunData.setValue(data);
                        finishCallback.invoke();
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * 解析结果：
     * - analysisTitle：合婚鉴定的结论文字
     * - xingFuNoteFirst/xingFuNoteSecond：两组幸福数据的说明文字
     * - 两组分值列表与标签
     */
    private final MutableLiveData<String> analysisTitle = new MutableLiveData<>();

    public MutableLiveData<String> getAnalysisTitle() {
        return analysisTitle;
    }

    /**
     * The notes are plain fields, not LiveData. Callers see new values only through the hunData
     * update that follows parsing.
     */
    private String xingFuNoteFirst = "";

    public String getXingFuNoteFirst() {
        return xingFuNoteFirst;
    }

    private String xingFuNoteSecond = "";

    public String getXingFuNoteSecond() {
        return xingFuNoteSecond;
    }

    /**
     * First-group scores, index-aligned with xingFuLabels; a score that does not parse is stored
     * as 0.
     */
    private final ArrayList<Integer> xingFuScoresFirst = new ArrayList<>();

    public ArrayList<Integer> getXingFuScoresFirst() {
        return xingFuScoresFirst;
    }

    private final ArrayList<Integer> xingFuScoresSecond = new ArrayList<>();

    public ArrayList<Integer> getXingFuScoresSecond() {
        return xingFuScoresSecond;
    }

    private final ArrayList<String> xingFuLabels = new ArrayList<>();

    public ArrayList<String> getXingFuLabels() {
        return xingFuLabels;
    }

    /**
     * 发起支付（合婚分析），支付回调后刷新购买状态。
     */
    public void payForAnalysis(FragmentActivity activity, final String archiveId) {
        // If no relation archive matches archiveId, no payment starts and no callback runs.
        RelationArchive relationArchive = ContactArchiveManager.Companion.getInstance().findRelationById(archiveId);
        if (relationArchive != null) {
            RelationPayManager.pay$default(
                    RelationPayManager.Companion.getInstance(),
                    activity,
                    relationArchive,
                    "ziwei_hehun_analysis_v2",
                    new Function1<PayOrderModel, Unit>() {
                        @Override
                        public Unit invoke(PayOrderModel model) {
                            // When the payment flow calls back, the purchase state for the same
                            // archive is read again, which updates purchasedLiveData.
                            return onPaymentDone(model, archiveId);
                        }
                    },
                    null,
                    16,
                    null
            );
        }
    }

    private final Unit onPaymentDone(PayOrderModel model, String archiveId) {
        checkPurchased(archiveId);
        return Unit.INSTANCE;
    }

    /**
     * 点击明灯：上报事件并通过 HomeService 跳转。
     */
    public void openGuideLamp(FragmentActivity activity) {
        EventTracker.trackEvent("ziwei_hehun_click_guide_lamp|紫微合婚分析点击明灯");
        // When the locator has no home service, the click is still tracked but nothing opens.
        HomeService home = ModuleServiceLocator.Companion.getInstance().getHomeService();
        if (home != null) {
            home.openUrl(activity, "qfmd_plug", "5");
        }
    }

    /**
     * 购买状态（是/否）。
     */
    private final MutableLiveData<Boolean> purchasedLiveData = new MutableLiveData<Boolean>(false);

    public MutableLiveData<Boolean> getPurchasedLiveData() {
        return purchasedLiveData;
    }

    /**
     * 校验当前档案合婚服务是否已购买。
     */
    public void checkPurchased(String archiveId) {
        // An empty id skips the lookup and leaves purchasedLiveData at its previous value, which
        // starts as false. A null id would throw on length().
        if (archiveId.length() > 0) {
            RelationArchive relationArchive = ContactArchiveManager.Companion.getInstance().findRelationById(archiveId);
            if (relationArchive != null) {
                purchasedLiveData.setValue(
                        RelationPayManager.Companion.getInstance().isRelationServicePaid(
                                relationArchive,
                                "ziwei_hehun_analysis_v2"
                        )
                );
            }
        }
    }
}
