package core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongLayoutBinding;
import com.wz.platform.compass.modules.house.model.JiWeiLiYong;
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel;

import app.core.BaseItemViewBinder;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 吉位利用
 */
@StabilityInferred(parameters = 0)
public final class JiWeiLiYongItemBinder extends BaseItemViewBinder<JiWeiLiYong, HouseItemZhuzhaiJiweiLiyongLayoutBinding> {
    private final HouseDescViewModel viewModel;

    public JiWeiLiYongItemBinder(HouseDescViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_item_zhuzhai_jiwei_liyong_layout;
    }

    @Override
    protected void bindItem(HouseItemZhuzhaiJiweiLiyongLayoutBinding binding, JiWeiLiYong item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setItem(item);
            binding.setAdapter(viewModel.getJiWeiAdapter());
            binding.setDecoration(viewModel.getJiWeiDecoration());
        }
    }
}
