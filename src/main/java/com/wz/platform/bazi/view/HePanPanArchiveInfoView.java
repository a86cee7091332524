/*
 * Fills an inflated layout from one HePanPanInfoSingleUserInfoBean. The name and lunar birth text
 * go into text views. Each pillar's tianGan and diZhi go into GanZhiInfoView children, switched to
 * shen-sha mode and given that pillar's shiShen or zhiShen strings as the side column. Da yun
 * entries become multi-line spans in TextView children. Child index i reads list index i, and
 * children past the end of the data keep their previous content.
 */
package com.wz.platform.bazi.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.HePanPanInfoSingleUserInfoBean;
import com.wz.platform.bazi.bean.PaiPanDataCommonSiZhuBean;
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.wz.platform.bazi.bean.SingleValueBean;
import com.wz.platform.bazi.databinding.ViewHepanPanArchiveInfoBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.ResourceUtils;

@StabilityInferred(parameters = 0)
public final class HePanPanArchiveInfoView extends ConstraintLayout {

	public HePanPanArchiveInfoView(Context context,AttributeSet attrs) {
		super(context,attrs);
		// The layout is inflated into this view and attached to it, and the binding is bound to
		// the returned root.
		this.binding = ViewHepanPanArchiveInfoBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_hepan_pan_archive_info,(ViewGroup)this,true));
		setPadding(ResourceUtils.dpToPxInt(6),
			ResourceUtils.dpToPxInt(7),
			ResourceUtils.dpToPxInt(6),
			ResourceUtils.dpToPxInt(7)
			);
	}

	private final ViewHepanPanArchiveInfoBinding binding;

	/**
	 * Builds age, newline, tianGan, newline, diZhi, with the year appended directly after diZhi.
	 * With age "8" and single-character tianGan and diZhi, the 1.2x size span covers indices 2 to
	 * 5, which are the two characters and the newline between them.
	 */
	private final android.text.SpannableString buildDaYunSpan(PaiPanDataDaYunXiaoYunBean daYun) {
		String tianGanText = daYun.getTianGan().getValue();
		String diZhiText = daYun.getDiZhi().getValue();
		StringBuilder sb = new StringBuilder();
		sb.append(daYun.getAge());
		sb.append("\n");
		int sizePos = sb.length();
		sb.append(tianGanText);
		sb.append("\n");
		sb.append(diZhiText);
		int sizeEndPos = sb.length();
		sb.append(daYun.getYear());
		SpannableString spanStr = new SpannableString(sb.toString());
		spanStr.setSpan(new RelativeSizeSpan(1.2f),sizePos,sizeEndPos,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanStr;
	}

	/**
	 * A null subValue becomes an empty string, so the result has one entry per input bean.
	 */
	private final List<String> extractSubValues(List<SingleValueBean> data) {
		ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data,10));
		for(SingleValueBean item : data) {
			String subValue = item.getSubValue();
			if(subValue == null) {
				subValue = "";
			}
			destination.add(subValue);
		}
		return destination;
	}

	public final void setPanInfo(HePanPanInfoSingleUserInfoBean bean) {
		binding.nameText.setText(bean.getInfo().getName());
		binding.birthText.setText(bean.getInfo().getLunarText());
		List<PaiPanDataCommonSiZhuBean> siZhuList = bean.getPan().getSiZhu();

		// The four lists stay index-aligned per pillar. shiShen is wrapped in a one-item list,
		// while zhiShen is added as the list it already is.
		ArrayList tianGanList = new ArrayList();
		ArrayList diZhiList = new ArrayList();
		ArrayList shiShenList = new ArrayList();
		ArrayList zhiShenList = new ArrayList();
		for(PaiPanDataCommonSiZhuBean item : siZhuList) {
			tianGanList.add(item.getTianGan());
			shiShenList.add(Collections.singletonList(item.getShiShen()));
			diZhiList.add(item.getDiZhi());
			zhiShenList.add(item.getZhiShen());
		}

		ViewGroup tianGanLayout = binding.tianGanLayout;
		int tianGanCount = tianGanLayout.getChildCount();
		for(int i = 0;i < tianGanCount;i++) {
			View view = tianGanLayout.getChildAt(i);
			if(view instanceof GanZhiInfoView) {
				GanZhiInfoView tianGanView = (GanZhiInfoView)view;
				// Shen-sha mode is set on every GanZhiInfoView child, including those without
				// matching data, which then keep their earlier text.
				tianGanView.showShenShaMode();
				if((i >= 0) && (i < tianGanList.size())) {
					SingleValueBean tianGanItem = (SingleValueBean)tianGanList.get(i);
					tianGanView.setData(tianGanItem,extractSubValues((List)shiShenList.get(i)));
				}
			}
		}
		ViewGroup diZhiLayout = binding.diZhiLayout;
		int diZhiCount = diZhiLayout.getChildCount();
		for(int i = 0;i < diZhiCount;i++) {
			View view2 = diZhiLayout.getChildAt(i);
			if(view2 instanceof GanZhiInfoView) {
				GanZhiInfoView diZhiView = (GanZhiInfoView)view2;
				diZhiView.showShenShaMode();
				if((i >= 0) && (i < diZhiList.size())) {
					SingleValueBean diZhiItem = (SingleValueBean)diZhiList.get(i);
					diZhiView.setData(diZhiItem,extractSubValues((List)zhiShenList.get(i)));
				}
			}
		}
		ViewGroup daYunLayout = binding.daYunLayout;
		int daYunCount = daYunLayout.getChildCount();
		for(int i = 0;i < daYunCount;i++) {
			View view3 = daYunLayout.getChildAt(i);
			// Only TextView children with a matching da yun entry are filled. Any others are left
			// unchanged.
			if((view3 instanceof TextView) && (i < bean.getPan().getDaYun().size())) {
				SpannableString daYunSpan = buildDaYunSpan(bean.getPan().getDaYun().get(i));
				((TextView)view3).setText(daYunSpan);
			}
		}
	}
}
