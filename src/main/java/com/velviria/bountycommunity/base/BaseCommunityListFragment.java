package com.velviria.bountycommunity.base;

import oms.mmc.fastlist.base.BaseFastListFragment;

/**
 * 社区列表 Fragment：在 {@link BaseFastListFragment} 之上，列表建好后（首页加载前）挂上数据回调
 * {@link #setData}，每次回到页面时调用 {@link #onResumeRefresh}。
 */
public abstract class BaseCommunityListFragment extends BaseFastListFragment {

    /**
     * Runs after the list is configured and before the first page is loaded.
     */
    @Override
    protected void resetListView() {
        super.resetListView();
        setData();
    }

    /**
     * Hook for view model callbacks (empty list, load finished ...).
     */
    protected void setData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeRefresh();
    }

    protected void onResumeRefresh() {
    }
}
