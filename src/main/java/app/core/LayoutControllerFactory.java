/*
 * Dependency-injection provider for LayoutController: get() pulls a LayoutConfig, a LayoutInflater
 * and an InAppMessageModel from the three stored InstanceProviders and passes them to the
 * constructor. create wraps the providers in a factory, and newInstance builds a controller
 * directly from ready values.
 */
package app.core;

import javax.inject.Provider;
import android.view.LayoutInflater;

public final class LayoutControllerFactory implements Provider {
    private final InstanceProvider<LayoutConfig> contextProvider;

    private final InstanceProvider<LayoutInflater> inflaterProvider;

    private final InstanceProvider<InAppMessageModel> presenterProvider;

    public LayoutControllerFactory(InstanceProvider<LayoutConfig> contextProvider, InstanceProvider<LayoutInflater> inflaterProvider, InstanceProvider<InAppMessageModel> presenterProvider) {
        this.contextProvider = contextProvider;
        this.inflaterProvider = inflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static LayoutControllerFactory create(InstanceProvider<LayoutConfig> contextProvider, InstanceProvider<LayoutInflater> inflaterProvider, InstanceProvider<InAppMessageModel> presenterProvider) {
        return new LayoutControllerFactory(contextProvider, inflaterProvider, presenterProvider);
    }

    public static LayoutController newInstance(LayoutConfig context, LayoutInflater inflater, InAppMessageModel stringPresenter) {
        return new LayoutController(context, inflater, stringPresenter);
    }

    @Override
    public LayoutController get() {
        // Each call reads every provider again and returns a new LayoutController, so nothing is
        // cached between calls.
        return newInstance(contextProvider.get(), inflaterProvider.get(), presenterProvider.get());
    }
}
