package app.core;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiXiongweiHuajieLayoutBinding;
import com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFangFa;
import com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi;

import oms.mmc.fast.multitype.RViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One unlucky-spot resolving analysis of the house. A tap opens the link of its resolving method
 * (fenXi.url) when it has one and the page's activity is known.
 */
@StabilityInferred(
   parameters = 0
)
public final class XiongWeiHuaJieFenXiBinder extends BaseItemViewBinder<XiongWeiHuaJieFenXi, HouseItemZhuzhaiXiongweiHuajieLayoutBinding> {
   private final Activity activity;

   public XiongWeiHuaJieFenXiBinder(Activity activity) {
      this.activity = activity;
   }

   @Override
   protected void bindItem(HouseItemZhuzhaiXiongweiHuajieLayoutBinding binding, XiongWeiHuaJieFenXi item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      if(binding != null) {
         binding.setItem(item);
      }
      holder.itemView.setOnClickListener(view -> {
         XiongWeiHuaJieFangFa fenXi = item.getFenXi();
         if (activity != null && fenXi != null && fenXi.getUrl() != null && !fenXi.getUrl().isEmpty()) {
            ActivityUtils.openUrl(activity, fenXi.getUrl());
         }
      });
   }

   @Override
   protected int getLayoutId() {
      return R.layout.house_item_zhuzhai_xiongwei_huajie_layout;
   }
}
