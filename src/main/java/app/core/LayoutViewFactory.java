package app.core;

import android.view.LayoutInflater;

import app.core.b95;
import app.core.k93;

public final class LayoutViewFactory implements Supplier2 {
    private final b95<LayoutConfig> modelProvider;

    private final b95<LayoutInflater> inflaterProvider;

    private final b95<k93> dataProvider;

    public LayoutViewFactory(b95<LayoutConfig> modelProvider,
                             b95<LayoutInflater> inflaterProvider,
                             b95<k93> dataProvider) {
        this.modelProvider = modelProvider;
        this.inflaterProvider = inflaterProvider;
        this.dataProvider = dataProvider;
    }

    public static LayoutViewFactory create(
            b95<LayoutConfig> modelProvider,
            b95<LayoutInflater> inflaterProvider,
            b95<k93> dataProvider) {
        return new LayoutViewFactory(modelProvider, inflaterProvider, dataProvider);
    }

    public static InAppMessageLayout newInstance(LayoutConfig model, LayoutInflater inflater, k93 data) {
        return new InAppMessageLayout(model, inflater, data);
    }

    @Override
    public InAppMessageLayout get() {
        return newInstance(modelProvider.get(), inflaterProvider.get(), dataProvider.get());
    }
}
