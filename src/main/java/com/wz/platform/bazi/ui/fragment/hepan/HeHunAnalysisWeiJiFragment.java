/*
 * Rebuilds the crisis section from the HeHun data's WeiJi part. After the base rebuild, each
 * marriage-change prediction item becomes one entry in source order. Each entry holds the title,
 * the joined description lines and a pay tip formatted with the title. A single crisis-analysis
 * entry with its own fixed pay tip is then appended after them. All entries share the unlocked
 * flag from isLocked, and no section is added when the data or the WeiJi part is null.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.HeHunWeiJiBean;
import com.wz.platform.bazi.bean.TitleDecListBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ResourceUtils;
import app.core.StringUtils3;

@StabilityInferred(
   parameters = 1
)
public final class HeHunAnalysisWeiJiFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      // One lock state covers both the prediction entries and the final analysis entry.
      boolean unlocked = !this.isLocked();
      HeHunAnalysisDataBean data = this.getAnalysisData();
      if(data != null) {
         HeHunWeiJiBean weiJiBean = data.getWeiJiBean();
         if(weiJiBean != null) {
            ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
            Iterator<TitleDecListBean> iterator = weiJiBean.getHunBianYuCe().iterator();

            while(iterator.hasNext()) {
               TitleDecListBean it = iterator.next();
               String title = it.getTitle();
               String content = StringUtils3.joinLines(it.getDec());
               // The item's title fills the format placeholder, so each tip names its own
               // prediction.
               String payTip = ResourceUtils.formatString(R.string.hehun_weiji_pay_tip, new Object[]{it.getTitle()});
               // the arguments left out take the bean's default values
               list.add(new BaZiAnalysisCommonDataBean(title, content, unlocked, payTip));
            }

            // Always added after the loop: with two predictions the list holds three entries, the
            // analysis last.
            TitleDecListBean weiJiFenXi = weiJiBean.getWeiJiFenXi();
            list.add(new BaZiAnalysisCommonDataBean(weiJiFenXi.getTitle(), StringUtils3.joinLines(weiJiFenXi.getDec()), unlocked, ResourceUtils.getString(R.string.hehun_weiji_pay_tip2)));
            // Added once, with every entry in place.
            this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_weiji), list);
         }
      }

   }
}
