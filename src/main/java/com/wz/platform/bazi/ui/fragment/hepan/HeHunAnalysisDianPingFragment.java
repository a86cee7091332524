/*
 * Rebuilds the commentary section from the HeHun data's BaziDianPing part. After the base rebuild,
 * each title-and-description item becomes one entry, in source order, sharing the unlocked flag
 * from isLocked. Each entry also carries three more values: a pay tip formatted with the item
 * title, the title again, and the item's first description line. No section is added when the data
 * or that part is null.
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
public final class HeHunAnalysisDianPingFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      // One lock state applies to every entry in this section.
      boolean unlocked = !this.isLocked();
      HeHunAnalysisDataBean data = this.getAnalysisData();
      if(data != null) {
         CommonTitleAndDecBean baziDianPing = data.getBaziDianPing();
         if(baziDianPing != null) {
            ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
            Iterator<TitleDecListBean> iterator = baziDianPing.getDec().iterator();

            while(iterator.hasNext()) {
               TitleDecListBean it = iterator.next();
               String title = it.getTitle();
               String content = StringUtils3.joinLines(it.getDec());
               // The item's title is placed into the format string, so each pay tip names its own
               // entry.
               String payTip = ResourceUtils.formatString(R.string.hehun_dianping_pay_tip, new Object[]{it.getTitle()});
               String firstDec;
               // Guards the get(0) call: an item with no description lines gives an empty string,
               // while ["a", "b"] gives "a".
               if(!it.getDec().isEmpty()) {
                  firstDec = it.getDec().get(0);
               } else {
                  firstDec = "";
               }

               // isNeedShowWhenNotPaid and titleWhenNotPay are given their default values (true, title)
               list.add(new BaZiAnalysisCommonDataBean(title, content, unlocked, payTip, true, title, firstDec));
            }

            // Added after the loop, so the section holds one entry per item and keeps the data's
            // order.
            this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_dianping), list);
         }
      }

   }
}
