package app.core;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback of a request whose JSON answer is read into the given type, or, without one, into the
 * type argument the subclass names (ModelCallback&lt;Bean&gt;).
 */
public abstract class ModelCallback<T> extends AbsCallback<T> {

    private final Type type;

    public ModelCallback() {
        this(null);
    }

    public ModelCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return new Gson().fromJson(body.string(), type != null ? type : beanType());
    }

    private Type beanType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != ModelCallback.class) {
            cls = cls.getSuperclass();
        }
        Type parent = cls.getGenericSuperclass();
        if (parent instanceof ParameterizedType) {
            return ((ParameterizedType) parent).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
