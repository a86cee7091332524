/*
 * Builds Firebase components that provide a KeyValuePair. create wraps a fixed key and value.
 * fromContext declares a required Context dependency and computes the value from that Context when
 * the container instantiates the component.
 */
package app.core;

import android.content.Context;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class ProviderFactory2 {
    // 常量提供器
    public static Component<?> create(final String key, final String value) {
        return Component.of(KeyValuePair.create(key, value), KeyValuePair.class);
    }

    public static Component<?> fromContext(final String str, final StringMapper<Context> stringMapper) {
        // The factory runs only when the component is resolved, so stringMapper receives the
        // container's Context rather than one captured at this call.
        return Component.builder(KeyValuePair.class)
                .add(Dependency.required(Context.class)).factory(request -> createFromContext(str, stringMapper, request))
                .build();
    }

    private static KeyValuePair createFromContext(final String str, final StringMapper<Context> stringMapper, final ComponentContainer request) {
        final Context context = request.get(Context.class);
        return KeyValuePair.create(str, stringMapper.map(context));
    }

    public interface StringMapper<T> {
        String map(T t);
    }
}
