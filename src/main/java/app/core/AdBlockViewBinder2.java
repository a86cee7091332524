package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Ad block of layout type 2: its contents in a grid of two columns.
 */
public class AdBlockViewBinder2 extends AdBlockBinder {

    public AdBlockViewBinder2(FragmentActivity activity, BCPageConfig config) {
        super(activity, config);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(AdBlockModel item) {
        return new ItemDecoration(0, 0, ItemDecoration.GRID_VERTICAL_TYPE, 2,
            ResourceUtils.dpToPx(item.getBlockVerticalMargin()));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getMActivity(), 2);
    }
}
