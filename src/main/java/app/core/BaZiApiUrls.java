package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 八字接口
 */
@StabilityInferred(parameters = 1)
public final class BaZiApiUrls extends ApiUrls {
    public static final BaZiApiUrls INSTANCE = new BaZiApiUrls();

    // 排盘: every pan endpoint shares the parameters of BaZiApi.requestPaiPanData
    private static final String paiPanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/paipan";
    private static final String totalUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/total";
    private static final String mingPanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/mingpan";
    private static final String xiPanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/xipan";
    private static final String baseInfoUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/info";
    private static final String daYunPanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/dayun";
    private static final String liuYueUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/liuyue";
    private static final String liuRiUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/liuri";
    private static final String liuShiUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/liushi";
    private static final String siZhuTuShiUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/sizhu";
    private static final String shenShaAnalysisUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/pan/shensha";
    // 合盘 / 合婚
    private static final String hePanPanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/hepan";
    private static final String heHunAnalysisUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/hehun";
    // 档案分析
    private static final String archiveAnalysisUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/archive/analysis";
    // 运势
    private static final String baZiFortuneUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/fortune";
    private static final String newFortuneUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/fortune/new";
    private static final String typedFortuneUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/fortune/typed";
    // 称骨 / 时辰吉凶 / 星宿
    private static final String huangLiChengGuUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/chenggu";
    private static final String hoursOmenUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/hours";
    private static final String xingXiuAnalysisUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/xingxiu";

    private BaZiApiUrls() {
    }

    public final String getPaiPanUrl() {
        return paiPanUrl;
    }

    public final String getTotalUrl() {
        return totalUrl;
    }

    public final String getMingPanUrl() {
        return mingPanUrl;
    }

    public final String getXiPanUrl() {
        return xiPanUrl;
    }

    public final String getBaseInfoUrl() {
        return baseInfoUrl;
    }

    public final String getDaYunPanUrl() {
        return daYunPanUrl;
    }

    public final String getLiuYueUrl() {
        return liuYueUrl;
    }

    public final String getLiuRiUrl() {
        return liuRiUrl;
    }

    public final String getLiuShiUrl() {
        return liuShiUrl;
    }

    public final String getSiZhuTuShiUrl() {
        return siZhuTuShiUrl;
    }

    public final String getShenShaAnalysisUrl() {
        return shenShaAnalysisUrl;
    }

    public final String getHePanPanUrl() {
        return hePanPanUrl;
    }

    public final String getHeHunAnalysisUrl() {
        return heHunAnalysisUrl;
    }

    public final String getArchiveAnalysisUrl() {
        return archiveAnalysisUrl;
    }

    public final String getBaZiFortuneUrl() {
        return baZiFortuneUrl;
    }

    public final String getNewFortuneUrl() {
        return newFortuneUrl;
    }

    public final String getTypedFortuneUrl() {
        return typedFortuneUrl;
    }

    public final String getHuangLiChengGuUrl() {
        return huangLiChengGuUrl;
    }

    public final String getHoursOmenUrl() {
        return hoursOmenUrl;
    }

    public final String getXingXiuAnalysisUrl() {
        return xingXiuAnalysisUrl;
    }
}
