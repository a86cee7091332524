/*
 * Adds pull-to-refresh and paging to the list base. onViewCreated finds the refresh layout, the
 * empty view and the error view, and the base adds the "more" footer from createFooterView.
 * onActivityCreated hides the footer and attaches the scroll and refresh listeners. When scrolling
 * stops with the footer as the last visible row, and no load is pending and more pages remain,
 * loading is set and onLoadMore is called. Subclasses must then call onRefreshCompleted, which
 * clears loading, updates hasMore and stops the spinner. Tapping the error view calls onRefresh.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.view.RefreshLayout;

import app.core.DebugConfig;
import app.core.ScrollChecker;

public abstract class AlcBasePTRListFragment<T> extends AlcBaseListFragment<T> implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, View.OnClickListener {
    /**
     * 当前页面
     */
    private int currentPage = 1;

    /**
     * 页面总数量
     */
    private int totalPages = 1;

    /**
     * 是否正在加载数据
     */
    private boolean loading = false;

    /**
     * 是否有更多数据
     */
    private boolean hasMore = true;

    /**
     * Footer row whose list position signals that the user has scrolled to the end.
     */
    private View footerMoreView;
    public RefreshLayout refreshLayout;
    private View emptyView;
    private View errorView;

    /**
     * Empty default, so subclasses need not implement this binder hook.
     */
    @Override
    public void updateItemView(View view, T item) {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview_ptr, null);
    }

    @Override
    protected View createFooterView(ListView listView, LayoutInflater layoutInflater) {
        // Called from the base onViewCreated, so footerMoreView exists before updateFooter runs in
        // onActivityCreated.
        footerMoreView = layoutInflater.inflate(R.layout.alc_base_listview_footer_more, null);
        return footerMoreView;
    }

    /**
     * 加载更多数据
     *
     * @param view      AbsListView
     * @param nextPageIndex 当前页码
     */
    protected abstract void onLoadMore(AbsListView view, int nextPageIndex);

    /**
     * 一页数据加载完毕
     *
     * @param currentPage 当前页
     * @param totalPages    页的总数量
     */
    protected void onRefreshCompleted(int currentPage, int totalPages) {
        DebugConfig.log("MainLog", "onRefreshCompleted" + refreshLayout.isRefreshing());
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        // For example, (1, 1) means the last page: the footer is hidden and hasMore becomes false.
        // (1, 3) leaves the footer visible so load-more can fire again.
        updateFooter(currentPage == totalPages);
        setLoading(false);

        // The spinner stops 200 ms later through a posted runnable, not immediately.
        setRefreshingDelayed(false, 200);
        DebugConfig.log("MainLog", "onRefreshCompleted end" + refreshLayout.isRefreshing());
    }

    /**
     * 设置是否在加载更多数据
     *
     * @param isLoading 是否正在加载更多
     */
    protected void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    /**
     * 更新footer数据
     *
     * @param lastPage 是否是最后一页
     */
    protected void updateFooter(boolean lastPage) {
        // INVISIBLE, unlike GONE, keeps the footer row and its space in the list.
        footerMoreView.setVisibility(lastPage ? View.INVISIBLE : View.VISIBLE);
        hasMore = !lastPage;
    }


    /**
     * @param refreshing true,开始刷新；false,停止刷新。
     * @param delayed    延时
     */
    protected void setRefreshingDelayed(final boolean refreshing, long delayed) {
        // The change runs later on the refresh layout's message queue, so isRefreshing still
        // returns the old state right after this call.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
                DebugConfig.log("MainLog", "setRefreshing--" + refreshLayout.isRefreshing());
            }
        }, delayed);

    }

    /**
     * 是否显示空的View
     *
     * @param show true 显示空View
     */
    protected void showEmptyView(boolean show) {

        int visible = show ? View.VISIBLE : View.GONE;
        // Skips the change when the empty view already matches. Otherwise the empty view and the
        // list are set to opposite visibility.
        if (emptyView.getVisibility() == visible) {
            return;
        }

        emptyView.setVisibility(visible);
        getListView().setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with the footer hidden and hasMore false, so load-more cannot fire until the
        // first onRefreshCompleted reports more pages.
        updateFooter(true);
        getListView().setOnScrollListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.bindScrollChecker(new ScrollChecker(), getListView());
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the error view, and the id check limits the action
        // to that view.
        if (v.getId() == R.id.alc_base_errorview) {
            onRefresh();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // The loading flag blocks repeat requests while one is pending, and hasMore stops
            // requests after the last page.
            if (!loading && hasMore) {
                try {
                    // 判断是否为最后页面
                    if (view.getLastVisiblePosition() == view.getPositionForView(footerMoreView)) {
                        // Set before the callback. Only onRefreshCompleted or setLoading(false)
                        // clears it.
                        loading = true;
                        // Passes currentPage as last recorded by onRefreshCompleted, and the
                        // subclass decides which page to fetch from it.
                        onLoadMore(view, currentPage);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.alc_base_swipelayout);

        // The spinner uses the oms_mmc_red colour.
        refreshLayout.setColorSchemeColors(getResources().getColor(oms.mmc.R.color.oms_mmc_red));

        emptyView = view.findViewById(R.id.alc_base_emptyview);

        errorView = view.findViewById(R.id.alc_base_errorview);
        // The click is handled in onClick, which retries by calling onRefresh.
        errorView.setOnClickListener(this);
    }
}
