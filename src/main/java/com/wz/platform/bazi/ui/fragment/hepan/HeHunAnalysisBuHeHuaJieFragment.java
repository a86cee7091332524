/*
 * Rebuilds one analysis section from the WanJiuFangAn part of the HeHun data. After the base
 * rebuild, it adds two entries in fixed order: the plan data, then the cautions data. Each entry
 * holds a title and its description lines joined into one text, plus its own pay tip string. Both
 * entries carry the same unlocked flag, the inverse of isLocked. No section is added when the
 * analysis data or its WanJiuFangAn part is null.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.TitleDecListBean;
import com.wz.platform.bazi.bean.WanJiuFangAnBean;

import java.util.ArrayList;

import app.core.ResourceUtils;
import app.core.StringUtils3;

@StabilityInferred(
   parameters = 1
)
public final class HeHunAnalysisBuHeHuaJieFragment extends HePanBaseHePanResultAnalysisFragment {
   @Override
   public void rebuildSections() {
      super.rebuildSections();
      // Read once and shared by both entries, so they always lock and unlock together.
      boolean unlocked = !this.isLocked();
      HeHunAnalysisDataBean data = this.getAnalysisData();
      if(data != null) {
         WanJiuFangAnBean wanJiuFangAn = data.getWanJiuFangAn();
         if(wanJiuFangAn != null) {
            ArrayList<BaZiAnalysisCommonDataBean> list = new ArrayList<>();
            // the arguments left out take the bean's default values
            TitleDecListBean fangAnData = wanJiuFangAn.getFangAnData();
            // The plan entry always comes first and uses pay tip 1; the cautions entry follows
            // with pay tip 2.
            list.add(new BaZiAnalysisCommonDataBean(fangAnData.getTitle(), StringUtils3.joinLines(fangAnData.getDec()), unlocked, ResourceUtils.getString(R.string.hehun_buhe_pay_tip1)));
            TitleDecListBean zhuYiData = wanJiuFangAn.getZhuYiData();
            list.add(new BaZiAnalysisCommonDataBean(zhuYiData.getTitle(), StringUtils3.joinLines(zhuYiData.getDec()), unlocked, ResourceUtils.getString(R.string.hehun_buhe_pay_tip2)));
            // The section header is a fixed string, and this section always holds exactly two
            // entries.
            this.addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_buhe), list);
         }
      }

   }
}
