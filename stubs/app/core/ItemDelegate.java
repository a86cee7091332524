package app.core;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

/**
 * Stand-in for EasyAdapter's ItemDelegate (EasyAdapter isn't served): one item type of a
 * multi-type list, as ItemDelegateManager picks and binds it.
 */
public interface ItemDelegate<T> {
    /** True when this delegate shows the item at the position. */
    boolean isForViewType(T item, int position);

    void bind(ViewHolder holder, T item, int position);

    void bindWithPayloads(ViewHolder holder, T item, int position, List<?> payloads);
}
