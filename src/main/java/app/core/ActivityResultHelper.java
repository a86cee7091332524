package app.core;

import android.content.Intent;

/**
 * Stand-in for the third-party login SDKs' activity-result hook (WeChat, QQ, Weibo, Facebook):
 * this build carries none of them (see DefaultServiceHandler), so no login page of theirs is
 * started and a result that comes back here has nobody waiting for it.
 */
public final class ActivityResultHelper {
    private static final ActivityResultHelper instance = new ActivityResultHelper();

    private ActivityResultHelper() {
    }

    public static ActivityResultHelper getInstance() {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
