package app.core;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback of a request whose JSON answer is read into the type the subclass names
 * (ApiCallback&lt;Bean&gt;); the subclass gets the bean in onSuccess.
 */
public abstract class ApiCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return new Gson().fromJson(body.string(), beanType());
    }

    /** The type argument given to ApiCallback somewhere up the subclass chain. */
    private Type beanType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != ApiCallback.class) {
            cls = cls.getSuperclass();
        }
        Type parent = cls.getGenericSuperclass();
        if (parent instanceof ParameterizedType) {
            return ((ParameterizedType) parent).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
