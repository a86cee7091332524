/*
 * Fills an archive card for one person's chart: name, lunar birth text, the four pillars and the
 * major-luck row. setPanInfo splits the pillar data into parallel per-pillar lists. It then walks
 * the children of the stem, branch and luck containers in order, matching each child's position to
 * a list index. Stem and branch children of type GanZhiInfoView get a main value plus side
 * strings, and luck children of type TextView get a multi-line label from buildDaYunSpan.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoSingleUserInfoBean;
import com.velviria.bountycommunity.bazi.bean.PaiPanDataCommonSiZhuBean;
import com.velviria.bountycommunity.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.velviria.bountycommunity.bazi.bean.SingleValueBean;
import com.velviria.bountycommunity.databinding.ViewBaziHepanArchiveInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.ResourceUtils;

public final class HePanPanArchiveInfoView extends ConstraintLayout {
    private final ViewBaziHepanArchiveInfoBinding binding;

    public HePanPanArchiveInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot set to true adds the layout's views under this
        // ConstraintLayout, and bind then resolves them for the binding field.
        ViewBaziHepanArchiveInfoBinding inflate = ViewBaziHepanArchiveInfoBinding.bind(inflater.inflate(R.layout.view_bazi_hepan_archive_info, this, true));
        binding = inflate;
        // Padding is given in dp and converted to pixels: 6 dp left and right, 7 dp top and
        // bottom.
        setPadding(ResourceUtils.dpToPxInt(6), ResourceUtils.dpToPxInt(7), ResourceUtils.dpToPxInt(6), ResourceUtils.dpToPxInt(7));
    }

    //大运:年龄\n天干\n地支+年份,天干地支放大显示
    private SpannableString buildDaYunSpan(PaiPanDataDaYunXiaoYunBean bean) {
        String gan = bean.getTianGan().getValue();
        String zhi = bean.getDiZhi().getValue();
        StringBuilder sb = new StringBuilder();
        sb.append(bean.getAge());
        sb.append("\n");
        // The span starts after the age and its newline. For age 8 the text so far is "8" plus a
        // newline, so the span begins at index 2.
        int ganZhiIndex = sb.length();
        sb.append(gan);
        sb.append("\n");
        sb.append(zhi);
        // The span ends before the year, which is appended with no separator, so only stem,
        // newline and branch are enlarged. With a single-character stem and branch, the span
        // covers 2 to 5.
        int ganZhiEndIndex = sb.length();
        sb.append(bean.getYear());

        SpannableString spanText = new SpannableString(sb.toString());

        spanText.setSpan(new RelativeSizeSpan(1.2f), ganZhiIndex, ganZhiEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    private List<String> extractSubValues(List<SingleValueBean> list) {
        List<String> result = new ArrayList();

        for (SingleValueBean bean : list) {
            String value = bean.getSubValue();
            // Null sub-values become empty strings, so each position still gets an entry and the
            // indices stay aligned.
            if (value == null) {
                value = "";
            }
            result.add(value);
        }

        return result;
    }

    public final void setPanInfo(HePanPanInfoSingleUserInfoBean bean) {
        //1.名字
        binding.HePanArchiveInfoTvName.setText(bean.getInfo().getName());
        //2.出生信息
        binding.HePanArchiveInfoTvLunar.setText(bean.getInfo().getLunarText());
        //3.四柱
        List<SingleValueBean> tianGanList = new ArrayList();
        // Each pillar has one ten-god bean, wrapped in a one-element list so stems and branches
        // can share extractSubValues.
        List<List<SingleValueBean>> shiShenList = new ArrayList();
        List<SingleValueBean> diZhiList = new ArrayList();
        List<List<SingleValueBean>> zhuShenList = new ArrayList();
        // Index i in each list is the pillar's position in getSiZhu, and the loops below match it
        // to the child's position.
        for (PaiPanDataCommonSiZhuBean zhu : bean.getPan().getSiZhu()) {
            tianGanList.add(zhu.getTianGan());
            shiShenList.add(java.util.Collections.singletonList(zhu.getShiShen()));
            diZhiList.add(zhu.getDiZhi());
            zhuShenList.add(zhu.getZhiShen());
        }

        ViewGroup ganParent = binding.HePanArchiveInfoLlTianGan;
        int ganCount = ganParent.getChildCount();
        // i counts every child, not only GanZhiInfoView ones, so any other child in the container
        // uses up a pillar index.
        for (int i = 0; i < ganCount; i++) {
            View ganView = ganParent.getChildAt(i);
            if (ganView instanceof GanZhiInfoView) {
                ((GanZhiInfoView) ganView).showShenSha();
                if (i >= 0 && i < tianGanList.size()) {
                    SingleValueBean sgTianGan = (SingleValueBean) tianGanList.get(i);
                    List<String> shiShen = extractSubValues((List) shiShenList.get(i));
                    ((GanZhiInfoView) ganView).setContentWithValues(sgTianGan, shiShen);
                }
            }
        }

        ViewGroup zhiParent = binding.HePanArchiveInfoLlDiZhi;
        int zhiCount = zhiParent.getChildCount();
        for (int i = 0; i < zhiCount; i++) {
            View zhiView = zhiParent.getChildAt(i);
            if (zhiView instanceof GanZhiInfoView) {
                ((GanZhiInfoView) zhiView).showShenSha();
                if (i >= 0 && i < diZhiList.size()) {
                    SingleValueBean sgDiZhi = (SingleValueBean) diZhiList.get(i);
                    List<String> zhuShen = extractSubValues((List) zhuShenList.get(i));
                    ((GanZhiInfoView) zhiView).setContentWithValues(sgDiZhi, zhuShen);
                }
            }
        }

        ViewGroup yunParent = binding.HePanArchiveInfoLlDaYun;
        int yunCount = yunParent.getChildCount();
        for (int i = 0; i < yunCount; i++) {
            View zhiView = yunParent.getChildAt(i);
            // Luck entries beyond the number of children are not shown, and children beyond the
            // number of entries keep their old text.
            if (zhiView instanceof TextView && i < bean.getPan().getDaYun().size()) {
                SpannableString dyText = buildDaYunSpan(bean.getPan().getDaYun().get(i));
                ((TextView) zhiView).setText(dyText);
            }
        }
    }
}
