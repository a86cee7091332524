package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFsAnalysisLayoutBinding;
import com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 住宅风水分析
 */
@StabilityInferred(parameters = 0)
public final class ZhuZhaiFengShuiFenXiItemBinder extends BaseItemViewBinder<ZhuZhaiFengShuiFenXi, HouseItemZhuzhaiFsAnalysisLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public ZhuZhaiFengShuiFenXiItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_fs_analysis_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiFsAnalysisLayoutBinding binding, ZhuZhaiFengShuiFenXi item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
            binding.setAdapter(viewModel.getHuaJieAdapter());
            binding.setDecoration(viewModel.getHuaJieDecoration());
        }
    }
}
