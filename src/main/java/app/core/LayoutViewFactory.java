/*
 * Injection provider that builds an InAppMessageLayout from a LayoutConfig, a LayoutInflater and a
 * k93 value, each taken from its own Provider. The static create wraps the three providers in a
 * factory, newInstance builds a layout directly from concrete values, and get combines the two.
 */
package app.core;

import javax.inject.Provider;
import android.view.LayoutInflater;

import app.core.k93;

public final class LayoutViewFactory implements Provider {
    /**
     * Supplies the LayoutConfig passed as the layout's first constructor argument.
     */
    private final Provider<LayoutConfig> modelProvider;

    private final Provider<LayoutInflater> inflaterProvider;

    private final Provider<k93> dataProvider;

    public LayoutViewFactory(Provider<LayoutConfig> modelProvider,
                             Provider<LayoutInflater> inflaterProvider,
                             Provider<k93> dataProvider) {
        this.modelProvider = modelProvider;
        this.inflaterProvider = inflaterProvider;
        this.dataProvider = dataProvider;
    }

    public static LayoutViewFactory create(
            Provider<LayoutConfig> modelProvider,
            Provider<LayoutInflater> inflaterProvider,
            Provider<k93> dataProvider) {
        return new LayoutViewFactory(modelProvider, inflaterProvider, dataProvider);
    }

    public static InAppMessageLayout newInstance(LayoutConfig model, LayoutInflater inflater, k93 data) {
        return new InAppMessageLayout(model, inflater, data);
    }

    @Override
    public InAppMessageLayout get() {
        // Each call asks all three providers again and builds a new layout, so nothing is cached
        // between calls.
        return newInstance(modelProvider.get(), inflaterProvider.get(), dataProvider.get());
    }
}
