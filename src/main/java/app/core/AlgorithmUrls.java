package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 起名算命接口
 */
@StabilityInferred(parameters = 1)
public final class AlgorithmUrls extends ApiUrls {
    public static final AlgorithmUrls INSTANCE = new AlgorithmUrls();

    public final String getV2Url() {
        return V2_URL;
    }

    public final String getV1Url() {
        return V1_URL;
    }

    /**
     * 起名接口
     */
    private static final String V2_URL = getApiBaseUrl() + "/algorithm/v2/qiming";

    /**
     * 解名接口
     */
    private static final String V1_URL = getApiBaseUrl() + "/algorithm/v1/jieming";

    private AlgorithmUrls() {
    }
}
