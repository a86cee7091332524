/*
 * Maps adapter view types to ItemDelegate objects. Delegates get keys 0, 1, 2 and so on in
 * registration order. getItemViewType and convert both scan in that order and use the first
 * delegate whose isForViewType accepts the item, and getDelegate looks one up by key.
 */
package app.core;

import android.util.SparseArray;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;
import java.util.Objects;

public final class ItemDelegateManager<T> {
    private SparseArray<ItemDelegate<T>> delegates = new SparseArray<>();

    /**
     * The key is the current count, so the third delegate added gets 2; with no removal method,
     * keys stay unique and consecutive.
     */
    public final ItemDelegateManager<T> addDelegate(ItemDelegate<T> delegate) {
        int viewType = delegates.size();
        delegates.put(viewType, delegate);
        return this;
    }

    public final void convert(ViewHolder holder, T item, int position, List<?> payloads) {
        int delegatesCount = delegates.size();
        int i = 0;

        while (i < delegatesCount) {
            ItemDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                // Null or empty payloads mean a full bind; otherwise the payloads go to
                // bindWithPayloads. If no delegate matches, nothing is bound.
                if (payloads == null || payloads.isEmpty()) {
                    delegate.bind(holder, item, position);
                } else {
                    delegate.bindWithPayloads(holder, item, position, payloads);
                }
                return;
            }
            i++;
        }
    }

    public final ItemDelegate<T> getDelegate(int viewType) {
        ItemDelegate<T> adapterDelegate = delegates.get(viewType);
        // An unregistered view type throws NullPointerException here, for example the 0 that
        // getItemViewType returns when no delegates were added.
        Objects.requireNonNull(adapterDelegate);
        return adapterDelegate;
    }

    public final int getDelegateCount() {
        return delegates.size();
    }

    public final int getItemViewType(T item, int position) {
        // Searches from the start, so when several delegates match, the earliest one picks the view
        // type, as convert does. If nothing matches, the result is 0.
        for (int i = 0; i < delegates.size(); i++) {
            ItemDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        return 0;
    }
}
