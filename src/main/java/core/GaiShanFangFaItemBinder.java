package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaLayoutBinding;
import com.wz.platform.compass.modules.house.model.GaiShanFangFa;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 改善方法
 */
@StabilityInferred(parameters = 0)
public final class GaiShanFangFaItemBinder extends BaseItemViewBinder<GaiShanFangFa, HouseItemZhuzhaiGaishanFangfaLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public GaiShanFangFaItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_gaishan_fangfa_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiGaishanFangfaLayoutBinding binding, GaiShanFangFa item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
            binding.setAdapter(viewModel.getGaiShanAdapter());
            binding.setDecoration(viewModel.getGaiShanDecoration());
        }
    }
}
