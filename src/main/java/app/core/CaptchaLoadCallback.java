/*
 * Second stage of captcha loading. It receives the token from LoginManager.requestCaptchaToken,
 * shows the shared dialog again and requests the image for that token. Its own fields go to
 * CaptchaBitmapCallback for the final step.
 */
package app.core;

import android.content.Context;

class CaptchaLoadCallback implements ResultCallback<String> {
    final Context context;
    final LoginManager.CaptchaCallback captchaCallback;
    final MessageHelper messageHelper;
    final LoginManager loginManager;

    CaptchaLoadCallback(LoginManager loginManager, Context context, LoginManager.CaptchaCallback captchaCallback, MessageHelper messageHelper) {
        this.loginManager = loginManager;
        this.context = context;
        this.captchaCallback = captchaCallback;
        this.messageHelper = messageHelper;
    }

    @Override
    public void onSuccess(String captchaToken) {
        if (LoginManager.isContextGone(context)) {
            return;
        }
        // The token request has already closed the dialog, so it is reopened for the image
        // request.
        loginManager.showProgress(context);
        AccountApi.getVerifyCode(context, captchaToken, new CaptchaBitmapCallback(this, captchaToken));
    }
}
