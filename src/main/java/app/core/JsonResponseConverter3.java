package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

/**
 * Converts an OkHttp response whose JSON body carries an encrypted "data" field into T.
 */
public class JsonResponseConverter3<T> implements Converter<T> {
   private Class<T> clazz;
   private Type type;

   public JsonResponseConverter3(Type type) {
      this.type = type;
   }

   @Override
   public T convertResponse(Response response) throws Throwable {
      // A response with no body yields null.
      ResponseBody body = response.body();
      Object result = null;
      if(body == null) {
         return (T)result;
      } else {
         Gson parser = new Gson();
         String data = body.string();
         // The "data" field holds the encrypted payload
         String dec = (new JSONObject(data)).optString("data");
         // Errors from reading, JSON parsing or decryption above the try reach the caller. A null
         // from decrypt yields null.
         // The key stands in for the service's own, at the 16 bytes AES takes.
         data = AesDecryptor.decryptAes(dec, "CRYPTO_KEY_PLACE", "CRYPTO_KEY_PLACE");
         if(data == null) {
            return (T)result;
         } else {
            try {
               // T is resolved from the explicit type first, then clazz, then the generic argument
               // of an anonymous subclass; the last one fails unless a subclass fixes T.
               Type type = this.type;
               Object parsed;
               if(type != null) {
                  parsed = parser.fromJson(data, type);
                  result = parsed;
               } else if(this.clazz != null) {
                  parsed = parser.fromJson(data, this.clazz);
                  result = parsed;
               } else {
                  Type genericType = ((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                  parsed = parser.fromJson(data, genericType);
                  result = parsed;
               }
            } catch (Exception e) {
               return (T)result;
            } finally {
               // The response is closed after parsing, whether parsing succeeded or failed.
               response.close();
            }

            return (T)result;
         }
      }
   }
}
