/*
 * Builds the XingGeFenXi section of the HeHun analysis from the shared analysis data, one card per
 * title/description entry. It runs whenever the base class rebuilds sections, so it always starts
 * from an emptied container and re-reads the current lock state.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.bean.CommonTitleAndDecBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.TitleDecListBean;

import java.util.ArrayList;
import java.util.List;

import app.core.ResourceUtils;
import app.core.StringUtils3;

public final class HeHunAnalysisXingGeFragment extends HePanBaseHePanResultAnalysisFragment {

    @Override
    public void rebuildSections() {
        super.rebuildSections();

        // isLock is true once the host activity reports the analysis unlocked, so in the loop
        // below it makes every entry readable.
        boolean isLock = !isLocked();

        HeHunAnalysisDataBean dataBean = getAnalysisData();
        if (dataBean != null) {
            CommonTitleAndDecBean analysis = dataBean.getXingGeFenXi();
            if (analysis != null) {
                List<TitleDecListBean> dec = analysis.getDec();
                ArrayList<BaZiAnalysisCommonDataBean> dataList = new ArrayList<>();
                for (int index = 0; index < dec.size(); index++) {
                    TitleDecListBean fromIndex = dec.get(index);
                    // While locked, only the first entry is readable
                    boolean unlock = isLock || index == 0;
                    // An entry's description lines are joined into one body text, and every entry
                    // gets the pay tip with its own title, whether it ends up readable or not.
                    dataList.add(new BaZiAnalysisCommonDataBean(fromIndex.getTitle(), StringUtils3.joinLines(fromIndex.getDec()),
                            unlock, ResourceUtils.getString(R.string.hehun_xingge_pay_tip, fromIndex.getTitle())));
                }
                // All entries form a single section, and it is added even when the list has no
                // entries.
                addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_xingge), dataList);
            }
        }

    }

}
