/*
 * Binds an ad block whose items sit in a single horizontal row. It supplies a left-to-right
 * LinearLayoutManager on the binder's activity. It also supplies an item decoration whose bottom
 * spacing and horizontal margin come from the block model, converted from dp to pixels.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.repository.dto.model.AdBlockModel;

public class LinearHorizontalBlock extends AdBlockBinder {

    public LinearHorizontalBlock(FragmentActivity activity, BCPageConfig config) {
        super(activity, config);
    }

    @Override
    protected int getAdSpacing() {
        return -2;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(AdBlockModel item) {
        // The first three spacing arguments stay zero; only the bottom and horizontal margin vary
        // per item, and the decoration is tagged "linear_horizontal_type".
        return new ItemDecoration(
            0, 0, 0,
            ResourceUtils.dpToPx(item.getBottom()),
            "linear_horizontal_type",
            ResourceUtils.dpToPx(item.getBlockHorizontalMargin())
        );
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getMActivity(), LinearLayoutManager.HORIZONTAL, false);
    }
}
