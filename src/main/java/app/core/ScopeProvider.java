/*
 * An injection provider that hands out coroutine scopes bound to the main dispatcher, while the
 * provider itself is one shared instance.
 */
package app.core;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ScopeProvider implements Provider<CoroutineScope> {

    /**
     * The holder class loads only when getInstance first reads it, so the instance is created
     * lazily and thread-safely under class-initialization rules.
     */
    private static final class Holder {
        private static final ScopeProvider instance = new ScopeProvider();
    }

    public static ScopeProvider getInstance() {
        return Holder.instance;
    }

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    @Override
    public CoroutineScope get() {
        // A new scope is built on every call, so no two callers share one.
        return createScope();
    }
}
