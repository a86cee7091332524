package app.core;

import javax.inject.Provider;

/**
 * Provider that creates a new main-dispatcher scope on every get. Only the provider itself is a
 * singleton.
 */
public final class ScopeProvider implements Provider<AppScope> {

    private static final class Holder {
        private static final ScopeProvider instance = new ScopeProvider();
    }

    public static ScopeProvider getInstance() {
        return Holder.instance;
    }

    public static AppScope createScope() {
        return ScopeFactory.create(MainDispatchers2.getMain());
    }

    @Override
    public AppScope get() {
        return createScope();
    }
}
