/*
 * Turns an OkGo response into T: it reads the body's JSON "data" field, decrypts it with
 * AesDecryptor and parses the plaintext with Gson.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

public class EncryptedJsonConverter<T> implements Converter<T> {
    private Class<T> clazz;

    // 根据传入的参数不同而生成的Type类型
    private Type type;

    public EncryptedJsonConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            // A missing body yields null without any parsing.
            return null;
        } else {
            String text = new JSONObject(body.string()).optString("data");
            String data = AesDecryptor.decryptAes(text, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_");
            T data2 = null;
            Gson parser = new Gson();
            // Type precedence is the constructor's type, then clazz, then the T bound by a
            // subclass. The last branch needs a subclass that declares T concretely; otherwise the
            // superclass is not a ParameterizedType and the cast throws.
            if (type != null) {
                data2 = parser.fromJson(data,type);
            }else if(clazz != null){
                data2 = parser.fromJson(data,clazz);
            }else{
                Type genType = getClass().getGenericSuperclass();
                Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                data2 = parser.fromJson(data,params[0]);
            }
            response.close();
            return data2;
        }
    }
}
