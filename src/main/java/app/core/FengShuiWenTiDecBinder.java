package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiDescLayoutBinding;
import com.wz.platform.compass.modules.house.model.FengShuiWenTiDec;

import oms.mmc.fast.multitype.RViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One problem line under a house feng-shui problem. A null binding leaves the item unbound.
 */
@StabilityInferred(
   parameters = 1
)
public final class FengShuiWenTiDecBinder extends BaseItemViewBinder<FengShuiWenTiDec, HouseItemZhuzhaiFengshuiWentiDescLayoutBinding> {
   @Override
   protected void bindItem(HouseItemZhuzhaiFengshuiWentiDescLayoutBinding binding, FengShuiWenTiDec item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      if(binding != null) {
         binding.setItem(item);
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout;
   }
}
