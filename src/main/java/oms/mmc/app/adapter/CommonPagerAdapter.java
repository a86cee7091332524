/*
 * Pager adapter that hands each page's creation, binding and teardown to an ItemBinder, working
 * over a list of items. A map from each live page view to the item it was bound with lets
 * destroyItem give unbindView the original item even after the list has changed. The needsRefresh
 * flag decides whether notifyDataSetChanged rebuilds every page.
 */
package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.ItemBinder;

/**
 * 公共PagerAdapter<br/>
 *
 * <pre>
 *    binder.createView()    创建View
 *    binder.bindView()      绑定数据，每次都会执行
 *    binder.unbindView()    销毁View，可以将绑定的一些数据清除掉
 * <pre/>
 */
public class CommonPagerAdapter<T> extends PagerAdapter {

    private ItemBinder<T> binder;
    private LayoutInflater inflater;
    private List<T> items;
    private boolean needsRefresh;
    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only the pages that are
     * currently attached.
     */
    private final Map<View, T> boundItems = new HashMap<>();

    public CommonPagerAdapter(LayoutInflater inflater, ItemBinder<T> binder, List<T> items, boolean needsRefresh) {
        this.inflater = inflater;
        this.binder = binder;
        this.items = items;
        this.needsRefresh = needsRefresh;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem, which calls items.get, is never
        // reached with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page object is the view itself, as returned by instantiateItem.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = binder.createView(inflater, position, items.get(position));
        binder.bindView(view, position, items.get(position));
        boundItems.put(view, items.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
        // 使用创建该View时绑定的数据，避免越界
        final T item = boundItems.remove(view);
        binder.unbindView(view, item);
    }

    @Override
    public int getItemPosition(Object object) {
        if (needsRefresh) {
            // POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and
            // recreates all of them; otherwise the default keeps existing pages.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
