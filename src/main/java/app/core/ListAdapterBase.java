package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of items; the creator makes each row view once and fills it
 * (onItemClick) every time the row is shown.
 */
public class ListAdapterBase<T> extends BaseAdapter {

    public interface ItemCreator<T> {
        View createView(LayoutInflater inflater, int position, T data);

        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, T data);
    }

    private final LayoutInflater inflater;
    private final ItemCreator<T> creator;
    private final List<T> data = new ArrayList<>();

    public ListAdapterBase(LayoutInflater inflater, ItemCreator<T> creator) {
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
        creator.onItemClick(view, position, item);
        return view;
    }
}
