/*
 * Builds the wife-prosperity section from the HeHun data's WangFuQiFenXi part, in one of two
 * shapes chosen by the lock state. Unlocked, each item becomes an entry with its title and joined
 * description lines. Locked, the list holds the first item's entry marked visible, then two fixed
 * locked entries whose titles and tips come from string resources. Unlike the other sections, the
 * section is added even when the data is missing, in which case its list is empty.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.bean.CommonTitleAndDecBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.TitleDecListBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ResourceUtils;
import app.core.StringUtils3;

@StabilityInferred(
   parameters = 1
)
public final class HeHunAnalysisWangFuQiFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      boolean unlocked = !this.isLocked();
      ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
      HeHunAnalysisDataBean data;
      CommonTitleAndDecBean wangFuQiFenXi;
      // The branch is chosen before the data is read. Each branch checks for null on its own, so a
      // null at any level just leaves the list unchanged.
      if(unlocked) {
         data = this.getAnalysisData();
         if(data != null) {
            wangFuQiFenXi = data.getWangFuQiFenXi();
            if(wangFuQiFenXi != null) {
               Iterator<TitleDecListBean> iterator = wangFuQiFenXi.getDec().iterator();

               while(iterator.hasNext()) {
                  TitleDecListBean it = iterator.next();
                  // the arguments left out take the bean's default values
                  list.add(new BaZiAnalysisCommonDataBean(it.getTitle(), StringUtils3.joinLines(it.getDec()), unlocked));
               }
            }
         }
      } else {
         data = this.getAnalysisData();
         if(data != null) {
            wangFuQiFenXi = data.getWangFuQiFenXi();
            // The isEmpty check protects get(0); an empty item list while locked adds nothing, not
            // even the two teaser entries.
            if(wangFuQiFenXi != null && !wangFuQiFenXi.getDec().isEmpty()) {
               // only the first entry is shown, followed by two locked teasers
               TitleDecListBean first = wangFuQiFenXi.getDec().get(0);
               BaZiAnalysisCommonDataBean firstBean = new BaZiAnalysisCommonDataBean(first.getTitle(), StringUtils3.joinLines(first.getDec()), true);
               // These two entries have empty content and false visibility, so they show only
               // their fixed titles and pay tips.
               BaZiAnalysisCommonDataBean payBean1 = new BaZiAnalysisCommonDataBean(ResourceUtils.getString(R.string.hehun_wangfuqi_pay_title_1), "", false, ResourceUtils.getString(R.string.hehun_wangfuqi_pay_tip_1));
               BaZiAnalysisCommonDataBean payBean2 = new BaZiAnalysisCommonDataBean(ResourceUtils.getString(R.string.hehun_wangfuqi_pay_title_2), "", false, ResourceUtils.getString(R.string.hehun_wangfuqi_pay_tip_2));
               list.add(firstBean);
               list.add(payBean1);
               list.add(payBean2);
            }
         }
      }

      // Runs on every path, so a missing or empty WangFuQiFenXi still adds a section with an empty
      // list.
      this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_wangfuqi), list);
   }
}
