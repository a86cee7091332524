/*
 * Provider that builds a new ApplicationWrapper on every get call, around the Application from the
 * injected provider. create and newInstance are static shortcuts for the constructor and for the
 * wrapping.
 */
package app.core;

import javax.inject.Provider;

import android.app.Application;

public final class ApplicationFactory implements Provider {
    private final Provider<Application> applicationProvider;

    public ApplicationFactory(final Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static ApplicationFactory create(final Provider<Application> provider) {
        return new ApplicationFactory(provider);
    }

    public static ApplicationWrapper newInstance(final Application application) {
        return new ApplicationWrapper(application);
    }

    @Override
    public ApplicationWrapper get() {
        return newInstance(this.applicationProvider.get());
    }
}
