/*
 * Acts as a Provider of ContextBoundService built from three injected providers. Each get call
 * reads a fresh context, string and integer from them and passes them to newInstance, so every
 * call builds a new service. The static newInstance also lets callers build one from plain values
 * without any providers.
 */
package app.core;

import javax.inject.Provider;

import android.content.Context;

public final class Cv5Factory implements Provider<ContextBoundService> {

    private final Provider<Context> contextProvider;
    private final Provider<String> stringProvider;
    private final Provider<Integer> intProvider;

    public Cv5Factory(
        Provider<Context> contextProvider,
        Provider<String> stringProvider,
        Provider<Integer> intProvider
    ) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static Cv5Factory create(
        Provider<Context> contextProvider,
        Provider<String> stringProvider,
        Provider<Integer> intProvider
    ) {
        return new Cv5Factory(contextProvider, stringProvider, intProvider);
    }

    public static ContextBoundService newInstance(
        Context context,
        String name,
        int id
    ) {
        return new ContextBoundService(context, name, id);
    }

    @Override
    public ContextBoundService get() {
        // The Integer from intProvider is unboxed here, so a null value throws
        // NullPointerException before any service is built.
        return newInstance(
            contextProvider.get(),
            stringProvider.get(),
            intProvider.get().intValue()
        );
    }
}
