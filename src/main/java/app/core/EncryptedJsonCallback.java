/*
 * Turns an OkGo HTTP response into a T by reading the body as JSON, taking its "data" string,
 * AES-decrypting it with AesDecryptor and parsing the plaintext with Gson. It returns null when
 * there is no body, when decryption yields null, or when Gson parsing throws; body-reading and
 * JSON errors propagate from convertResponse.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

/**
 * JSON响应转换器
 * <p>
 * 解密响应中的data字段，并转换为指定的泛型类型。
 */
public abstract class EncryptedJsonCallback<T> extends AbsCallback<T> {

    private Type genericType;

    private Class<T> rawType;

    /**
     * 转换响应
     * <p>
     * 解析JSON响应，提取data字段，解密后转换为指定类型。
     *
     * @param response OkHttp响应对象
     * @return 转换后的对象，失败返回null
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null)
            return null;

        Gson jsonParser = new Gson();
        String byteStreamStr = body.string();
        JSONObject jsonObject = new JSONObject(byteStreamStr);
        // optString yields an empty string when "data" is absent, so decryption still receives a
        // non-null input.
        String dataStr = jsonObject.optString("data");
        dataStr = AesDecryptor.decryptAes(dataStr, "abcdefghijklmnop", "abcdefghijklmnop");
        if (dataStr == null)
            return null;

        try {
            // With neither field set, the type argument of the direct superclass is used, which
            // needs an anonymous or concrete subclass such as new EncryptedJsonCallback<Foo>(){};
            // otherwise the ParameterizedType cast fails and null is returned.
            Object result;
            // 如果有泛型类型,会优先使用泛型类型
            if (this.genericType != null)
                result = jsonParser.fromJson(dataStr, this.genericType);
            // 如果没有泛型类型,会使用原始类型
            else if (this.rawType != null)
                result = jsonParser.fromJson(dataStr, this.rawType);
            // 都没有指定,则通过父类的 ParameterizedType 获取泛型类型
            else
                result = jsonParser.fromJson(dataStr,
                        ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            return (T) result;
        } catch (Exception e) {
            // Parsing failures are logged and swallowed, so callers get null instead of an
            // exception.
            e.printStackTrace();
            return null;
        }
    }
}
