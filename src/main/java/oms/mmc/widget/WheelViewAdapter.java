package oms.mmc.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * What a {@link WheelView} shows: a number of items, each drawn by a view. Observers registered
 * here are told when the items change.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * @param convertView a view this adapter made for the same index before, or null
     */
    View getItem(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
