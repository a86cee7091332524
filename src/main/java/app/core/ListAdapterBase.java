package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import core.ItemBinder;

/**
 * A ListView adapter over a list of items; the creator makes each row view once and fills it
 * (bindView) every time the row is shown.
 */
public class ListAdapterBase<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ItemBinder<T> creator;
    private final List<T> data = new ArrayList<>();

    public ListAdapterBase(LayoutInflater inflater, ItemBinder<T> creator) {
        this.inflater = inflater;
        this.creator = creator;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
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
            view = creator.createView(inflater, position, item);
        }
        creator.bindView(view, position, item);
        return view;
    }
}
