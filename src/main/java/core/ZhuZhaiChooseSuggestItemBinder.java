package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJianyiLayoutBinding;
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 住宅选择建议
 */
@StabilityInferred(parameters = 0)
public final class ZhuZhaiChooseSuggestItemBinder extends BaseItemViewBinder<ZhuZhaiChooseSuggestModel, HouseItemZhuzhaiJianyiLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public ZhuZhaiChooseSuggestItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_jianyi_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiJianyiLayoutBinding binding, ZhuZhaiChooseSuggestModel item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
            binding.setAdapter(viewModel.getXiongWeiAdapter());
            binding.setDecoration(viewModel.getXiongWeiDecoration());
        }
    }
}
