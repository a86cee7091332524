package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends JsonAdapter<T> {
    private final JsonParser gson;
    private final JsonAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(JsonParser gson, JsonAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = type;
    }

    /**
     * Unwraps ForwardingFlow layers until one returns itself, which prevents an endless loop, then
     * tests for the reflective adapter.
     */
    private static boolean isReflectiveAdapter(JsonAdapter<?> adapter) {
        JsonAdapter<?> delegate;
        for (; adapter instanceof ForwardingFlow; adapter = delegate) {
            delegate = ((ForwardingFlow) adapter).asFlow();
            if (delegate == adapter) {
                break;
            }
        }

        return adapter instanceof ReflectiveAdapterFactory.Adapter;
    }

    private static Type getRuntimeType(Type type, Object value) {
        // Only plain classes and type variables are replaced by the value's class. Parameterized
        // types and null values keep the declared type.
        return value != null && (type instanceof Class || type instanceof TypeVariable) ? value.getClass() : type;
    }

    @Override
    public T read(JsonStreamReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonStreamWriter out, T value) throws IOException {
        JsonAdapter chosen = this.delegate;
        Type runtimeType = getRuntimeType(this.declaredType, value);
        // The runtime-type adapter wins unless it is reflective and the declared delegate is not;
        // e.g. a custom adapter for the declared type beats reflection on a subclass.
        if (runtimeType != this.declaredType) {
            JsonAdapter runtimeTypeAdapter = this.gson.getAdapter(TypeToken.fromType(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.Adapter) || this.isReflectiveAdapter(this.delegate)) {
                chosen = runtimeTypeAdapter;
            }
        }

        chosen.write(out, value);
    }
}
