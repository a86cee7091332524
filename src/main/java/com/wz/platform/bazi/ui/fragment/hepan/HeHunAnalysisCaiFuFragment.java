/*
 * Rebuilds the wealth analysis section from the HeHun data's CaiFuFenXi part. After the base
 * rebuild, it turns each title-and-description item into one entry, in source order. Each entry's
 * description lines are joined, and its pay tip is formatted with the item's title. Every entry
 * shares the unlocked flag taken from isLocked. No section is added when the data or that part is
 * null; an empty description list still adds a section with no entries.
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
public final class HeHunAnalysisCaiFuFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      // One lock state covers every entry, unlike the lifestyle section, where the first entry
      // stays open.
      boolean unlocked = !this.isLocked();
      HeHunAnalysisDataBean data = this.getAnalysisData();
      if(data != null) {
         CommonTitleAndDecBean caiFuFenXi = data.getCaiFuFenXi();
         if(caiFuFenXi != null) {
            ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
            Iterator<TitleDecListBean> iterator = caiFuFenXi.getDec().iterator();

            while(iterator.hasNext()) {
               TitleDecListBean it = iterator.next();
               String title = it.getTitle();
               String content = StringUtils3.joinLines(it.getDec());
               // The item title fills the format string's placeholder, so each locked entry names
               // its own topic in the tip.
               String payTip = ResourceUtils.formatString(R.string.hehun_caifu_pay_tip, new Object[]{it.getTitle()});
               // the arguments left out take the bean's default values
               list.add(new BaZiAnalysisCommonDataBean(title, content, unlocked, payTip));
            }

            // Added once, after the loop, with all entries in the order the data lists them.
            this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_caifu), list);
         }
      }

   }
}
