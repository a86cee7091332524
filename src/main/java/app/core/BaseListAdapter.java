/*
 * A base list adapter that keeps its own copy of the items and builds every row from one layout
 * resource through ViewHolder.get. Subclasses fill each row in bindView. Callers change the data
 * with addItems or setItems, and both notify the attached views.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected int layoutRes;

    public abstract void bindView(ViewHolder viewHolder, T t);

    public BaseListAdapter(Context context, int layoutRes) {
        this(context, null, layoutRes);
    }

    public BaseListAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list starts the adapter empty. A given list is copied, so later changes to the
        // caller's list are not seen until addItems or setItems is called.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = new ArrayList(items);
        }
        this.layoutRes = layoutRes;
    }

    public void addItems(List<T> items) {
        // Appends after the current items; a null list makes addAll throw NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are just positions, so an id stops following its item once the list changes.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView, parent, layout and position go to ViewHolder.get. The holder's
        // item view is returned after bindView has filled it for this item.
        ViewHolder viewHolder = ViewHolder.get(this.context, convertView, parent, this.layoutRes, position);
        bindView(viewHolder, getItem(position));
        return viewHolder.getItemView();
    }
}
