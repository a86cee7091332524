/*
 * Gson adapter that reads through the delegate unchanged but, on write, may switch to the adapter
 * for the value's runtime class. A switch happens only when the declared type is a Class or
 * TypeVariable and the value is non-null with a different class. The runtime adapter is then used
 * unless it is merely reflective while the declared delegate is not, which keeps a custom adapter
 * for a base type in charge of subclasses that lack their own.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = type;
    }

    /**
     * Unwraps SerializationDelegatingTypeAdapter layers until one returns itself, which prevents an endless loop, then
     * tests for the reflective adapter.
     */
    private static boolean isReflectiveAdapter(TypeAdapter<?> adapter) {
        TypeAdapter<?> delegate;
        for (; adapter instanceof SerializationDelegatingTypeAdapter; adapter = delegate) {
            delegate = ((SerializationDelegatingTypeAdapter) adapter).getSerializationDelegate();
            if (delegate == adapter) {
                break;
            }
        }

        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    private static Type getRuntimeType(Type type, Object value) {
        // For example, declared type Object with value "a" yields String.class. A parameterized
        // type such as List<String>, or a null value, keeps the declared type.
        return value != null && (type instanceof Class || type instanceof TypeVariable) ? value.getClass() : type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = getRuntimeType(this.declaredType, value);
        if (runtimeType != this.declaredType) {
            TypeAdapter runtimeTypeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            // A reflective runtime adapter paired with a reflective delegate selects the runtime
            // one, because it covers the subclass fields. Any non-reflective runtime adapter is
            // always chosen.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || this.isReflectiveAdapter(this.delegate)) {
                chosen = runtimeTypeAdapter;
            }
        }

        chosen.write(out, value);
    }
}
