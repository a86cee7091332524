/*
 * Builds the data beans behind home-page ad cards and decides which ad blocks and ad items stay
 * visible while an app check or market check is active. The single INSTANCE holds no fields, so
 * each method works only from its arguments and global helpers such as HomeConfigManager,
 * AppCheckHelper and AlmanacProvider. Filtering during a check depends on an
 * isNeedFilterWhenAppCheck boolean inside the extend JSON of a block or item. The almanac card
 * builders always return a bean or throw, while buildBaZiXiPanCard returns null when any chart
 * lookup misses.
 */
package app.core;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean;
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean;
import com.wz.platform.bazi.bean.PaiPanTotalDataBean;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.home.R;
import com.wz.platform.home.bean.ConfigAdBaZiXiPanLiuYunCardBean;
import com.wz.platform.home.bean.ConfigAdFestivalRemindCardBean;
import com.wz.platform.home.bean.ConfigAdHoursCardBean;
import com.wz.platform.home.bean.ConfigAdHuangLiAndLingQianCardBean;
import com.wz.platform.home.bean.ConfigAdHuangLiCardBean;
import com.wz.platform.home.bean.ConfigAdQiFuTaiCardBean;
import com.wz.platform.home.bean.StickyTitleListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;

/**
 * 首页广告卡片工厂类
 * 负责根据广告类型和数据构建不同的卡片对象
 */
@StabilityInferred(parameters = 1)
public final class AdCardFactory {
    /**
     * Only instance, since the constructor is private; it keeps no state, so callers on any thread
     * share nothing through it.
     */
    public static final AdCardFactory INSTANCE = new AdCardFactory();

    private AdCardFactory() {
        super();
    }

    /**
     * 应用检查期间，带有过滤标记的广告区块不显示
     */
    public final boolean isAdVisible(AdBlockModel adBlockModel) {
        // The guess-like block is checked first, so it follows the home config switch even during
        // a check and its extend is never read.
        if ("home_tools_guess_like".equals(adBlockModel.getFlag())) {
            return HomeConfigManager.Companion.getInstance().isGuessLikeEnabled();
        }
        // Outside both check modes every other block is shown.
        if (!AppCheckHelper.isInAppCheck(null) && !AppCheckHelper.isInMarketCheck()) {
            return true;
        }
        String extend = adBlockModel.getExtend();
        // During a check a block is hidden only when extend is non-empty and its flag reads true;
        // a missing field counts as false.
        return !(extend != null && extend.length() > 0
                && JsonExtKt.getBooleanField(extend, "isNeedFilterWhenAppCheck", false));
    }

    /**
     * 应用检查期间，移除带有过滤标记的广告内容
     */
    public final void filterAdList(AdBlockModel adBlockModel) {
        // Outside both check modes the list is left as it is rather than replaced.
        if (!AppCheckHelper.isInAppCheck(null) && !AppCheckHelper.isInMarketCheck()) {
            return;
        }
        // During a check the block always receives a new list, so a null adList becomes an empty
        // list.
        List<AdContentModel> filteredList = new ArrayList<>();
        List<AdContentModel> adList = adBlockModel.getAdList();
        if (adList != null) {
            for (AdContentModel model : adList) {
                String extend = model.getExtend();
                // Flagged items are dropped and the remaining items keep their order.
                if (extend != null && extend.length() > 0
                        && JsonExtKt.getBooleanField(extend, "isNeedFilterWhenAppCheck", false)) {
                    continue;
                }
                filteredList.add(model);
            }
        }
        adBlockModel.setAdList(filteredList);
    }

    /**
     * 根据当前时间索引构建八字喜盘流运卡片，数据不全时返回null
     */
    public final ConfigAdBaZiXiPanLiuYunCardBean buildBaZiXiPanCard(PaiPanDataXiPanBean xiPanData,
            PaiPanTotalDataBean nowTimeData) {
        // Index 0 picks the yun, 1 the liunian, 2 the liuyue and 3 the liuri, going by the lookups
        // below.
        List<Integer> nowIndex = nowTimeData.getNowIndex();
        // Indices 0 to 3 are used, so fewer than 4 entries count as incomplete data.
        if (nowIndex == null || nowIndex.size() < 4) {
            return null;
        }

        // DaYun is searched before XiaoYun, and the first item whose index matches wins.
        int yunIndex = nowIndex.get(0);
        PaiPanDataDaYunXiaoYunBean yunBean = null;
        for (PaiPanDataDaYunXiaoYunBean item : xiPanData.getPan().getDaYun()) {
            if (item.getIndex() == yunIndex) {
                yunBean = item;
                break;
            }
        }
        if (yunBean == null) {
            for (PaiPanDataDaYunXiaoYunBean item : xiPanData.getPan().getXiaoYun()) {
                if (item.getIndex() == yunIndex) {
                    yunBean = item;
                    break;
                }
            }
        }
        if (yunBean == null) {
            return null;
        }

        // Liunian is looked up only inside the chosen yun, while liuyue and liuri come from lists
        // on nowTimeData. For example nowIndex [3, 5, 2, 10] takes the yun with index 3, its
        // liunian 5, liuyue 2 and liuri 10, and any miss returns null.
        int liuNianIndex = nowIndex.get(1);
        PaiPanDataDaYunXiaoYunBean liuNianBean = null;
        List<PaiPanDataDaYunXiaoYunBean> liuNianList = yunBean.getLiuNian();
        if (liuNianList != null) {
            for (PaiPanDataDaYunXiaoYunBean item : liuNianList) {
                if (item.getIndex() == liuNianIndex) {
                    liuNianBean = item;
                    break;
                }
            }
        }
        if (liuNianBean == null) {
            return null;
        }

        int liuYueIndex = nowIndex.get(2);
        PaiPanDataLiuYueOrDayItemBean liuYueBean = null;
        List<PaiPanDataLiuYueOrDayItemBean> liuYueList = nowTimeData.getLiuYue();
        if (liuYueList != null) {
            for (PaiPanDataLiuYueOrDayItemBean item : liuYueList) {
                if (item.getIndex() == liuYueIndex) {
                    liuYueBean = item;
                    break;
                }
            }
        }
        if (liuYueBean == null) {
            return null;
        }

        int liuRiIndex = nowIndex.get(3);
        PaiPanDataLiuYueOrDayItemBean liuRiBean = null;
        List<PaiPanDataLiuYueOrDayItemBean> liuRiList = nowTimeData.getLiuRi();
        if (liuRiList != null) {
            for (PaiPanDataLiuYueOrDayItemBean item : liuRiList) {
                if (item.getIndex() == liuRiIndex) {
                    liuRiBean = item;
                    break;
                }
            }
        }
        if (liuRiBean == null) {
            return null;
        }
        return new ConfigAdBaZiXiPanLiuYunCardBean(yunBean, liuNianBean, liuYueBean, liuRiBean);
    }

    /**
     * Builds the QiFuTai card, taking the title and jump target from the block, the background URL
     * from extend and a count tip filled with two random numbers.
     */
    public final ConfigAdQiFuTaiCardBean buildQiFuTaiCard(AdBlockModel adBlockModel) {
        String title = adBlockModel.getTitle();
        String extend = adBlockModel.getExtend();
        // A null or empty extend gives "" without any JSON parsing.
        String bgUrl = !TextUtils.isEmpty(extend) ? JsonExtKt.getStringField$default(extend, "bgUrl", null, 2, null) : "";
        Object[] countArgs = new Object[2];
        // Both counts come from nextInt(5000, 9000) on generators seeded with the time, and the
        // second seed adds the first count so the two generators get different seeds even within
        // one millisecond.
        int firstCount = RandomFactory.createXorWowRandom(System.currentTimeMillis()).nextInt(5000, 9000);
        int secondCount = RandomFactory.createXorWowRandom(System.currentTimeMillis() + firstCount).nextInt(5000, 9000);
        int countTipRes = R.string.home_recommend_qifutai_count_tip;
        countArgs[0] = firstCount;
        countArgs[1] = secondCount;
        String countTip = ResourceUtils.getString(countTipRes, countArgs);
        String contentType = adBlockModel.getContentType();
        // Null content type and content become "" before they reach JumpContentBean, and the title
        // doubles as the jump title.
        String jumpType = contentType == null ? "" : contentType;
        String content = adBlockModel.getContent();
        String jumpContent = content != null ? content : "";
        JumpContentBean jumpBean = new JumpContentBean(jumpType, jumpContent, title, null);
        return new ConfigAdQiFuTaiCardBean(title, bgUrl, countTip, jumpBean);
    }

    public final ConfigAdHoursCardBean buildHoursCard(Calendar calendar) {
        // Builds the day's HuangLi through the shared almanac factory; requireNonNull throws
        // NullPointerException rather than put a null into the card.
        HuangLi huangLi = AlmanacProvider.getInstance().getFactory().create(calendar, HuangLiFactory.c());
        Objects.requireNonNull(huangLi);
        return new ConfigAdHoursCardBean(calendar, huangLi);
    }

    public final ConfigAdFestivalRemindCardBean buildFestivalRemindCard(Calendar calendar) {
        // The almanac list goes into the card exactly as the query returns it, together with the
        // same calendar.
        List<AlmanacData> almanacList = AlmanacQuery.INSTANCE.getSolarTermsOrFestivals(calendar, 2);
        return new ConfigAdFestivalRemindCardBean(calendar, almanacList);
    }

    /**
     * 构建黄历和灵签广告卡片
     */
    public final ConfigAdHuangLiAndLingQianCardBean buildHuangLiAndLingQianCard(Calendar calendar) {
        // Same construction as buildHoursCard; only the card type differs.
        HuangLi huangLi = AlmanacProvider.getInstance().getFactory().create(calendar, HuangLiFactory.c());
        Objects.requireNonNull(huangLi);
        return new ConfigAdHuangLiAndLingQianCardBean(calendar, huangLi);
    }

    public final ConfigAdHuangLiCardBean buildHuangLiCard(Calendar calendar) {
        // Same construction again, for the plain HuangLi card.
        HuangLi huangLi = AlmanacProvider.getInstance().getFactory().create(calendar, HuangLiFactory.c());
        Objects.requireNonNull(huangLi);
        return new ConfigAdHuangLiCardBean(calendar, huangLi);
    }

    /**
     * 解析吸顶标题列表，解析失败时返回空对象
     */
    public final StickyTitleListBean parseStickyTitleList(AdBlockModel adBlockModel) {
        // A new Gson is created on each call, and the raw extend string is parsed straight into
        // the bean.
        Gson converter = new Gson();
        StickyTitleListBean bean;
        try {
            bean = converter.fromJson(adBlockModel.getExtend(), StickyTitleListBean.class);
        } catch (Exception e) {
            // Any parse failure, such as malformed JSON, gives a bean with a null list, so callers
            // never get null.
            bean = new StickyTitleListBean(null);
        }
        // Gson gives null, not an exception, for an empty extend.
        if (bean == null) bean = new StickyTitleListBean(null);
        return bean;
    }

    /**
     * 判断列表中是否有已启用且带有指定标志的广告区块
     */
    public final boolean containsBlockFlag(List<? extends Object> adList, String... blockFlags) {
        // Scans the whole list without stopping early and skips items that are not AdBlockModel. A
        // block counts only when isEnableType is true and its flag equals one of blockFlags, so an
        // empty blockFlags always gives false.
        boolean contains = false;
        for (Object item : adList) {
            if (item instanceof AdBlockModel) {
                AdBlockModel model = (AdBlockModel) item;
                if (model.isEnableType() && ArraysKt.contains(blockFlags, model.getFlag())) {
                    contains = true;
                }
            }
        }
        return contains;
    }
}
