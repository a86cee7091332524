/*
 * Provider that builds a new MessageLayoutWrapper on each get call from a LayoutConfig, a
 * LayoutInflater and a MessageContent. Each of the three is taken fresh from its own provider.
 * Nothing is cached, so a wrapper is shared only as far as what the three providers return is
 * shared.
 */
package app.core;

import javax.inject.Provider;
import android.view.LayoutInflater;

public final class LayoutFactory implements Provider {
    private final Provider<LayoutConfig> configProvider;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<MessageContent> dataProvider;

    public LayoutFactory(final Provider<LayoutConfig> provider, final Provider<LayoutInflater> provider2, final Provider<MessageContent> provider3) {
        this.configProvider = provider;
        this.inflaterProvider = provider2;
        this.dataProvider = provider3;
    }

    public static LayoutFactory create(final Provider<LayoutConfig> provider, final Provider<LayoutInflater> provider2, final Provider<MessageContent> provider3) {
        return new LayoutFactory(provider, provider2, provider3);
    }

    public static MessageLayoutWrapper newInstance(final LayoutConfig layoutConfig, final LayoutInflater layoutInflater, final MessageContent messageContent) {
        return new MessageLayoutWrapper(layoutConfig, layoutInflater, messageContent);
    }

    @Override
    public MessageLayoutWrapper get() {
        // Providers are read in the order config, inflater, content, which matches the order of
        // the wrapper constructor's parameters.
        return newInstance(this.configProvider.get(), this.inflaterProvider.get(), this.dataProvider.get());
    }
}
