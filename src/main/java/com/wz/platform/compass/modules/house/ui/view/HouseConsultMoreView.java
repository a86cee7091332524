/*
 * Banner view that, when tapped, asks the home module to open a fixed internal link, and that
 * hides itself when its close button is tapped.
 */
package com.wz.platform.compass.modules.house.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.compass.R;
import com.wz.platform.service.modules.HomeService;

import app.core.ModuleServiceLocator;
import app.core.ViewClickUtils;

import kotlin.Unit;

public final class HouseConsultMoreView extends FrameLayout {
   public HouseConsultMoreView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // attachToRoot is true, so the layout's views become children of this FrameLayout and the
      // findViewById calls below find them on this view.
      LayoutInflater.from(context).inflate(R.layout.house_view_consult_more, this, true);
      View banner = this.findViewById(R.id.vConsultMoreBanner);
      ViewClickUtils.setOnClick(banner, view -> {
         JumpContentBean bean = new JumpContentBean("internal-url", "https://im-api.example/customer_acquisition/transfer/livecode?link_id=YOUR_LINK_ID&id=567", "添加我为微信好友", null);
         HomeService homeService = ModuleServiceLocator.getInstance().getHomeService();
         // ModuleServiceLocator may return no home service, and then the tap does nothing.
         if (homeService != null) {
            homeService.jumpTo(context, bean);
         }

         return Unit.INSTANCE;
      });
      View close = this.findViewById(R.id.vConsultMoreClose);
      ViewClickUtils.setOnClick(close, view -> {
         // The hidden view also gives up its layout space.
         this.setVisibility(View.GONE);
         return Unit.INSTANCE;
      });
   }
}
