package app.core;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * How a FastListView looks and pages: its layout, top bar, status layouts, refresh and load-more,
 * the list's layout manager and binders, and who loads each page. The screens set it in their
 * configure step; the view reads it once in applyConfig. The status layouts default to the ones
 * the app sets for all lists (loadingLayoutRes, emptyLayoutRes, networkErrorLayoutRes).
 */
public class FastListConfig {
    public static int loadingLayoutRes;
    public static int emptyLayoutRes;
    public static int networkErrorLayoutRes;

    private final Context context;
    private int layoutId = oms.mmc.fastlist.R.layout.fast_list_layout;
    private int loadingRes;
    private int emptyRes;
    private int errorRes;
    private String emptyText;
    private PageListener pageListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean topBarHidden;
    private String title;
    private Integer titleColor;
    private Float titleSize;
    private boolean titleBold;
    private Integer backIconVisibility;
    private List<?> topBarSecondItems;
    private AdapterBinder adapterBinder;
    private RecyclerView.LayoutManager layoutManager;
    private int columns = 1;
    private boolean useCustomLayout;
    private Function2<? super RefreshLayout, ? super Integer, ?> pageActionListener;

    public FastListConfig(Context context) {
        this.context = context;
    }

    // ---- layout ----

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutRes() {
        return layoutId;
    }

    public void setLayoutRes(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutResId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setContentLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public boolean getUseCustomLayout() {
        return useCustomLayout;
    }

    public void setUseCustomLayout(boolean useCustomLayout) {
        this.useCustomLayout = useCustomLayout;
    }

    // ---- status layouts ----

    public int getLoadingRes() {
        return loadingRes != 0 ? loadingRes : loadingLayoutRes;
    }

    public int getEmptyRes() {
        return emptyRes != 0 ? emptyRes : emptyLayoutRes;
    }

    public int getErrorRes() {
        return errorRes != 0 ? errorRes : networkErrorLayoutRes;
    }

    public int getLoadingStatusLayout() {
        return getLoadingRes();
    }

    public void setLoadingStatusLayout(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setLoadingStatusLayoutId(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setStatusLayoutId(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setStatusLayoutResId(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setLoadingLayout(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setLoadingLayoutId(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setLoadingLayoutRes(int layoutId) {
        this.loadingRes = layoutId;
    }

    public void setEmptyLayout(int layoutId) {
        this.emptyRes = layoutId;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    // ---- paging ----

    public PageListener getPageListener() {
        return pageListener;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public Function2<? super RefreshLayout, ? super Integer, ?> getPageActionListener() {
        return pageActionListener;
    }

    public void setPageActionListener(Function2<? super RefreshLayout, ? super Integer, ?> listener) {
        this.pageActionListener = listener;
        this.pageListener = listener == null ? null : (refreshLayout, page) -> listener.invoke(refreshLayout, page);
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setEnableRefresh(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void enableRefresh(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean getPullToRefreshEnabled() {
        return refreshEnabled;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean getUseRefresh() {
        return refreshEnabled;
    }

    public void setUseRefresh(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void enableLoadMore(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean getEnableLoadMore() {
        return loadMoreEnabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /** Switches the list's paging: a page that shows one fixed list loads no further pages. */
    public void setEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public int getRefreshInterval() {
        return 0;
    }

    public RefreshHeader getRefreshHeader() {
        return new ClassicsHeader(context);
    }

    public RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(context);
    }

    // ---- top bar ----

    public boolean isTopBarHidden() {
        return topBarHidden;
    }

    public void setTopBarHidden(boolean hidden) {
        this.topBarHidden = hidden;
    }

    public void setTopBarVisibility(int visibility) {
        this.topBarHidden = visibility != View.VISIBLE;
    }

    public boolean isTopBarVisible() {
        return !topBarHidden;
    }

    public void setTopBarVisible(boolean visible) {
        this.topBarHidden = !visible;
    }

    public void setShowTopBar(boolean show) {
        this.topBarHidden = !show;
    }

    public void setTitleVisible(boolean visible) {
        this.topBarHidden = !visible;
    }

    public boolean isTopBarEnabled() {
        return true;
    }

    public boolean isApplyTopBarStyle() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public Float getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(float size) {
        this.titleSize = size;
    }

    public boolean isTitleBold() {
        return titleBold;
    }

    public void setTitleBold(boolean bold) {
        this.titleBold = bold;
    }

    public Integer getTopBarBackground() {
        return null;
    }

    public Integer getBackIconVisibility() {
        return backIconVisibility;
    }

    public void setBackIconVisibility(int visibility) {
        this.backIconVisibility = visibility;
    }

    public List<?> getTopBarFirstItems() {
        return null;
    }

    public List<?> getTopBarSecondItems() {
        return topBarSecondItems;
    }

    /** Right-hand top bar buttons, each given as the TopBarView takes them. */
    public void setRightMenus(List<?> menus) {
        this.topBarSecondItems = menus;
    }

    // ---- list ----

    public AdapterBinder getAdapterBinder() {
        return adapterBinder;
    }

    public void setAdapterBinder(AdapterBinder adapterBinder) {
        this.adapterBinder = adapterBinder;
    }

    public Integer getOverScrollMode() {
        return null;
    }

    public boolean isItemAnimationEnabled() {
        return true;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = columns > 1 ? new GridLayoutManager(context, columns) : new LinearLayoutManager(context);
        }
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
