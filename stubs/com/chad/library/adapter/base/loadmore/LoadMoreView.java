// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore
// .LoadMoreView): the "load more" footer row. A subclass names its layout and the three child
// views, one per state (loading, failed, no more data); the row shows the one for the current
// state.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public final void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public final int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** Listens for taps on the failed-state view (to retry). */
    public final void setOnFailClick(BaseViewHolder holder, View.OnClickListener listener) {
        holder.getView(getLoadFailViewId()).setOnClickListener(listener);
    }

    /** Default and loading states both show the loading view. */
    public final void convert(BaseViewHolder holder) {
        boolean end = loadMoreStatus == STATUS_END;
        boolean fail = loadMoreStatus == STATUS_FAIL;
        holder.setGone(getLoadingViewId(), !end && !fail);
        holder.setGone(getLoadFailViewId(), fail);
        holder.setGone(getLoadEndViewId(), end);
    }
}
