/*
 * Binds a String item to the item_bounty_home_sub_title layout by setting it as the binding's
 * title.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.databinding.ItemBountyHomeSubTitleBinding;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SubTitleBinder extends BaseItemViewBinder<String, ItemBountyHomeSubTitleBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_bounty_home_sub_title;
    }

    @Override
    protected void bindItem(ItemBountyHomeSubTitleBinding binding, String item, RViewHolder holder) {
        // A null item or holder throws even though only the item is used. A null binding is
        // skipped without error.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setTitle(item);
        }
    }
}
