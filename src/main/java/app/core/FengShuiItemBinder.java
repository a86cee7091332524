/*
 * Binds one FengShuiWenTi item into its data-binding layout for a multitype list, sharing a single
 * HouseDescViewModel across all bound rows. Each bind sets the item, the view model and the view
 * model's adapter and decoration on the binding, so the nested list inside the row is driven by
 * that shared state. The blurred overlay and the lock button both open the purchase dialog through
 * the view model.
 */
package app.core;

import android.view.View;

import android.widget.TextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.github.mmin18.widget.RealtimeBlurView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiLayoutBinding;
import com.wz.platform.compass.modules.house.model.FengShuiWenTi;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 风水问题
 */
@StabilityInferred(parameters = 0)
public final class FengShuiItemBinder
        extends BaseItemViewBinder<FengShuiWenTi, HouseItemZhuzhaiFengshuiWentiLayoutBinding> {
    /**
     * Shared by every row this binder fills; it supplies the nested adapter, the decoration and
     * the purchase dialog.
     */
    private HouseDescViewModel viewModel;

    public FengShuiItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_fengshui_wenti_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiFengshuiWentiLayoutBinding binding, FengShuiWenTi item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A null binding leaves the row untouched: no data and no click actions are set.
        if (binding != null) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            binding.setAdapter(viewModel.getFengShuiWenTiAdapter());
            binding.setDecoration(viewModel.getFengShuiWenTiDecoration());

            RealtimeBlurView blurView = binding.blurView;
            Intrinsics.checkNotNullExpressionValue(blurView, "vZhaiZhuFswtBlur");
            // Both click actions route to the same showBuyDialog call, so tapping the blurred area
            // or the lock button has one effect.
            ViewClickUtils.setClickAction(blurView, view -> onBlurClick(this, view));

            TextView lockButton = binding.lockBtn.lockButton;
            Intrinsics.checkNotNullExpressionValue(lockButton, "jiaJvLockBtn");
            ViewClickUtils.setClickAction(lockButton, view -> onLockClick(this, view));
        }
    }

    private static Unit onBlurClick(FengShuiItemBinder self, View it) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        self.viewModel.showBuyDialog();

        return Unit.INSTANCE;
    }

    private static Unit onLockClick(FengShuiItemBinder self, View it) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        self.viewModel.showBuyDialog();

        return Unit.INSTANCE;
    }
}
