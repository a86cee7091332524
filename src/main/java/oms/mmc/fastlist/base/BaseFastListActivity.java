package oms.mmc.fastlist.base;

import android.os.Bundle;

import app.core.FastListConfig;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.R;
import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.viewmodel.BaseFastViewModel;

/**
 * 列表页 Activity：由 {@link #configure} 配置的 FastListView，翻页交给 {@link #getViewModel} 加载。
 */
public abstract class BaseFastListActivity extends SupportActivity {

    private FastListView listView;
    private FastListConfig config;
    private BaseFastViewModel viewModel;

    /**
     * 提供加载数据的 ViewModel（只取一次）。
     */
    protected abstract BaseFastViewModel getViewModel();

    /**
     * 在列表初始化前修改配置：标题、布局、刷新与加载更多等。
     */
    protected void configure(FastListConfig config) {
    }

    /**
     * 注册列表项的 ViewBinder。
     */
    protected void onItemRegister(RAdapter adapter) {
    }

    /**
     * A non-zero layout replaces the plain FastListView as the content; it must hold a
     * FastListView with the id vFastListView.
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * Called once the list view is configured, for extra setup such as item decorations.
     */
    protected void resetListView() {
    }

    public FastListView getListView() {
        return listView;
    }

    public FastListConfig getConfig() {
        return config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Builds the list: config, content view, item binders, then the first page load.
     */
    protected void initView() {
        viewModel = getViewModel();
        viewModel.setContext(this);
        config = new FastListConfig(this);
        config.setPageListener((refreshLayout, page) -> viewModel.onLoadData(refreshLayout, page));
        configure(config);
        int layoutRes = getLayoutRes();
        if (layoutRes != 0) {
            setContentView(layoutRes);
            listView = findViewById(R.id.vFastListView);
        } else {
            listView = new FastListView(this, null);
            setContentView(listView);
        }
        listView.applyConfig(config);
        onItemRegister(listView.getAdapter());
        resetListView();
        viewModel.attachListView(listView);
        listView.refresh();
    }
}
