package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFenxiLayoutBinding;
import com.wz.platform.compass.modules.house.model.HuaJieDec;

import oms.mmc.fast.multitype.RViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of a resolving (hua jie) analysis of the house. A null binding leaves the item unbound.
 */
@StabilityInferred(
   parameters = 1
)
public final class HuaJieDecBinder extends BaseItemViewBinder<HuaJieDec, HouseItemZhuzhaiFenxiLayoutBinding> {
   @Override
   protected void bindItem(HouseItemZhuzhaiFenxiLayoutBinding binding, HuaJieDec item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      if(binding != null) {
         binding.setItem(item);
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.house_item_zhuzhai_fenxi_layout;
   }
}
