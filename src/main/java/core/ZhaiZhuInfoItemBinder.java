package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhaizhuInfoLayoutBinding;
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 宅主信息
 */
@StabilityInferred(parameters = 0)
public final class ZhaiZhuInfoItemBinder extends BaseItemViewBinder<ZhaiZhuInfoModel, HouseItemZhaizhuInfoLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public ZhaiZhuInfoItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhaizhu_info_layout;
    }

    @Override
    protected void bindItem(HouseItemZhaizhuInfoLayoutBinding binding, ZhaiZhuInfoModel item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
            binding.setAdapter(viewModel.getMingGuaPanAdapter());
            binding.setDecoration(viewModel.getDividerDecoration());
        }
    }
}
