/*
 * Adds the HeHun-specific layer: it holds the analysis data, supplies the bottom pay text, and on
 * every resume shows or hides the pay bar to match the lock state. Setting the data triggers a
 * rebuild once the fragment is added. A resume re-applies the stored data, so sections reflect a
 * lock state that changed while the page was away.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import android.view.View;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;

import app.core.ResourceUtils;

public class HePanBaseHePanResultAnalysisFragment extends HePanBaseAnalysisFragment {

    @Override
    public String getBottomPayTip() {
        return ResourceUtils.getString(R.string.hehun_result_bottom_pay_tip);
    }

    @Override
    public void refreshPayState() {
        // The bar is shown while locked and hidden once the analysis is unlocked.
        if (isLocked()) {
            getViewBinding().bottomPayLayout.setVisibility(View.VISIBLE);
            getViewBinding().unlockText.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().bottomPayLayout.setVisibility(View.GONE);
        }

        // Passing the stored data back to setAnalysisData forces a rebuild, so a purchase made on
        // another screen unlocks the entries on resume.
        HeHunAnalysisDataBean dataBean = analysisData;
        if (dataBean != null) {
            setAnalysisData(dataBean);
        }
    }

    private HeHunAnalysisDataBean analysisData;

    protected final HeHunAnalysisDataBean getAnalysisData() {
        return analysisData;
    }

    public final void setAnalysisData(HeHunAnalysisDataBean heHunAnalysisDataBean) {
        this.analysisData = heHunAnalysisDataBean;
        // Before the fragment is added the data is only stored, and onViewCreated's
        // rebuildSections then draws it.
        if (isAdded()) {
            rebuildSections();
        }
    }
}
