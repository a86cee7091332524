package oms.mmc.fastlist.viewmodel;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.fastlist.view.FastListView;

/**
 * 列表页的 ViewModel：FastListView 翻页时调用 {@link #onLoadData}，
 * 子类取到数据后调用 {@link #loadSuccess} 或 {@link #loadFail} 把结果交回列表。
 */
public abstract class BaseFastViewModel extends BaseViewModel {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FastListView listView;

    /**
     * Called by the list page once its FastListView is configured; results go to this view.
     */
    public void attachListView(FastListView listView) {
        this.listView = listView;
    }

    public FastListView getListView() {
        return listView;
    }

    /**
     * 加载第 page 页（从 1 开始）。
     */
    public abstract void onLoadData(RefreshLayout refreshLayout, int page);

    /**
     * 从第一页重新加载，显示加载状态。
     */
    public void refresh() {
        runOnMain(() -> {
            if (listView != null) {
                listView.refresh();
            }
        });
    }

    /**
     * 一页数据加载完成；少于 pageSize 条表示没有下一页。
     */
    public void loadSuccess(List<?> list, int pageSize) {
        runOnMain(() -> {
            if (listView != null) {
                listView.handleData(list, pageSize);
            }
        });
    }

    public void loadSuccess(List<?> list) {
        loadSuccess(list, 10);
    }

    /**
     * Default-argument bridge: bit 2 of mask means the page size was left out and is 10.
     */
    public static void loadSuccess$default(BaseFastViewModel viewModel, List list, int pageSize, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSuccess");
        }
        viewModel.loadSuccess(list, (mask & 2) != 0 ? 10 : pageSize);
    }

    /**
     * 加载失败：结束刷新，第一页且无数据时显示错误页。
     */
    public void loadFail() {
        runOnMain(() -> {
            if (listView != null) {
                listView.finishRefresh();
            }
        });
    }

    /**
     * Results may arrive on a worker thread (doAsync runs on IO); the list is only touched on the
     * main thread.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        listView = null;
    }
}
