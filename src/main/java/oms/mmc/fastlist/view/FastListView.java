/*
 * Paged list screen. applyConfig inflates the configured layout, looks up the top bar,
 * RecyclerView, refresh layout and status view, and wires pull-to-refresh and load-more to the
 * config's PageListener. Each request passes the refresh layout and the current page number to
 * onLoadPage. Results come back through handleData on success or finishRefresh on failure, which
 * settle the page counter, the footer and the status view, and cancel the timeout that first-page
 * loads start. items mirrors the rows given to the adapter, and lastRefreshTime with
 * refreshInterval throttles repeated refreshes.
 */
package oms.mmc.fastlist.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.AdapterBinder;
import app.core.FastListConfig;
import app.core.PageListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.R;

/**
 * 通用列表视图，复用 RAdapter + SmartRefreshLayout + StatusView 功能。
 *
 * 提供：
 * - 统一的布局（标题栏、列表、状态页）
 * - 通过 FastListConfig 注入配置的能力
 * - 下拉刷新与上拉加载更多
 * - 可按配置关闭列表项动画
 * - 加载超时检测与重试机制
 */
public class FastListView extends ConstraintLayout {
    public FastListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * 加载超时机制
     * - 在 resetToFirstPage() 中启动 10 秒超时计时器
     * - 超时后若仍在加载中，显示错误状态，点击可重试
     */
    private CountDownTimer countDownTimer;

    private void startTimeoutTimer() {
        // The 250 ms ticks are ignored; only onFinish, after 10000 ms, does anything.
        countDownTimer = new CountDownTimer(10000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Status 0 is the value this class sets together with the loading image, so the
                // error status 3 replaces a loading page that is still showing after the timeout.
                // It uses the error image, or 0 without a config.
                if (vStatusView != null && vStatusView.getCurrentStatus() == 0) {
                    if (vStatusView != null) {
                        int errorImage = config != null ? config.getErrorRes() : 0;
                        vStatusView.setStatus(3, errorImage, v -> onRetryClick(FastListView.this, v));
                    }
                }
            }
        }.start();
    }

    /**
     * Does nothing when no timer has been started yet.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    private RAdapter adapter = new RAdapter();

    public final RAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(RAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Rows currently listed: handleData replaces or appends to it page by page, and finishRefresh
     * checks it to decide whether a failed first page shows the error page.
     */
    private List<Object> items = new ArrayList<>();

    public final List<Object> getItems() {
        return items;
    }

    public final void setItems(List<Object> items) {
        this.items = items;
    }


    private TopBarView vTopBarView;

    public final TopBarView getVTopBarView() {
        return vTopBarView;
    }

    public final void setVTopBarView(TopBarView topBarView) {
        this.vTopBarView = topBarView;
    }


    private RecyclerView vRecyclerView;

    public final RecyclerView getVRecyclerView() {
        return vRecyclerView;
    }

    public final void setVRecyclerView(RecyclerView recyclerView) {
        this.vRecyclerView = recyclerView;
    }


    private SmartRefreshLayout vSmartRefresh;

    public final SmartRefreshLayout getVSmartRefresh() {
        return vSmartRefresh;
    }

    public final void setVSmartRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.vSmartRefresh = smartRefreshLayout;
    }


    private StatusView vStatusView;

    public final StatusView getVStatusView() {
        return vStatusView;
    }

    public final void setVStatusView(StatusView statusView) {
        this.vStatusView = statusView;
    }


    private FastListConfig config;
    /**
     * page is 1-based; loadNextPage raises it before requesting and the failure paths lower it
     * back. noMoreData comes from the last page's size in handleData and is cleared only by
     * resetToFirstPage. refreshInterval is compared with millisecond differences of
     * System.currentTimeMillis.
     */
    private int page = 1;
    private boolean noMoreData;
    private int refreshInterval;

    /*
     * 刷新时间间隔控制机制
     * - 记录最后刷新时间，在指定时间内禁止重复刷新
     */
    private long lastRefreshTime;

    public final boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Does nothing until applyConfig has found the refresh layout. The timeout starts even when no
     * PageListener is configured, and it is cancelled only by handleData or finishRefresh.
     */
    public final void resetToFirstPage() {
        if (vSmartRefresh == null) return;
        page = 1;
        noMoreData = false;
        if (config != null) {
            PageListener pageListener = config.getPageListener();
            if (pageListener != null) {
                pageListener.onLoadPage(vSmartRefresh, page);
            }
        }
        // 启动超时计时器
        startTimeoutTimer();
    }

    /**
     * 加载下一页，页码加1后通知监听器
     */
    public final void loadNextPage() {
        // Returns without a request once a short page has set noMoreData. The page advances before
        // onLoadPage, so a failed load relies on finishRefresh to step back: page 2 becomes 3, the
        // request fails, and finishRefresh restores 2.
        if (vSmartRefresh == null) return;
        if (noMoreData) return;
        page++;
        if (config != null) {
            PageListener pageListener = config.getPageListener();
            if (pageListener != null) {
                pageListener.onLoadPage(vSmartRefresh, page);
            }
        }
    }

    /**
     * Failure path. On a later page it undoes loadNextPage's increment and marks load-more as
     * failed. On the first page it shows the error page only when nothing is listed, keeping
     * earlier rows visible otherwise.
     */
    public final void finishRefresh() {
        if (vSmartRefresh != null) {
            vSmartRefresh.finishRefresh();
        }
        if (!isFirstPage()) {
            page--;
            if (vSmartRefresh != null) {
                vSmartRefresh.finishLoadMore(false);
            }
        } else {
            if (items.isEmpty()) {

                if (vStatusView != null) {
                    int errorImage = config != null ? config.getErrorRes() : 0;
                    vStatusView.setStatus(3, errorImage, v -> onReloadClick(FastListView.this, v));
                }
            }
        }
        // 取消超时计时器
        cancelTimer();
    }


    /**
     * Success path for one page of rows with the expected page size. The first page replaces
     * items, records lastRefreshTime and sets status 2. Later pages are appended. A uiPageSize of
     * 0 or less leaves noMoreData as it was.
     */
    public final void handleData(List<?> list, int uiPageSize) {
        // 结束刷新动画
        if (vSmartRefresh != null) {
            vSmartRefresh.finishRefresh();
        }

        if (list != null && !list.isEmpty()) {

            int existEndIndex = -1;
            if (isFirstPage()) {

                items.clear();
                items.addAll(list);
                // The adapter receives the incoming list, while items is refilled separately from
                // it.
                RAdapter.swapData$default(adapter, list, null, 2, null);
                // 记录最后刷新时间
                lastRefreshTime = System.currentTimeMillis();

                if (vStatusView != null) {
                    StatusView.setStatusDefaults(vStatusView, 2, 0, null, 6, null);
                }
            } else {
                // Index of the last row before appending, -1 only if items was empty. For example,
                // with 10 rows shown and 10 arriving, existEndIndex is 9, the adapter gets a new
                // 20-row ArrayList and row 9 is re-bound.
                existEndIndex = items.size() - 1;
                items.addAll(list);
                List<Object> copy = new ArrayList<>();
                copy.addAll(items);
                RAdapter.swapData$default(adapter, copy, null, 2, null);
                if (existEndIndex != -1) {
                    adapter.notifyItemChanged(existEndIndex);
                }
            }

            // 判断是否还有更多数据
            if (uiPageSize > 0) {
                // A short page ends paging. With uiPageSize 10, a page of 7 rows sets noMoreData,
                // while exactly 10 keeps it false, so a final full page is followed by one more
                // request that comes back empty.
                noMoreData = list.size() < uiPageSize;
            }

            if (!noMoreData) {// 还有下一页
                if (vSmartRefresh != null) {
                    // Clearing the footer's no-more-data state first lets paging resume after a
                    // refresh that follows an earlier last page.
                    vSmartRefresh.setNoMoreData(false);
                }
                if (vSmartRefresh != null) {
                    vSmartRefresh.finishLoadMore(true);
                }
            } else {
                if (vSmartRefresh != null) {
                    vSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // 第一页无数据，显示空状态
            if (isFirstPage()) {
                // 清空已有数据
                if (!items.isEmpty()) {
                    items.clear();
                    RAdapter.swapData$default(adapter, CollectionsKt.emptyList(), null, 2, null);
                }
                if (vStatusView != null) {
                    int emptyImage = config != null ? config.getEmptyRes() : 0;
                    // Tapping the empty page shows loading and calls onRefresh, which reloads only
                    // if refreshInterval has passed since lastRefreshTime.
                    vStatusView.setStatus(1, emptyImage, v -> onRetryClick(FastListView.this, v));
                }
            } else {
                // 非第一页无数据，回退页码
                page--;
                // 无更多数据
                if (vSmartRefresh != null) {
                    vSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // 取消超时计时器
        cancelTimer();
    }

    /**
     * Replaces the rows directly and redraws the whole list with notifyDataSetChanged, without
     * touching page, noMoreData, the status view or the timer. A null list throws from addAll
     * after items has already been cleared.
     */
    public final void replaceData(List<?> list) {
        items.clear();
        items.addAll(list);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows loading only when the interval check allows a reload, so a refresh too soon after the
     * last one does not reload.
     */
    public final void refresh() {
        // Times are in milliseconds. For example, with refreshInterval 3000 and the last refresh
        // 1000 ms ago, the status is left as it is and onRefresh only closes the header.
        if (vStatusView != null && System.currentTimeMillis() - lastRefreshTime > refreshInterval) {
            StatusView.setStatusDefaults(vStatusView, 0, config != null ? config.getLoadingRes() : 0, null, 4, null);
        }
        onRefresh(null);
    }

    public final void applyConfig(FastListConfig fastListConfig) {

        // The layout is attached to this view and must contain the four ids looked up below.
        LayoutInflater.from(getContext()).inflate(fastListConfig.getLayoutId(), this, true);

        this.vTopBarView = (TopBarView) findViewById(R.id.vTopBarView);
        this.vRecyclerView = (RecyclerView) findViewById(R.id.vRecyclerView);
        this.vSmartRefresh = (SmartRefreshLayout) findViewById(R.id.vSmartRefresh);
        this.vStatusView = (StatusView) findViewById(R.id.vStatusView);

        // If any view is missing, the method stops before storing config or wiring anything,
        // though the views that were found stay assigned.
        if (vTopBarView == null || vRecyclerView == null || vSmartRefresh == null || vStatusView == null) {
            return;
        }

        this.config = fastListConfig;

        if (vTopBarView != null) {
            // isTopBarHidden is applied first, and a disabled top bar then forces GONE, so either
            // flag hides it.
            vTopBarView.setVisibility(fastListConfig.isTopBarHidden() ? GONE : VISIBLE);
        }

        if (!fastListConfig.isTopBarEnabled()) {
            if (vTopBarView != null) {
                vTopBarView.setVisibility(GONE);
            }
        }

        String title = fastListConfig.getTitle();
        if (title != null) {
            if (vTopBarView != null) {
                vTopBarView.setTitle(title);
            }
        }

        // Each optional setting is skipped when the config returns null, leaving the top bar's own
        // value.
        Number titleColor = fastListConfig.getTitleColor();
        if (titleColor != null) {
            if (vTopBarView != null) {
                vTopBarView.setTitleColor(titleColor.intValue());
            }
        }

        Number titleSize = fastListConfig.getTitleSize();
        if (titleSize != null) {
            if (vTopBarView != null) {
                vTopBarView.setTitleSize(titleSize.floatValue());
            }
        }

        // The title colour and size are set before applyDefaultStyle and the background after it,
        // so wherever the style touches the same property, the later call wins.
        if (fastListConfig.isApplyTopBarStyle()) {
            if (vTopBarView != null) {
                vTopBarView.applyDefaultStyle();
            }
        }

        Number bg = fastListConfig.getTopBarBackground();
        if (bg != null) {
            if (vTopBarView != null) {
                vTopBarView.setBackgroundResource(bg.intValue());
            }
        }

        Number backIconRes = fastListConfig.getBackIconVisibility();
        if (backIconRes != null) {
            if (vTopBarView != null) {
                vTopBarView.setBackIconVisibility(backIconRes.intValue());
            }
        }

        List topBarImagesFirstArray = fastListConfig.getTopBarFirstItems();
        if (topBarImagesFirstArray != null) {
            if (vTopBarView != null) {
                vTopBarView.setLeftButtons(topBarImagesFirstArray);
            }
        }

        List topBarImagesSecondArray = fastListConfig.getTopBarSecondItems();
        if (topBarImagesSecondArray != null) {
            if (vTopBarView != null) {
                vTopBarView.setRightButtons(topBarImagesSecondArray);
            }
        }

        // The binder gets the adapter before the RecyclerView is given that adapter.
        AdapterBinder adapterBinder = fastListConfig.getAdapterBinder();
        if (adapterBinder != null) {
            adapterBinder.bind(adapter);
        }

        Number overScrollMode = fastListConfig.getOverScrollMode();
        if (overScrollMode != null) {
            if (vRecyclerView != null) {
                vRecyclerView.setOverScrollMode(overScrollMode.intValue());
            }
        }

        if (!fastListConfig.isItemAnimationEnabled()) {
            disableItemAnimations();
        }

        if (vRecyclerView != null) {
            vRecyclerView.setAdapter(adapter);
        }
        if (vRecyclerView != null) {
            vRecyclerView.setLayoutManager(fastListConfig.getLayoutManager());
        }

        // Read even when refresh is disabled, because refresh() and the retry taps also check it.
        this.refreshInterval = fastListConfig.getRefreshInterval();
        if (vSmartRefresh != null) {
            vSmartRefresh.setEnableRefresh(fastListConfig.isRefreshEnabled());
        }

        // The header and the refresh listener are installed only when refresh is enabled;
        // load-more follows the same rule below.
        if (fastListConfig.isRefreshEnabled()) {
            if (vSmartRefresh != null) {
                vSmartRefresh.setRefreshHeader(fastListConfig.getRefreshHeader());
            }
            if (vSmartRefresh != null) {
                vSmartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
            }
        }

        if (vSmartRefresh != null) {
            vSmartRefresh.setEnableLoadMore(fastListConfig.isLoadMoreEnabled());
        }

        if (fastListConfig.isLoadMoreEnabled()) {
            if (vSmartRefresh != null) {
                vSmartRefresh.setRefreshFooter(fastListConfig.getRefreshFooter());
            }
            if (vSmartRefresh != null) {
                vSmartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
            }
        }
    }

    /**
     * Zero durations make inserts, moves and removals jump into place. Turning off change
     * animations keeps notifyItemChanged, such as the re-bind of the last row in handleData, from
     * cross-fading.
     */
    private void disableItemAnimations() {
        RecyclerView recyclerView = vRecyclerView;
        if (recyclerView != null) {
            RecyclerView.ItemAnimator anim = recyclerView.getItemAnimator();
            if (anim != null) {
                anim.setAddDuration(0);
            }
            if (anim != null) {
                anim.setChangeDuration(0);
            }
            if (anim != null) {
                anim.setMoveDuration(0);
            }
            if (anim != null) {
                anim.setRemoveDuration(0);
            }
            if (anim instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) anim).setSupportsChangeAnimations(false);
            }
        }
    }

    /**
     * Shared by pull-to-refresh, refresh() and the retry taps. Within refreshInterval of the last
     * refresh it does not reload; finishRefresh(1200) closes the header after a 1200 ms delay
     * instead.
     */
    private final void onRefresh(RefreshLayout refreshLayout) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime > refreshInterval) {
            resetToFirstPage();
        } else {
            if (vSmartRefresh != null) {
                vSmartRefresh.finishRefresh(1200);
            }
        }
    }

    /**
     * Receives the layout from the load-more listener. After a short page it only ends that
     * layout's footer; otherwise loadNextPage requests the next page.
     */
    private final void onLoadMore(RefreshLayout refreshLayout) {
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadNextPage();
        }
    }

    /**
     * Retry for the timeout and empty pages. It shows status 0 with the loading image (0 without a
     * config) and reloads through the interval-checked onRefresh.
     */
    private static final void onRetryClick(FastListView this$0, View view) {
        if (this$0.vStatusView != null) {
            StatusView.setStatusDefaults(this$0.vStatusView, 0, this$0.config != null ? this$0.config.getLoadingRes() : 0, null, 4, null);
        }
        this$0.onRefresh(null);
    }

    /**
     * Same steps as onRetryClick; finishRefresh attaches it to the error page shown when a first
     * page fails with no rows listed.
     */
    private static final void onReloadClick(FastListView this$0, View view) {
        if (this$0.vStatusView != null) {
            StatusView.setStatusDefaults(this$0.vStatusView, 0, this$0.config != null ? this$0.config.getLoadingRes() : 0, null, 4, null);
        }
        this$0.onRefresh(null);
    }

    public static final class DefaultsHolder {
        private DefaultsHolder() {
        }

        public DefaultsHolder(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final DefaultsHolder defaultMarker = new DefaultsHolder(null);

    /**
     * Supplies handleData's page size. When bit 2 of mask is set, uiPageSize becomes 10 and i is
     * ignored. A non-null obj throws UnsupportedOperationException.
     */
    public static void handleData$default(FastListView fastListView, List list, int i, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleData");
        }
        fastListView.handleData(list, (mask & 2) != 0 ? 10 : i);
    }
}
