package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiPinganFangfaLayoutBinding;
import com.wz.platform.compass.modules.house.model.PingAnFangFa;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 平安方法
 */
@StabilityInferred(parameters = 0)
public final class PingAnFangFaItemBinder extends BaseItemViewBinder<PingAnFangFa, HouseItemZhuzhaiPinganFangfaLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public PingAnFangFaItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_pingan_fangfa_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiPinganFangfaLayoutBinding binding, PingAnFangFa item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
