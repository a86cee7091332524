/*
 * Puts the platform key and sign key from the community library into a JSON object and returns it
 * encrypted with AES/CBC/PKCS7Padding under the class's fixed key and IV. The values pass through
 * an HttpParams map first, and only the first value of each key reaches the JSON. Any failure,
 * checked or not, reaches the caller as it was thrown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpParams;
import com.velviria.bountycommunity.CommunityLibManager;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the platform credentials as JSON and returns them AES-encrypted.
 */
@StabilityInferred(parameters = 1)
public final class RequestSigner {
    private static final String kEncryptKey = "AES_KEY_PLACEHOLDER";
    private static final String kEncryptVector = "AES_IV_PLACEHOLDER";
    public static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {
    }

    public final String buildSignedParams() {
        try {
            HttpParams httpParams = new HttpParams();

            httpParams.put("username", CommunityLibManager.Companion.getInstance().getPlatformKey());
            httpParams.put("secret", CommunityLibManager.Companion.getInstance().getSignKey());
            JSONObject jsonObject = new JSONObject();
            int index = 0;
            for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                index++;
                // A key with an empty value list is left out of the JSON rather than written as an
                // empty value.
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                try {
                    jsonObject.put(entry.getKey(), entry.getValue().get(0));
                } catch (JSONException e) {
                    // A JSONException on one entry is printed and that key skipped, leaving the
                    // other entries in place.
                    e.printStackTrace();
                }
            }

            String str = jsonObject.toString();
            /**
             * 密钥 & 偏移量
             */
            String encrypt = AesEncryptor.encrypt(str, "UTF-8", "AES/CBC/PKCS7Padding", kEncryptKey, kEncryptVector);  //密钥加密完的值
            // A null result from the encryptor throws here instead of being returned.
            Intrinsics.checkNotNullExpressionValue(encrypt, "aesEncrypt(...)");
            return encrypt;
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement is never reached; it only lets the
            // method end without a return after the catch.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T erases to Throwable, so the cast checks nothing and the original object is thrown as
        // it is.
        throw (T) thrown;
    }
}
