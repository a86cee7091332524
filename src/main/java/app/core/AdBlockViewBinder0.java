package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Ad block of layout type 0: its contents in a grid of four columns. Also the block used for a
 * layout type no other binder knows.
 */
public class AdBlockViewBinder0 extends AdBlockBinder {

    public AdBlockViewBinder0(FragmentActivity activity, BCPageConfig config) {
        super(activity, config);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(AdBlockModel item) {
        return new ItemDecoration(0, 0, ItemDecoration.GRID_VERTICAL_TYPE, 4,
            ResourceUtils.dpToPx(item.getBlockVerticalMargin()));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getMActivity(), 4);
    }
}
