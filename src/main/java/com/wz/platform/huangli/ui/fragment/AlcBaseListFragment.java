package com.wz.platform.huangli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.core.ItemBinderAdapter;
import app.core.ItemBinderAdapter.ItemViewBinder;

/**
 * Base list fragment that inflates a layout holding a ListView with id alc_base_listview and
 * drives it with an ItemBinderAdapter, this fragment acting as the item binder.
 */
public abstract class AlcBaseListFragment<T> extends AlcBaseFragment implements ItemViewBinder<T>, AdapterView.OnItemClickListener {

    public ItemBinderAdapter<T> adapter;
    private ListView listView;
    private View headerView;
    private View footerView;

    /**
     * {@inheritDoc}
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that replace this layout must keep a ListView with the id alc_base_listview,
        // or onViewCreated throws.
        return inflater.inflate(com.wz.platform.huangli.R.layout.alc_base_listview, null);
    }

    /**
     * Returns the view type of the item at {@code position}. Subclasses may
     * override together with {@link #getViewTypeCountForList()}.
     *
     * @param position the item position
     * @return the view type of the item
     */
    public int getItemViewTypeForPosition(int position) {
        return 0;
    }

    /**
     * Returns the number of different view types indicated by
     * {@link #getItemViewTypeForPosition(int)}. Subclasses may override.
     *
     * @return The number of view types. The default implementation always
     * returns 1.
     */
    public int getViewTypeCountForList() {
        return 1;
    }

    /**
     * 通知
     */
    protected void refreshAdapter() {
        // adapter is only created in onActivityCreated, so calling this earlier throws.
        adapter.notifyDataSetChanged();
    }

    /**
     * @param listView       the list
     * @param layoutInflater the {@link LayoutInflater}
     * @return The view to be placed in the {@link ListView}'s footer, or null
     */
    protected View createFooterView(ListView listView, LayoutInflater layoutInflater) {
        return null;
    }

    /**
     * @param listView       the list
     * @param layoutInflater the {@link LayoutInflater}
     * @return The view to be placed in the {@link ListView}'s header, or null
     */
    protected View createHeaderView(ListView listView, LayoutInflater layoutInflater) {
        return null;
    }

    /**
     * @return the list
     */
    public ListView getListView() {
        return listView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener(this);
        // View types are delegated to the overridable methods so subclasses can change them
        // without subclassing the adapter.
        adapter = new ItemBinderAdapter<T>(getLayoutInflater(savedInstanceState), this) {
            @Override
            public int getItemViewType(int position) {
                return getItemViewTypeForPosition(position);
            }

            @Override
            public int getViewTypeCount() {
                return getViewTypeCountForList();
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header and footer must be added here, before onActivityCreated sets the adapter.
        listView = (ListView) view.findViewById(com.wz.platform.huangli.R.id.alc_base_listview);
        if (listView == null) {
            throw new IllegalArgumentException("You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Either hook may return null to skip that view.
        headerView = createHeaderView(listView, layoutInflater);
        footerView = createFooterView(listView, layoutInflater);
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
    }

}
