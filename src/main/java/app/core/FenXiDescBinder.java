/*
 * Item binder for FenXiDec entries. getLayoutId names the description item layout, and bindItem
 * sets the entry as the generated binding's item variable.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongDescLayoutBinding;
import com.wz.platform.compass.modules.house.model.FenXiDec;

import oms.mmc.fast.multitype.RViewHolder;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class FenXiDescBinder extends BaseItemViewBinder<FenXiDec, HouseItemZhuzhaiJiweiLiyongDescLayoutBinding> {
   @Override
   protected void bindItem(HouseItemZhuzhaiJiweiLiyongDescLayoutBinding binding, FenXiDec item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null binding is skipped, so the item is left unbound instead of causing a failure.
      if(binding != null) {
         binding.setItem(item);
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout;
   }
}
