/*
 * Rebuilds the married-life section from the HeHun data's HunHouShengHuo part. After the base
 * rebuild, it walks the items with a running index and makes one entry per item. Each entry has
 * the title, the joined description lines and a pay tip formatted with the title. When the screen
 * is locked, only the entry at index 0 is marked visible and the others are not; when unlocked,
 * all are visible. No section is added when the data or that part is null.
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

import kotlin.collections.CollectionsKt;

import app.core.ResourceUtils;
import app.core.StringUtils3;

@StabilityInferred(
   parameters = 1
)
public final class HeHunAnalysisHunHouShengHuoFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      boolean unlocked = !this.isLocked();
      HeHunAnalysisDataBean data = this.getAnalysisData();
      if(data != null) {
         CommonTitleAndDecBean hunHouShengHuo = data.getHunHouShengHuo();
         if(hunHouShengHuo != null) {
            ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
            Iterator<TitleDecListBean> iterator = hunHouShengHuo.getDec().iterator();
            // Counts items from zero; it decides which entry may stay readable while locked.
            int index = 0;

            while(iterator.hasNext()) {
               TitleDecListBean it = iterator.next();
               int nextIndex = index + 1;
               // The index would only turn negative after int overflow, and in that case the loop
               // throws instead of going on.
               if(index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               // the first entry stays readable while the rest is locked
               boolean visible = true;
               // While unlocked every entry is visible. While locked, a three-item list gives
               // visible flags true, false, false.
               if(!unlocked) {
                  if(index == 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }
               }

               String title = it.getTitle();
               String content = StringUtils3.joinLines(it.getDec());
               String payTip = ResourceUtils.formatString(R.string.hehun_shenghuo_pay_tip, new Object[]{it.getTitle()});
               // the arguments left out take the bean's default values
               list.add(new BaZiAnalysisCommonDataBean(title, content, visible, payTip));
               // Advanced at the end of each pass, so index matches the position of the item just
               // added.
               index = nextIndex;
            }

            // Added after the loop, with entries in the data's order.
            this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_shenghuo), list);
         }
      }

   }
}
