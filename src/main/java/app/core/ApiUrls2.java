package app.core;

/** Region (address picker) and VIP-info endpoints. */
public final class ApiUrls2 {

    /** Top-level regions (provinces) of the address picker. */
    public static final String REGION_LIST_URL = ApiUrls.getApiBaseUrl() + "/app_component/regions";

    /** Child regions of the region whose code is sent. */
    public static final String REGION_CHILD_URL = ApiUrls.getApiBaseUrl() + "/app_component/regions/children";

    /** The signed-in user's VIP records. */
    public static final String USER_VIP_INFO = ApiUrls.getApiBaseUrl() + "/order_app/user/vip";

    private ApiUrls2() {
    }
}
