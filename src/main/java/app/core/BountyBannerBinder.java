/*
 * Binds a banner list item into a layout that holds a Banner and its indicator. On a fresh setup
 * it gives the item's banners to a BountyBannerImageAdapter, ties the Banner to the activity's
 * lifecycle, attaches the indicator and starts play. A tag on the Banner view, keyed by adapter
 * position and item hash, makes a later bind of the same item at the same position return before
 * any setup. Page clicks reach CommunityLibManager only when the clicked data is a
 * BountyHomeBanner.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.velviria.bountycommunity.CommunityLibManager;
import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.BountyHomeBanner;
import com.velviria.bountycommunity.databinding.ItemBountyHomeBannerBinding;
import com.velviria.bountycommunity.question.adapter.BountyBannerImageAdapter;
import com.youth.banner.Banner;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BountyBannerBinder extends BaseItemViewBinder<BountyBannerItem, ItemBountyHomeBannerBinding> {

    /**
     * Passed to addBannerLifecycleObserver on every fresh setup of the Banner.
     */
    private final FragmentActivity activity;

    public BountyBannerBinder(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bounty_home_banner;
    }

    @Override
    protected void onBindItem(ItemBountyHomeBannerBinding binding, BountyBannerItem item, RViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // A null binding means there is no view to set up, so neither the tag nor the banner is
        // touched.
        if (binding == null) {
            return;
        }

        // The tag records the adapter position and banners this banner was already started for, so
        // rebinding the same banners at the same position does nothing.
        Banner banner = binding.banner;
        Object tag = banner.getTag();
        // Example: position 3 gives "3_<hash>_started". A banner moved to another position, or
        // given other banners, is set up again.
        String uniqueTag = viewHolder.getBindingAdapterPosition() + "_" + item.hashCode() + "_started";
        if (Intrinsics.areEqual(tag, uniqueTag)) {
            return;
        }

        banner.addBannerLifecycleObserver(activity);
        banner.setAdapter(new BountyBannerImageAdapter(item.getBanners()));
        banner.setIndicator(binding.indicator, false);

        // The clicked page data and its index go to onBannerClick.
        banner.setOnBannerListener((o, i) -> onBannerClick(o, i));

        banner.start();
        // Stored only after start has run, so the next bind with the same position and item hash
        // takes the early return above.
        banner.setTag(uniqueTag);
    }

    /**
     * Data of any other type is ignored. handleBannerClick receives no argument, so every
     * BountyHomeBanner click leads to the same handling.
     */
    private static final void onBannerClick(Object o, int i) {
        if (o instanceof BountyHomeBanner) {
            CommunityLibManager.Companion.getInstance().handleBannerClick();
        }
    }
}
