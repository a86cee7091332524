package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaDescLayoutBinding;
import com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc;

import oms.mmc.fast.multitype.RViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of an improvement method of the house analysis. A null binding leaves the item unbound.
 */
@StabilityInferred(
   parameters = 1
)
public final class GaiShanFangFaDescBinder extends BaseItemViewBinder<GaiShanFangFaDesc, HouseItemZhuzhaiGaishanFangfaDescLayoutBinding> {
   @Override
   protected void bindItem(HouseItemZhuzhaiGaishanFangfaDescLayoutBinding binding, GaiShanFangFaDesc item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      if(binding != null) {
         binding.setItem(item);
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout;
   }
}
