package oms.mmc.fastlist.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.FastListConfig;

import me.yokeyword.fragmentation.SupportFragment;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.R;
import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.viewmodel.BaseFastViewModel;

/**
 * 列表 Fragment：与 {@link BaseFastListActivity} 相同的配置方式，列表在 {@link #initView} 中建立。
 */
public abstract class BaseFastListFragment extends SupportFragment {

    private FastListView listView;
    private FastListConfig config;
    private BaseFastViewModel viewModel;

    protected abstract BaseFastViewModel getViewModel();

    protected void configure(FastListConfig config) {
    }

    protected void onItemRegister(RAdapter adapter) {
    }

    /**
     * A non-zero layout is inflated instead of a plain FastListView; it must hold a FastListView
     * with the id vFastListView.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        if (layoutRes != 0) {
            View root = inflater.inflate(layoutRes, container, false);
            listView = root.findViewById(R.id.vFastListView);
            return root;
        }
        listView = new FastListView(inflater.getContext(), null);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Builds the list: config (which inflates the list's views, so binders can use them), item binders,
     * then the first page load.
     */
    protected void initView(View view) {
        viewModel = getViewModel();
        viewModel.setContext(requireContext());
        config = new FastListConfig(requireContext());
        config.setPageListener((refreshLayout, page) -> viewModel.onLoadData(refreshLayout, page));
        configure(config);
        listView.applyConfig(config);
        onItemRegister(listView.getAdapter());
        resetListView();
        viewModel.attachListView(listView);
        listView.refresh();
    }
}
