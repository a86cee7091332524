/*
 * Base string HTTP callback that logs finish, error and failure events through DebugConfig,
 * leaving the other HttpCallback methods to subclasses.
 */
package app.core;

import android.content.Context;

/** String callback with basic finish / error / failure logging. */
public abstract class StringHttpCallback implements HttpCallback<String> {
    private Context context;

    @Override
    public void onFinish() {
        DebugConfig.log("[http] onFinish");
    }

    @Override
    public void onError(ApiResponse apiResponse) {
        DebugConfig.log("[http] error: " + apiResponse);
    }

    @Override
    public void onFailure(HttpResult result) {
        DebugConfig.log("[http] status code: " + result.statusCode + ", cost times: " + result.costTime);
    }

    public StringHttpCallback(Context context) {
        // Keeps the application context instead of the one passed in, so a passed activity is not
        // held; a null argument throws here.
        this.context = context.getApplicationContext();
    }
}
