package app.core;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Asked by a FastListView for a page of its list (pages start at 1).
 */
public interface PageListener {
    void onLoadPage(RefreshLayout refreshLayout, int page);
}
