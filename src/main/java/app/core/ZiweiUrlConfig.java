/*
 * A singleton that holds five endpoint URLs, each built by adding a fixed path to the API base
 * URL. The URLs are computed once, in the static block, when the class first loads, so the base
 * URL is read only at that moment.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ZiweiUrlConfig extends ApiUrls {
    /**
     * The shared instance through which the getters are reached.
     */
    public static final ZiweiUrlConfig INSTANCE;
    private static final String courseUrl;
    private static final String doushuUrl;
    private static final String hehunUrl;
    private static final String hepanUrl;
    private static final String renjiUrl;

    static {
        // The private constructor does no work, so creating INSTANCE before the URL fields are
        // filled causes no problem.
        INSTANCE = new ZiweiUrlConfig();
        doushuUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v1/ziwei/doushu";
        renjiUrl = ApiUrls.getApiBaseUrl() + "/algorithm/ziweijingsuan/renjiguanxi";
        hepanUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v1/ziwei/doushu/hepan";
        hehunUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/ziwei/hehun";
        courseUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/ziwei/course";
    }

    private ZiweiUrlConfig() {
    }

    /**
     * These are instance methods, but each one returns one of the shared static strings built
     * above.
     */
    public final String getDoushuUrl() {
        return doushuUrl;
    }

    public final String getRenjiUrl() {
        return renjiUrl;
    }

    public final String getCourseUrl() {
        return courseUrl;
    }

    public final String getHehunUrl() {
        return hehunUrl;
    }

    public final String getHepanUrl() {
        return hepanUrl;
    }
}
