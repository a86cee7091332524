/*
 * Singleton of endpoint URLs, each built once at class initialization by appending a fixed path to
 * one of two ApiUrls base URLs. The getters return those cached strings, so a base URL changed
 * later is not reflected.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ToolsApiUrls extends ApiUrls {
    public static final ToolsApiUrls INSTANCE = new ToolsApiUrls();

    /**
     * 罗盘课
     */
    private static final String courseLuopanUrl = ApiUrls.getFslpBaseUrl() + "/course/luopan";

    /**
     * 财神专题
     */
    private static final String caishenUrl = ApiUrls.getFslpBaseUrl() + "/caishen";

    /**
     * 财神专题 - 记录
     */
    private static final String caishenRecordUrl = ApiUrls.getFslpBaseUrl() + "/caishen/record";

    /**
     * These URLs use getApiBaseUrl, whereas the course and caishen URLs above build on
     * getFslpBaseUrl.
     */
    private static final String zengcaiyunUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/zengcaiyun";

    private static final String timestampUrl = ApiUrls.getApiBaseUrl() + "/algorithm/health/timestamp";

    private static final String baziHuangliUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/huangli";

    /**
     * 万宗课程
     */
    private static final String weldanoCourseUrl = ApiUrls.getApiBaseUrl() + "/app_component/weldano_course";

    /**
     * 黄历接口
     */
    private static final String huangliUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/huangli";

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ToolsApiUrls() {
    }

    public final String getCourseUrl() {
        return courseLuopanUrl;
    }

    public final String getCaishenUrl() {
        return caishenUrl;
    }

    public final String getCaishenRecordUrl() {
        return caishenRecordUrl;
    }

    public final String getZengcaiyunUrl() {
        return zengcaiyunUrl;
    }

    public final String getTimestampUrl() {
        return timestampUrl;
    }

    public final String getWeldanoCourseUrl() {
        return weldanoCourseUrl;
    }

    public final String getHuangliUrl() {
        return huangliUrl;
    }
}
