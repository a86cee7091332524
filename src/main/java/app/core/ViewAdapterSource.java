/*
 * Contract for a list data source: a row count, a view for each position, a drop-down view that
 * takes no position, and registration of observers for data changes.
 */
package app.core;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ViewAdapterSource {

    View getView(int position, View convertView, ViewGroup parent);

    int getCount();

    View getDropDownView(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

}
