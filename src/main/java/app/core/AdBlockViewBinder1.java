package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Ad block of layout type 1: its contents one under another.
 */
public class AdBlockViewBinder1 extends AdBlockBinder {

    public AdBlockViewBinder1(FragmentActivity activity, BCPageConfig config) {
        super(activity, config);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(AdBlockModel item) {
        return new ItemDecoration(
            0, 0, 0,
            ResourceUtils.dpToPx(item.getBottom()),
            ItemDecoration.LINEAR_VERTICAL_TYPE,
            ResourceUtils.dpToPx(item.getBlockVerticalMargin())
        );
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getMActivity(), RecyclerView.VERTICAL, false);
    }
}
