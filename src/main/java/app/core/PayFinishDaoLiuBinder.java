/*
 * Binds a PayFinishDaoLiu item into its data-binding layout for a list. It gives the binding the
 * constructor's activity and the item, and makes the background image open the item's URL through
 * the home service when tapped.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ItemPayFinishDaoliuBinding;
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu;
import com.wz.platform.service.modules.HomeService;

import kotlin.Unit;
import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 0)
public final class PayFinishDaoLiuBinder extends BaseItemViewBinder<PayFinishDaoLiu, ItemPayFinishDaoliuBinding> {
    /**
     * Returns Unit.INSTANCE to fit the Kotlin function type; does nothing if the binding holds no
     * activity or no HomeService is available.
     */
    private static final Unit onCouponClick(ItemPayFinishDaoliuBinding itemPayFinishDaoliuBinding, PayFinishDaoLiu payFinishDaoLiu, View it) {
        Activity activity = itemPayFinishDaoliuBinding.getActivity();
        if (activity != null) {
            HomeService homeService = ModuleServiceLocator.Companion.getInstance().getHomeService();
            if (homeService != null) {
                // The activity is read back from the binding, and the content type is passed along
                // with the URL.
                homeService.openUrl(activity, payFinishDaoLiu.getContentType(), payFinishDaoLiu.getUrl());
            }
        }
        return Unit.INSTANCE;
    }

    private FragmentActivity activity;

    public PayFinishDaoLiuBinder(FragmentActivity context) {
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_finish_daoliu;
    }

    @Override
    protected void bindItem(ItemPayFinishDaoliuBinding itemPayFinishDaoliuBinding, final PayFinishDaoLiu item, RViewHolder holder) {
        // A null binding leaves the holder unbound, with no click listener set.
        if (itemPayFinishDaoliuBinding != null) {
            final ItemPayFinishDaoliuBinding itemPayFinishDaoliuBinding2 = itemPayFinishDaoliuBinding;
            // Must be set before any click, since onCouponClick reads the activity from the
            // binding.
            itemPayFinishDaoliuBinding2.setActivity(this.activity);
            itemPayFinishDaoliuBinding2.setDaoLiu(item);
            AppCompatImageView ivSettlementCouponGetBg = itemPayFinishDaoliuBinding2.bgImage;
            ViewClickUtils.setClickListener(ivSettlementCouponGetBg, view -> onCouponClick(itemPayFinishDaoliuBinding2, item, view));
        }
    }
}
