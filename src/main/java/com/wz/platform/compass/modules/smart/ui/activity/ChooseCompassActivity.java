/*
 * Pager activity with two tabs, both ChooseCompassFragment. The second tab's fragment gets a
 * "type" argument of 1 and the first gets no arguments. initFastPager builds the pager, then loads
 * a bottom banner and moves to the tab given by the "tabIndex" extra. configure sets the layout,
 * the top bar style and fixed-width tabs. A back press sets a result code before the normal back
 * handling.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.StatusBarUtils;
import app.core.TopBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.ui.fragment.ChooseCompassFragment;
import com.wz.platform.compass.ui.view.FslpBannerView;

import java.util.List;

@Route(
   path = "/compass/my_compasses"
)
@StabilityInferred(
   parameters = 1
)
public final class ChooseCompassActivity extends BaseWzPagerActivity {

   /**
    * Reads the "tabIndex" extra, which defaults to 0 when the extras or the key are missing.
    */
   private final void selectTabFromIntent() {
      Bundle extras = this.getIntent().getExtras();
      int tabIndex;
      if (extras != null) {
         tabIndex = extras.getInt("tabIndex", 0);
      } else {
         tabIndex = 0;
      }

      List<PagerTab> items = this.getItems();
      int count = items != null ? items.size() : 0;

      // Index 0 and values at or above the item count leave the first tab showing. For example,
      // with two tabs, 1 moves to the second tab and 5 is ignored.
      if (tabIndex != 0 && tabIndex < count) {
         ViewPager2 pager = this.getViewPager();
         if (pager != null) {
            // Passing false jumps straight to the tab without a scroll animation.
            pager.setCurrentItem(tabIndex, false);
         }
      }
   }

   private final void initBanner() {
      ((FslpBannerView)this.findViewById(R.id.vBannerChangeBtn)).loadBanner(this, "new_huawei_bottomBanner");
   }

   @Override
   protected void initFastPager() {
      super.initFastPager();
      this.initBanner();
      // Runs after super.initFastPager so that the items and the view pager already exist when the
      // index is applied.
      this.selectTabFromIntent();
   }

   @Override
   protected void configure(PagerConfig config) {
      super.configure(config);
      config.setLayoutId(R.layout.activity_choose_compass);
      TopBarHelper.INSTANCE.styleTopBar(config);
      config.setTabMode(TabLayout.MODE_FIXED);
   }

   @Override
   protected void onItemSet2(List<PagerTab> list) {
      // This fragment gets no arguments bundle, unlike the second tab's fragment.
      list.add(new PagerTab(new ChooseCompassFragment(), "\u7f85\u76e4", 1L));
      Fragment backgroundFragment = new ChooseCompassFragment();
      Bundle arguments = new Bundle();
      // Only this tab sets "type", which is how the two ChooseCompassFragment instances differ.
      arguments.putInt("type", 1);
      backgroundFragment.setArguments(arguments);
      list.add(new PagerTab(backgroundFragment, "\u80cc\u666f", 2L));
   }

   @Override
   public void onBackPressedSupport() {
      // The result code 10091 is set before the back handling in super finishes the activity.
      this.setResult(10091);
      super.onBackPressedSupport();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarUtils.applyStatusBarLightMode(this);
      StatusBarUtils.applyTransparentStatusBar(this);
   }
}
