/*
 * Bundles a ViewModel with an optional RecyclerView adapter and item decoration. It also holds a
 * map from int view type to a key object, which callers fill through putItemIfAbsent. The shorter
 * constructors pass null for the adapter, the decoration or both.
 */
package app.core;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerBindingConfig {

    private final ViewModel viewModel;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Created empty by the constructor and returned directly by getViewTypes, so callers can
     * change it.
     */
    private final SparseArray<Object> viewTypes;

    private final RecyclerView.ItemDecoration decoration;

    public RecyclerBindingConfig(ViewModel viewModel,
                                 RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
                                 RecyclerView.ItemDecoration decoration) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.adapter = adapter;
        viewTypes = new SparseArray<>();
        this.decoration = decoration;
    }

    public RecyclerBindingConfig(ViewModel viewModel) {
        this(viewModel, null, null);
    }

    public RecyclerBindingConfig(ViewModel viewModel, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this(viewModel, adapter, null);
    }

    public final RecyclerBindingConfig putItemIfAbsent(int viewType, Object key) {
        // The first registration wins: a second call for view type 2 keeps the first key. A null
        // key reads back as null, so a later call can still fill that slot.
        if (viewTypes.get(viewType) == null) {
            viewTypes.put(viewType, key);
        }
        // Returns this so that registrations can be chained.
        return this;
    }

    /**
     * Null when the instance was built without an adapter.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public final SparseArray<Object> getViewTypes() {
        return viewTypes;
    }

    public final RecyclerView.ItemDecoration getItemDecoration() {
        return decoration;
    }

    public final ViewModel getViewModel() {
        return viewModel;
    }
}
