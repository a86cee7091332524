package app.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ItemPayFinishCouponBinding;
import com.wz.platform.service.modules.HomeService;

import kotlin.Unit;
import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Binds an ad entry (coupon) of the pay-finish page to its layout and opens the entry's content
 * when its background image is tapped, as PayFinishDaoLiuBinder does for the recommended entries.
 */
public final class AdContentBinder extends BaseItemViewBinder<AdContentModel, ItemPayFinishCouponBinding> {
    private final FragmentActivity activity;

    public AdContentBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_finish_coupon;
    }

    @Override
    protected void bindItem(ItemPayFinishCouponBinding binding, final AdContentModel item, RViewHolder holder) {
        if (binding != null) {
            binding.setActivity(this.activity);
            binding.setAdContent(item);
            ViewClickUtils.setClickListener(binding.bgImage, view -> onAdClick(this.activity, item, view));
        }
    }

    private static Unit onAdClick(Activity activity, AdContentModel item, View view) {
        HomeService homeService = ModuleServiceLocator.Companion.getInstance().getHomeService();
        if (activity != null && homeService != null) {
            homeService.openUrl(activity, item.getContentType(), item.getContent());
        }
        return Unit.INSTANCE;
    }
}
