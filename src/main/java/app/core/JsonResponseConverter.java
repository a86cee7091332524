/*
 * Parses an HTTP response body as JSON with Gson into the type chosen when the converter is built.
 * The target type is taken, in this order, from an explicit Type, an explicit Class, or the type
 * argument of a subclass's generic superclass.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

public class JsonResponseConverter<T> implements Converter<T> {

    private Type genericType;    //保存当前对象的泛型类型
    private Class<T> rawType;    //保存当前对象的真实类型

    public JsonResponseConverter() {
    }

    public JsonResponseConverter(Type genericType) {
        this.genericType = genericType;
    }

    public JsonResponseConverter(Class<T> rawType) {
        this.rawType = rawType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // With no body, null is returned before any parsing is done.
        if (body == null) return null;
        T data = null;
        Gson parser = new Gson();
        JsonReader jsonStreamReader = new JsonReader(body.charStream());

        // Each constructor sets at most one field, so only one branch applies to a given
        // converter.
        if (genericType != null){
            data = (T) parser.fromJson(jsonStreamReader, genericType);
        } else if (rawType != null) {
            data = (T) parser.fromJson(jsonStreamReader, rawType);
        } else {
            //从子类声明的泛型父类中取出实际的类型参数
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            data = (T) parser.fromJson(jsonStreamReader, type);
        }
        response.close();
        return data;
    }
}
