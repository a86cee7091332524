/*
 * Hosts a two-tab pager, with SchoolFragment in the first tab and CourseFragment in the second.
 * The pager uses its own layout, fixed-width tabs and 17sp tab text. Only the text color tells the
 * selected tab apart.
 */
package com.wz.platform.tools.school.ui.activity;

import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.tools.R;
import com.wz.platform.tools.school.ui.fragment.CourseFragment;
import com.wz.platform.tools.school.ui.fragment.SchoolFragment;

import java.util.List;

import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.StatusBarHelper;

import oms.mmc.fastpager.base.BaseFastPagerActivity;

@StabilityInferred(parameters = 1)
@Route(path = "/tools/school")
public final class SchoolActivity extends BaseFastPagerActivity {

   @Override
   protected void initFastPager() {
      super.initFastPager();
      StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
   }

   @Override
   protected void configure(PagerConfig pagerConfig) {
      super.configure(pagerConfig);
      pagerConfig.setLayoutId(R.layout.school_activity_school_layout);
      pagerConfig.setFixedWidth(true);
      // A transparent indicator color keeps an indicator from showing under the selected tab.
      pagerConfig.setIndicatorColor(oms.mmc.R.color.oms_mmc_transparent);
      // Selected and unselected tabs use the same 17sp size, converted to pixels, so the size does
      // not change when the tab changes.
      pagerConfig.setSelectedTextSize(ResourceUtils.spToPx(17.0F));
      pagerConfig.setTabTextSize(ResourceUtils.spToPx(17.0F));
      pagerConfig.setSelectedTextColor(-16777216);
      pagerConfig.setUnselectedTextColor(Color.parseColor("#999999"));
   }

   @Override
   protected void onItemSet2(List<PagerTab> list) {
      // Each tab pairs a new fragment instance with its title text and a distinct long value, 0
      // for this tab and 1 for the next.
      list.add(new PagerTab(new SchoolFragment(), "学堂", 0L));
      list.add(new PagerTab(new CourseFragment(), "课程", 1L));
   }
}
