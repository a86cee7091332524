/*
 * Backs a list view with a replaceable List, treating a null list as empty; subclasses supply
 * getView using the shared inflater and presenter.
 */
package app.core;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter2<T> extends BaseAdapter {
    protected List<T> items = null;

    protected LayoutInflater inflater;

    protected ItemPresenter<T> presenter;

    public BaseListAdapter2(LayoutInflater layoutInflater, ItemPresenter<T> presenter) {
        this.inflater = layoutInflater;
        this.presenter = presenter;
    }

    /** 获取Item对象列表*/
    public List<T> getItems() {
        return items;
    }
    /** 设置Item对象的列表*/
    public void setItems(List<T> items) {
        // Stores the reference as given and notifies no observers, so callers call
        // notifyDataSetChanged afterwards.
        this.items = items;
    }

    /** 去除一个Item*/
    public void removeItem(int index) {
        if (items != null) {
            items.remove(index);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when an earlier item is removed.
        return position;
    }
}
