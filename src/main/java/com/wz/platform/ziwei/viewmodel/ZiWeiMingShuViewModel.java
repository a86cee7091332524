/*
 * Builds the card list for one archive's fortune book and tracks whether the full analysis has
 * been bought. requestMingShu sends the archive's details to the repository, and its callback,
 * buildMingPanList, turns each palace detail into a card. Each card gets a score from
 * parseGongWeiScore and a sort value, tips and VIP flag from applyGongGuide. A master's-words card
 * is added when present, then everything is sorted with SortComparator and published to
 * mingPanLiveData. checkMingShuPurchase separately sets purchasedLiveData for ziwei_all_analysis.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.bean.ZiWeiDaShiZengYanBean;
import com.wz.platform.ziwei.bean.ZiWeiDataBean;
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean;
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.AppContextHolder;
import app.core.ContactArchiveManager;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import app.core.SimplifiedToTraditional;
import kotlin.Unit;
import app.core.ZiWeiRepository;

import oms.mmc.fast.vm.BaseViewModel;

/**
 * 紫微命书 ViewModel。
 *
 * 负责请求命盘数据，计算宫位评分和引导信息，并处理付费状态。
 */
public final class ZiWeiMingShuViewModel extends BaseViewModel {

    /**
     * 命盘条目列表（各宫位与大师赠言），按 sort 排序。
     */
    private final MutableLiveData<List<ZiWeiMingPanDetailWithVipState>> mingPanLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ZiWeiMingPanDetailWithVipState>> getMingPanLiveData() {
        return mingPanLiveData;
    }

    /**
     * 服务购买状态。
     */
    private final MutableLiveData<Boolean> purchasedLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getPurchasedLiveData() {
        return purchasedLiveData;
    }

    /**
     * 请求命盘详情。
     *
     * @param archive 档案信息
     * @param filter 透传给接口的筛选参数
     */
    public void requestMingShu(ContactArchive archive, String filter) {
        final ZiWeiMingShuViewModel model = this;
        ZiWeiRepository repository = ZiWeiRepository.INSTANCE;
        String name = archive.getName();
        String genderStr = archive.getApiRequestGenderStr();
        // The birth time is sent as yyyyMMddHHmm, so 03:04 on 2 January 2000 becomes
        // "200001020304".
        String birthStr = archive.getBirthFormatByFormatStr("yyyyMMddHHmm");
        String regionId = archive.getAppRealTimeRegionId();
        // A missing real-time region id is sent as an empty string, not null.
        String safeRegionId = regionId != null ? regionId : "";

        // The other literal arguments are the same on every request; only filter comes from the
        // caller.
        repository.requestMingPan(name, genderStr, birthStr, 0, 1, "", filter, safeRegionId, new Function1<ZiWeiDataBean, Unit>() {
            @Override
            public Unit invoke(ZiWeiDataBean bean) {
                return buildMingPanList(model, bean);
            }
        });
    }

    /**
     * A static helper that receives the view model explicitly. It always publishes a list, which
     * is empty when the bean or its data is null.
     */
    private static Unit buildMingPanList(ZiWeiMingShuViewModel viewModel, ZiWeiDataBean bean) {
        List<ZiWeiMingPanDetailWithVipState> list = new ArrayList<>();

        if (bean != null) {
            ZiWeiDataBean.DataBean data = bean.getData();
            if (data != null) {
                Iterable details = data.getMingPanDetail();
                if (details != null) {
                    int index = 0;
                    for (Object element : details) {
                        // Guards against the counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each element must be a ZiWeiMingPanDetailBean, and its part_midle must
                        // be non-null because parseGongWeiScore reads it without a check.
                        ZiWeiMingPanDetailBean detail = (ZiWeiMingPanDetailBean) element;
                        float score = viewModel.parseGongWeiScore(detail.getPart_midle());
                        ZiWeiMingPanDetailWithVipState item = new ZiWeiMingPanDetailWithVipState(
                                detail,
                                null,
                                true,
                                score,
                                1,
                                -1,
                                -1,
                                ""
                        );
                        // applyGongGuide sets the sort value and VIP flag on the new card, so the
                        // order of palace cards comes from its switch.
                        viewModel.applyGongGuide(item);
                        list.add(item);
                        index++;
                    }
                }
            }
        }

        if (bean != null) {
            ZiWeiDataBean.DataBean data = bean.getData();
            if (data != null) {
                ZiWeiDaShiZengYanBean daShiZengYan = data.getDaShiZengYan();
                if (daShiZengYan != null) {
                    // The master's-words card wraps a new detail bean that holds only the
                    // localized title. It never passes through applyGongGuide, so it keeps the
                    // sort value and flags the constructor gives it.
                    ZiWeiMingPanDetailBean dashiCard = new ZiWeiMingPanDetailBean();
                    dashiCard.setTitle(AppContextHolder.Companion.getInstance().getContext().getResources().getString(R.string.mingshu_dashizengyan));
                    ZiWeiMingPanDetailWithVipState dashi = new ZiWeiMingPanDetailWithVipState(
                        dashiCard,
                        daShiZengYan,
                        true,
                        0.0F,
                        13,
                        -1,
                        -1,
                        ""
                    );
                    list.add(dashi);
                }
            }
        }

        // Kotlin's sortedWith is stable and returns a new list, so cards with equal sort values
        // keep their arrival order, for example several unmatched palaces at 0. With the switch
        // values, 命宫 (1) comes first, then 财帛宫 (2), 夫妻宫 (3), and so on up to 福德宫 (12).
        Iterable sorted = CollectionsKt.sortedWith(
                list,
                new SortComparator<ZiWeiMingPanDetailWithVipState>()
        );
        list = (List<ZiWeiMingPanDetailWithVipState>) sorted;
        viewModel.mingPanLiveData.setValue(list);
        return Unit.INSTANCE;
    }

    /**
     * Reads the number between the first ASCII ':' (not the full-width colon used elsewhere) and
     * the first '%'. For "吉凶:85%", index1 is 2 and index2 is 5, so "85" parses to 85.0. A missing
     * mark, a '%' before the ':', or text that does not parse all give 0.
     */
    private final float parseGongWeiScore(ZiWeiMingPanDetailBean.PartMidleBean part) {
        String jiXiong = part.getGong_wei_ji_xiong();
        if (jiXiong != null) {
            int index1 = StringsKt.indexOf(jiXiong, ":", 0, false);
            int index2 = StringsKt.indexOf(jiXiong, "%", 0, false);
            if (index1 != -1 && index2 != -1 && index1 < index2) {
                String scoreStr = jiXiong.substring(index1 + 1, index2);
                Float score = StringsKt.toFloatOrNull(scoreStr);
                if (score != null) {
                    return score;
                }
            }
        }
        return 0.0F;
    }

    private final void applyGongGuide(ZiWeiMingPanDetailWithVipState item) {
        // The palace name is converted to simplified characters before matching, the form of the
        // case labels below; any other name falls to default.
        String gongWei = SimplifiedToTraditional.toSimplified(item.getZiWeiMingPanDetailBean().getGong_wei());
        // A null or unmatched name keeps sort 0 and stays paid-only, which places it ahead of 命宫
        // after sorting.
        int sort = 0;
        // 为 true 的宫位免费展示，其余需要 VIP
        boolean isFree = false;

        if (gongWei != null) {
            // Five palaces are free and get only a tip. The seven paid ones also get a pay-button
            // string and an image. Each sort value from 1 to 12 is used exactly once.
            switch (gongWei) {
                case "命宫":
                    isFree = true;
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_ming));
                    sort = 1;
                    break;
                case "兄弟宫":
                    isFree = true;
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_xiongdi));
                    sort = 10;
                    break;
                case "夫妻宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_ganqing);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_ganqing);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_fuqi));
                    sort = 3;
                    break;
                case "子女宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_zinv);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_zinv);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_zinv));
                    sort = 9;
                    break;
                case "财帛宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_caiyun);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_caiyun);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_caibo));
                    sort = 2;
                    break;
                case "疾厄宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_jiankang);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_jiankang);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_jie));
                    sort = 6;
                    break;
                case "迁移宫":
                    isFree = true;
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_qianyi));
                    sort = 7;
                    break;
                case "交友宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_renji);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_renji);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_jiaoyou));
                    sort = 5;
                    break;
                case "事业宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_shiye);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_shiye);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_shiye));
                    sort = 4;
                    break;
                case "田宅宫":
                    isFree = false;
                    item.setGuidePayBtnStrResId(R.string.zw_mingshu_guide_pay_item_jiazhai);
                    item.setGuidePayImgResId(R.drawable.zw_mingshu_guide_ay_tianzhai);
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_tianzhai));
                    sort = 8;
                    break;
                case "福德宫":
                    isFree = true;
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_fude));
                    sort = 12;
                    break;
                case "父母宫":
                    isFree = true;
                    item.setGongGuideTips(ResourceUtils.getString(R.string.zw_mingshu_gong_tips_fumu));
                    sort = 11;
                    break;
                default:
                    break;
            }
        }

        // Both setters run for every card, including null or unmatched names.
        item.setSort(sort);
        item.setNeedVip(!isFree);
    }

    /**
     * 根据档案记录 ID 找到对应档案，查询紫微命书（ziwei_all_analysis）是否已购买。
     */
    public void checkMingShuPurchase(ContactArchive archive) {
        // A null record id is looked up as an empty string.
        String recordId = archive.getRecordId();
        ContactArchive relationArchive = ContactArchiveManager.Companion.getInstance()
                .findArchiveById(recordId == null ? "" : recordId);
        // With no matching archive, purchasedLiveData is left as it was, which before any check
        // means it holds no value at all.
        if (relationArchive == null) {
            return;
        }
        // Unlike the marriage-match check, this finds the archive with findArchiveById and uses
        // the general isServicePaid query.
        purchasedLiveData.setValue(
                RelationPayManager.isServicePaid$default(
                        RelationPayManager.Companion.getInstance(),
                        relationArchive,
                        "ziwei_all_analysis",
                        null,
                        4,
                        null
                )
        );
    }
}
