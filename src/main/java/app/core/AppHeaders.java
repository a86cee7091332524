/*
 * Registers the app's identity values and the login token with the shared MmcHttp client, so later
 * requests carry them. applyAppHeaders reads the product info from the app config and writes each
 * value as both a common query parameter and a common header. applyTokenHeaders adds or strips the
 * access token in the same two places. The config must be loaded before applyAppHeaders runs.
 * applyTokenHeaders needs to run again whenever the login state changes.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AppHeaders {
    public static final AppHeaders INSTANCE = new AppHeaders();

    private AppHeaders() {
    }

    public final void applyAppHeaders() {
        ProductInfo info = AppContext.instance.getConfig().getProductInfo();
        MmcHttp.getInstance().addCommonParams(info.getAppId(), info.getChannel());
        MmcHttp.getInstance().addCommonHeaders(info.getAppId(), info.getChannel());
        // The V3 id goes under two header names; the parameters below repeat all three entries, so
        // either form reaches the server.
        MmcHttp.getInstance().getCommonHeaders().put("v3-app-id", info.getV3Id());
        MmcHttp.getInstance().getCommonHeaders().put("mmc-v3-id", info.getV3Id());
        MmcHttp.getInstance().getCommonHeaders().put("common-app-id", info.getCommonAppId());
        MmcHttp.getInstance().getCommonParams().put("v3-app-id", info.getV3Id(), new boolean[0]);
        MmcHttp.getInstance().getCommonParams().put("mmc-v3-id", info.getV3Id(), new boolean[0]);
        MmcHttp.getInstance().getCommonParams().put("common-app-id", info.getCommonAppId(), new boolean[0]);
    }

    public final void applyTokenHeaders() {
        String token = AccountManager.getInstance().getAccessToken();
        // The token is added only when it is non-empty and the account reports being logged in.
        if (token != null && token.length() > 0 && AccountManager.getInstance().isLoggedIn()) {
            MmcHttp.getInstance().getCommonParams().put("X-ACCESS-TOKEN", token, new boolean[0]);
            MmcHttp.getInstance().getCommonParams().put("access-token", token, new boolean[0]);
            MmcHttp.getInstance().getCommonHeaders().put("X-ACCESS-TOKEN", token);
            MmcHttp.getInstance().getCommonHeaders().put("access-token", token);
        } else {
            // Every other case removes all four entries, including a logged-in account with an
            // empty token, so a previous token is not sent.
            MmcHttp.getInstance().getCommonParams().remove("X-ACCESS-TOKEN");
            MmcHttp.getInstance().getCommonParams().remove("access-token");
            MmcHttp.getInstance().getCommonHeaders().remove("X-ACCESS-TOKEN");
            MmcHttp.getInstance().getCommonHeaders().remove("access-token");
        }
    }
}
