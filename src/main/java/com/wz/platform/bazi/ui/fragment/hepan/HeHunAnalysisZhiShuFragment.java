/*
 * Builds the HeHun score section from the JiXiong bean: a score header view comes first, followed
 * by one card per analysis entry. Entries after the first stay locked until the host activity
 * reports the analysis unlocked. The section is rebuilt from scratch each time the base class
 * calls rebuildSections.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import android.view.View;
import android.widget.TextView;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.bean.HeHunJiXiongBean;
import com.wz.platform.bazi.bean.TitleDecListBean;

import java.util.ArrayList;
import java.util.List;

import app.core.ResourceUtils;
import app.core.StringUtils3;

public final class HeHunAnalysisZhiShuFragment extends HePanBaseHePanResultAnalysisFragment {
    @Override
    public void rebuildSections() {
        super.rebuildSections();
        HeHunAnalysisDataBean dataBean = getAnalysisData();
        if (dataBean != null) {
            HeHunJiXiongBean jiXiongBean = dataBean.getJiXiongBean();
            if (jiXiongBean != null) {
                List<TitleDecListBean> fenxiList = jiXiongBean.getFenxiList();
                // The capacity is one more than the entry count to leave room for the score header
                // added first. For example, three entries need a list of four.
                ArrayList<BaZiAnalysisCommonDataBean> once = new ArrayList<>(fenxiList.size() + 1);
                // Score header is always visible
                once.add(new BaZiAnalysisCommonDataBean("", createScoreView(jiXiongBean), true));
                for (int index = 0; index < fenxiList.size(); index++) {
                    TitleDecListBean indexValue = fenxiList.get(index);
                    // The first entry is always readable, and the rest follow the current lock
                    // state. With three entries and the analysis locked, indices 1 and 2 are
                    // locked.
                    boolean unlock = index == 0 ? true : !isLocked();
                    // Only locked entries carry the pay tip. Readable entries get an empty string,
                    // unlike the other sections, which always pass a tip.
                    String content = unlock ? "" : ResourceUtils.getString(R.string.hehun_peidui_zhishu_pay_tip);
                    once.add(new BaZiAnalysisCommonDataBean(indexValue.getTitle(), StringUtils3.joinLines(indexValue.getDec()), unlock, content));
                }
                addAnalysisSection(ResourceUtils.getString(R.string.hehun_pay_tip_zhishu), once);
            }
        }
    }

    /**
     * Inflates the score layout with no parent and attachToRoot false, so the section view that
     * receives it supplies the layout params. It shows getScore() as plain decimal text.
     */
    private View createScoreView(HeHunJiXiongBean jiXiongBean) {
        View view = getLayoutInflater().inflate(R.layout.view_hehun_analysis_jixiong_fenshu, null, false);
        TextView scoreValueTv = view.findViewById(R.id.JiXiongScoreTvScoreValue);
        scoreValueTv.setText(String.valueOf(jiXiongBean.getScore()));
        return view;
    }
}
