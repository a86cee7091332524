/*
 * Turns the captcha-image response into a Bitmap and passes it, with the token it was requested
 * for, to the caller's CaptchaCallback. It reaches everything through the CaptchaLoadCallback that
 * created it: the context, the LoginManager whose shared progress dialog it closes on either
 * outcome, and the MessageHelper used to show server errors.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lzy.okgo.utils.HttpErrorUtil;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

class CaptchaBitmapCallback extends StringCallback {
    final CaptchaLoadCallback captchaLoadCallback;
    /**
     * Kept so the decoded image can be handed on together with the token it was issued for.
     */
    final String captchaToken;

    CaptchaBitmapCallback(CaptchaLoadCallback captchaLoadCallback, String captchaToken) {
        this.captchaLoadCallback = captchaLoadCallback;
        this.captchaToken = captchaToken;
    }

    @Override
    public void onError(Response<String> response) {
        if (LoginManager.isContextGone(captchaLoadCallback.context)) {
            return;
        }
        captchaLoadCallback.loginManager.dismissProgress();
        HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
        captchaLoadCallback.messageHelper.showText(captchaLoadCallback.context, errorInfo.getMsg());
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Once the context is finishing or destroyed this returns before touching the dialog or
        // the caller.
        if (LoginManager.isContextGone(captchaLoadCallback.context)) {
            return;
        }
        captchaLoadCallback.loginManager.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String data = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(data);
            // The body is read as an outer object whose "data" string holds a second object with
            // an "image" field.
            data = jsonObject1.getString("image");
            // 图片为 data URI，逗号后为 Base64 内容
            String[] split = data.split(",");
            // Only the text after the first comma is decoded, so an image value with no comma
            // yields one piece and is dropped without any callback.
            if (split.length > 1) {
                data = split[1];
                byte[] decode = Base64.decode(data, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                // decodeByteArray gives null for bytes that are not an image, and then no callback
                // fires.
                if (bitmap != null && captchaLoadCallback.captchaCallback != null) {
                    captchaLoadCallback.captchaCallback.onImageLoaded(bitmap, captchaToken);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
