/*
 * Provider2 factory that, on every get call, asks the ApplicationModule for a Producer<String>
 * built from the current Application. The result passes through ServiceCreator.requireProvided
 * before it is returned, and nothing is cached between calls.
 */
package app.core;

import javax.inject.Provider;
import android.app.Application;

public final class StringProviderFactory implements Provider2<Producer<String>> {

    private final ApplicationModule source;
    private final Provider<Application> applicationProvider;

    public StringProviderFactory(ApplicationModule source, Provider<Application> applicationProvider){
        this.source = source;
        this.applicationProvider = applicationProvider;
    }

    public static StringProviderFactory create(ApplicationModule source, Provider<Application> applicationProvider){
        return new StringProviderFactory(source, applicationProvider);
    }

    public static Producer<String> provide(ApplicationModule instance,
                                    Application app){
        // Usable without a factory instance; get only supplies its stored module and application.
        return ServiceCreator.requireProvided(instance.provideProducer(app));
    }

    @Override
    public Producer<String> get() {
        return provide(source, applicationProvider.get());
    }
}
