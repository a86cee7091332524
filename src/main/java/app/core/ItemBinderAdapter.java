package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items whose views come from an ItemViewBinder: a new view is
 * created when none can be reused, a reused view is updated, then every view is bound.
 */
public class ItemBinderAdapter<T> extends BaseAdapter {

    /** Makes and fills the item views of an ItemBinderAdapter. */
    public interface ItemViewBinder<T> {
        View createItemView(LayoutInflater layoutInflater, int position, T item);

        void updateItemView(View view, T item);

        void bindItemView(View view, int position, T item);
    }

    private final LayoutInflater inflater;
    private final ItemViewBinder<T> binder;
    private List<T> items = new ArrayList<>();

    public ItemBinderAdapter(LayoutInflater inflater, ItemViewBinder<T> binder) {
        this.inflater = inflater;
        this.binder = binder;
    }

    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public List<T> getItems() {
        return items;
    }

    public void removeItem(int position) {
        items.remove(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView;
        if (view == null) {
            view = binder.createItemView(inflater, position, item);
        } else {
            binder.updateItemView(view, item);
        }
        binder.bindItemView(view, position, item);
        return view;
    }
}
