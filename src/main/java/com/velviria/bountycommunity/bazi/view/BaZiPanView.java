/*
 * Renders a BaZi chart from a MingPanDataBean as titled rows, plus a da yun row, a liu nian (year)
 * row and a liu yue (month) row. setupData stores the data, and onAttachedToWindow covers data set
 * before attach: either path finds the da yun and year that contain today's calendar year, selects
 * them and redraws. Clicks on da yun or liu nian cells read the index tag on the cell, update the
 * selection through setSelection, then redraw through refreshAll. Selection state is shared
 * through the currentSelected* fields. Each selected bean is derived from the one before it, so da
 * yun must be set before year, and year before month.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunCommonBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunMonthBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunYearBean;
import com.velviria.bountycommunity.bazi.bean.SingleValueBean;
import com.velviria.bountycommunity.databinding.ViewBaziPanLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.core.ColorTextFormatter;
import app.core.ResourceUtils;

/**
 * The detail rows put the selected liu nian value in column 0 and the selected da yun value in
 * column 1, then the chart's own columns. The selection fields below decide what those first two
 * columns show.
 */
@StabilityInferred(parameters = 0)
public final class BaZiPanView extends ConstraintLayout {
    /**
     * Inflated and bound once in the constructor; every refresh writes into these bound views.
     */
    private final ViewBaziPanLayoutBinding binding;
    /**
     * Stays null until setupData. While it is null, every data getter returns an empty list or
     * null, so the rows stay blank.
     */
    private MingPanDataBean panData;
    /**
     * -1 selects the xiao yun column; 0 or more is an index into getDaYun().
     */
    private int currentSelectedDaYun = 0;
    /**
     * Index into the selected da yun's liu nian list. When the da yun is -1, it instead indexes
     * the xiao yun list.
     */
    private int currentSelectedYear = 0;
    private int currentSelectedMonth = 0;
    /**
     * -1 means today's year fell in no da yun window and was looked up among the xiao yun entries
     * instead.
     */
    private int currentDateNeedDaYunIndex = -1;
    private int currentDateNeedYearIndex = 0;
    /**
     * Derived by setSelectedDaYun/Year/Month from the indices; null when there is no data to look
     * them up in.
     */
    private SingleDaYunBean currentSelectedDaYunBean = null;
    private SingleDaYunYearBean currentSelectedYearBean = null;
    private SingleDaYunMonthBean currentSelectedMonthBean = null;

    /**
     * Click listeners are attached only to the children that exist after inflation, and their
     * index tags are fixed from then on.
     */
    public BaZiPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bazi_pan_layout, this, true);
        ViewBaziPanLayoutBinding bind = ViewBaziPanLayoutBinding.bind(this);
        this.binding = bind;
        bindDaYunClickListeners();
        bindLiuNianClickListeners();
    }

    /**
     * Returns (start year, end year, gan-zhi texts) for the year row. For -1 it builds one text
     * per xiao yun entry and takes the range from the first and last entry. For a da yun index it
     * uses every liu nian and a ten-year span. Returns null when there is no data or the index is
     * past the end of the da yun list.
     */
    private final Triple<Integer, Integer, List<SpannableString>> getYearRangeTriple(int daYunIndex) {
        ArrayList<SpannableString> arrayList = new ArrayList<>(10);
        // Sentinel range used when the xiao yun list is empty: (-1, -1, empty list).
        Integer valueOf = -1;
        if (daYunIndex == -1) {
            MingPanDataBean mingPanDataBean = this.panData;
            if (mingPanDataBean == null) {
                return null;
            }
            List<SingleDaYunBean> xiaoYun = mingPanDataBean.getXiaoYun();
            if (xiaoYun == null) {
                return null;
            }
            if (!xiaoYun.isEmpty()) {
                for (SingleDaYunBean singleDaYunBean : xiaoYun) {
                    List<SingleDaYunYearBean> liuNian = singleDaYunBean.getLiuNian();
                    if (liuNian != null) {
                        // Only the first liu nian of each xiao yun entry contributes a text;
                        // entries with a null list or a null first item add nothing.
                        SingleDaYunYearBean singleDaYunYearBean = liuNian.get(0);
                        if (singleDaYunYearBean != null) {
                            ColorTextFormatter colorTextFormatter = ColorTextFormatter.INSTANCE;
                            arrayList.add(colorTextFormatter.buildColoredText(singleDaYunYearBean.getTgdz(), true));
                        }
                    }
                }
                // Example: xiao yun years 2015, 2016, 2017 give (2015, 2017, three texts).
                return new Triple<>(Integer.valueOf(xiaoYun.get(0).getYear()), Integer.valueOf(xiaoYun.get(xiaoYun.size() - 1).getYear()), arrayList);
            }
            return new Triple<>(valueOf, valueOf, arrayList);
        }
        MingPanDataBean mingPanDataBean2 = this.panData;
        if (mingPanDataBean2 == null) {
            return null;
        }
        List<SingleDaYunBean> daYun = mingPanDataBean2.getDaYun();
        // An index past the end yields null, which makes refreshDaYunViews skip the year row
        // entirely.
        if (daYun == null || daYunIndex >= daYun.size()) {
            return null;
        }
        SingleDaYunBean singleDaYunBean2 = daYun.get(daYunIndex);
        List<SingleDaYunYearBean> liuNian2 = singleDaYunBean2.getLiuNian();
        if (liuNian2 != null) {
            for (SingleDaYunYearBean singleDaYunYearBean3 : liuNian2) {
                ColorTextFormatter colorTextFormatter2 = ColorTextFormatter.INSTANCE;
                arrayList.add(colorTextFormatter2.buildColoredText(singleDaYunYearBean3.getTgdz(), true));
            }
        }
        // The end year is inclusive: a da yun starting in 2018 gives (2018, 2027, texts).
        return new Triple<>(Integer.valueOf(singleDaYunBean2.getYear()), Integer.valueOf(singleDaYunBean2.getYear() + 9), arrayList);
    }

    /**
     * Only visible children are collected, so hidden rows don't break the alternation. The first
     * row's background is never changed here. Inner rows alternate by position among visible rows,
     * and the last row gets one of two bottom drawables.
     */
    private final void applyLineBackgrounds() {
        ViewGroup viewGroup = this.binding.c;
        List<View> arrayList = new ArrayList<>();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE) {
                arrayList.add(childAt);
            }
        }
        int size = arrayList.size();
        int index = 0;
        for (View view : arrayList) {
            int nextIndex = index + 1;
            // Indexed-iteration guard: the counter can only go negative after an int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // inner rows alternate white / grey
            if (index > 0 && index < size - 1) {
                if (index % 2 == 0) {
                    view.setBackgroundColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white));
                } else {
                    view.setBackgroundColor(ResourceUtils.getColor(R.color.community_color_eee));
                }
            }
            index = nextIndex;
        }
        // apply last row bg
        if (size % 2 == 0) {
            arrayList.get(size - 1).setBackgroundResource(R.drawable.bazi_pan_line_bg_bottom);
        } else {
            arrayList.get(size - 1).setBackgroundResource(R.drawable.bazi_pan_line_bg_bottom_white);
        }
    }

    /**
     * Fills the da yun row first: age labels from binding.m.b and gan-zhi cells from binding.m.c,
     * paired by position. It then fills the year row for the current da yun selection, marking
     * selected cells by disabling them.
     */
    private final void refreshDaYunViews() {
        // <age, start year (-1 for xiao yun), gan zhi text>
        List<Triple<String, Integer, SpannableString>> daYunAgeAndGzList = getDaYunAgeAndGzList();
        ArrayList ageLabels = new ArrayList(8);
        ArrayList ganZhiCells = new ArrayList(8);

        ViewGroup viewGroup = this.binding.m.b;
        // Both containers are walked with the same child index, bounded by the first container's
        // child count. Non-TextView children are skipped, so list positions can differ from child
        // positions.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                ageLabels.add(childAt);
            }
            View childAt2 = this.binding.m.c.getChildAt(i);
            if (childAt2 instanceof TextView) {
                ganZhiCells.add(childAt2);
            }
        }
        // 1. bind daYun data
        int index = 0;
        for (Triple<String, Integer, SpannableString> triple : daYunAgeAndGzList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Entry k of the age/gan-zhi list goes into the k-th label and cell; entry 0 is always
            // the xiao yun column.
            TextView textView = (TextView) ageLabels.get(index);
            TextView textView2 = (TextView) ganZhiCells.get(index);
            // A second value of -1 marks the xiao yun column, which shows only its age. Da yun
            // columns show the age and start year on two lines.
            if (triple.getSecond().intValue() == -1) {
                textView.setText(String.valueOf(triple.getFirst()));
            } else {
                textView.setText(triple.getFirst() + "\n" + triple.getSecond());
            }
            textView2.setText(triple.getThird());
            // the first column is xiao yun (index -1)
            textView2.setEnabled(index - 1 != this.currentSelectedDaYun);
            index = nextIndex;
        }

        // 2. bind liu nian data
        ViewGroup viewGroup3 = this.binding.n.d;
        // When there is no range, the year row keeps its previous text and enabled state.
        Triple<Integer, Integer, List<SpannableString>> yearRangeTriple = getYearRangeTriple(this.currentSelectedDaYun);
        if (yearRangeTriple == null) {
            return;
        }
        // cellIndex counts only positions where both children are TextViews. Each year label is
        // start + cellIndex, e.g. 2018 + 3 = 2021. Cells past the text list are blanked, and
        // onLiuNianClicked ignores blank cells.
        int cellIndex = 0;
        int childCount = viewGroup3.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt3 = viewGroup3.getChildAt(childIndex);
            View childAt4 = this.binding.n.c.getChildAt(childIndex);
            if (childAt3 instanceof TextView) {
                if (childAt4 instanceof TextView) {
                    if (cellIndex < yearRangeTriple.getThird().size()) {
                        ((TextView) childAt3).setText(String.valueOf(yearRangeTriple.getFirst().intValue() + cellIndex));
                        ((TextView) childAt4).setText(yearRangeTriple.getThird().get(cellIndex));
                    } else {
                        ((TextView) childAt3).setText("");
                        ((TextView) childAt4).setText("");
                    }
                    ((TextView) childAt4).setEnabled(cellIndex != this.currentSelectedYear);
                    cellIndex++;
                }
            }
        }

    }

    /**
     * Finds the da yun whose window [year, year + 10) holds today's year and stores the offset
     * within it. Example: start 2018, today 2024 gives da yun index k and year index 6. The loop
     * never breaks, so if several windows match, the last one wins.
     */
    private final void getCurrentYearDaYunLiuNianIndex() {
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return;
        }
        List<SingleDaYunBean> daYun = mingPanDataBean.getDaYun();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        boolean found = false;
        int daYunIndex = 0;
        for (SingleDaYunBean singleDaYunBean : daYun) {
            int nextDaYunIndex = daYunIndex + 1;
            if (daYunIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int year = singleDaYunBean.getYear();
            // A window of exactly ten years: start inclusive, start + 10 exclusive.
            if (currentYear >= year && currentYear < year + 10) {
                this.currentDateNeedDaYunIndex = daYunIndex;
                this.currentDateNeedYearIndex = currentYear - year;
                found = true;
            }
            daYunIndex = nextDaYunIndex;
        }
        // Fallback: the xiao yun list must match today's year exactly. With no match,
        // currentDateNeedYearIndex keeps its earlier value (0 at first).
        if (!found) {
            this.currentDateNeedDaYunIndex = -1;
            int xiaoYunIndex = 0;
            for (SingleDaYunBean singleDaYunBean2 : mingPanDataBean.getXiaoYun()) {
                int nextXiaoYunIndex = xiaoYunIndex + 1;
                if (xiaoYunIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (singleDaYunBean2.getYear() == currentYear) {
                    this.currentDateNeedYearIndex = xiaoYunIndex;
                }
                xiaoYunIndex = nextXiaoYunIndex;
            }
        }
    }

    /**
     * Column 0 is always the xiao yun title column, with -1 as its year marker. Its age comes from
     * the first xiao yun entry. It is followed by one (age, start year, colored gan-zhi) entry per
     * da yun, in list order.
     */
    private final List<Triple<String, Integer, SpannableString>> getDaYunAgeAndGzList() {
        ArrayList arrayList = new ArrayList(9);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        String xiaoYunTitle = ResourceUtils.getString(R.string.bazi_pan_xiaoyun_title_with_enter);
        if (!mingPanDataBean.getXiaoYun().isEmpty()) {
            arrayList.add(new Triple<>(mingPanDataBean.getXiaoYun().get(0).getAge(), -1, new SpannableString(xiaoYunTitle)));
        } else {
            // With no xiao yun entries, a fixed literal takes the age slot, so the xiao yun column
            // still exists.
            arrayList.add(new Triple<>("无", -1, new SpannableString(xiaoYunTitle)));
        }
        List<SingleDaYunBean> daYun = mingPanDataBean.getDaYun();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(daYun, 10));
        for (SingleDaYunBean singleDaYunBean : daYun) {
            arrayList2.add(new Triple<>(singleDaYunBean.getAge(), singleDaYunBean.getYear(), ColorTextFormatter.INSTANCE.buildColoredText(singleDaYunBean.getTgdz(), true)));
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * Column order shared by the detail rows: the selected year's value, the selected da yun's
     * value, then the chart's values. tgdz index 1 is taken here. An empty string holds a missing
     * slot so the chart columns stay aligned.
     */
    private final List<Object> getDiZhiDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        Object singleValueBean = null;
        if (singleDaYunCommonBean != null) {
            List<SingleValueBean> tgdz = singleDaYunCommonBean.getTgdz();
            singleValueBean = tgdz != null ? tgdz.get(1) : null;
        }
        Object selectedDaYunDiZhi = "";
        if (singleValueBean == null) {
            singleValueBean = "";
        }
        arrayList.add(singleValueBean);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            List<SingleValueBean> tgdz2 = singleDaYunCommonBean2.getTgdz();
            Object daYunDiZhi = tgdz2 != null ? tgdz2.get(1) : null;
            if (daYunDiZhi != null) {
                selectedDaYunDiZhi = daYunDiZhi;
            }
        }
        arrayList.add(selectedDaYunDiZhi);
        arrayList.addAll(mingPanDataBean.getDiZhi());
        return arrayList;
    }

    /**
     * Same column order as the di zhi row, with an empty list filling a missing year or da yun
     * slot.
     */
    private final List<List<SingleValueBean>> getDiZhiSimpleModeRightDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        List<SingleValueBean> zhiShen = singleDaYunCommonBean != null ? singleDaYunCommonBean.getZhiShen() : null;
        if (zhiShen == null) {
            zhiShen = CollectionsKt.emptyList();
        }
        arrayList.add(zhiShen);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        List<SingleValueBean> zhiShen2 = singleDaYunCommonBean2 != null ? singleDaYunCommonBean2.getZhiShen() : null;
        if (zhiShen2 == null) {
            zhiShen2 = CollectionsKt.emptyList();
        }
        arrayList.add(zhiShen2);
        arrayList.addAll(mingPanDataBean.getZhiShen());
        return arrayList;
    }

    /**
     * Kong wang row: year, then da yun, then the chart's values, with "" for a missing slot.
     */
    private final List<Object> getKongWangDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        String str = "";
        String kongWang = singleDaYunCommonBean != null ? singleDaYunCommonBean.getKongWang() : null;
        if (kongWang == null) {
            kongWang = "";
        }
        arrayList.add(kongWang);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            String kongWang2 = singleDaYunCommonBean2.getKongWang();
            if (kongWang2 != null) {
                str = kongWang2;
            }
        }
        arrayList.add(str);
        arrayList.addAll(mingPanDataBean.getKongWang());
        return arrayList;
    }

    /**
     * Returns null when no year is selected; refreshLiuYueRow turns that into an empty list.
     */
    private final List<SpannableString> getLiuYueDataByCurrentSelectedLiuNian() {
        ArrayList arrayList = new ArrayList(10);
        SingleDaYunYearBean singleDaYunYearBean = this.currentSelectedYearBean;
        if (singleDaYunYearBean == null) {
            return null;
        }
        List<SingleDaYunMonthBean> liuYue = singleDaYunYearBean.getLiuYue();
        if (liuYue != null) {
            for (SingleDaYunMonthBean singleDaYunMonthBean : liuYue) {
                ColorTextFormatter colorTextFormatter = ColorTextFormatter.INSTANCE;
                arrayList.add(colorTextFormatter.buildColoredText(singleDaYunMonthBean.getTgdz(), true));
            }
        }
        return arrayList;
    }

    /**
     * Na yin row in the same year, da yun, chart order, with "" for a missing slot.
     */
    private final List<Object> getNaYinDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        String str = "";
        String naYin = singleDaYunCommonBean != null ? singleDaYunCommonBean.getNaYin() : null;
        if (naYin == null) {
            naYin = "";
        }
        arrayList.add(naYin);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            String naYin2 = singleDaYunCommonBean2.getNaYin();
            if (naYin2 != null) {
                str = naYin2;
            }
        }
        arrayList.add(str);
        arrayList.addAll(mingPanDataBean.getNaYin());
        return arrayList;
    }

    /**
     * Like getDiZhiDataList, but takes tgdz index 0.
     */
    private final List<Object> getTianGanDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        Object singleValueBean = null;
        if (singleDaYunCommonBean != null) {
            List<SingleValueBean> tgdz = singleDaYunCommonBean.getTgdz();
            singleValueBean = tgdz != null ? tgdz.get(0) : null;
        }
        Object selectedDaYunTianGan = "";
        if (singleValueBean == null) {
            singleValueBean = "";
        }
        arrayList.add(singleValueBean);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            List<SingleValueBean> tgdz2 = singleDaYunCommonBean2.getTgdz();
            Object daYunTianGan = tgdz2 != null ? tgdz2.get(0) : null;
            if (daYunTianGan != null) {
                selectedDaYunTianGan = daYunTianGan;
            }
        }
        arrayList.add(selectedDaYunTianGan);
        arrayList.addAll(mingPanDataBean.getTianGan());
        return arrayList;
    }

    /**
     * The year and da yun subShiShen values are each wrapped in a SingleValueBean whose other
     * fields are null, "" or 0. Each chart shiShen value is wrapped in a one-element list, so
     * every column is a list of SingleValueBean.
     */
    private final List<List<SingleValueBean>> getTianGanSimpleModeRightDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        List yearSubShiShen = this.currentSelectedYearBean != null ? CollectionsKt.listOf(new SingleValueBean(null, null, this.currentSelectedYearBean.getSubShiShen(), null, null, "", 0)) : CollectionsKt.emptyList();
        List daYunSubShiShen = this.currentSelectedDaYunBean != null ? CollectionsKt.listOf(new SingleValueBean(null, null, this.currentSelectedDaYunBean.getSubShiShen(), null, null, "", 0)) : CollectionsKt.emptyList();
        arrayList.add(yearSubShiShen);
        arrayList.add(daYunSubShiShen);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mingPanDataBean.getShiShen(), 10));
        Iterator it = mingPanDataBean.getShiShen().iterator();
        while (it.hasNext()) {
            arrayList2.add(Collections.singletonList((SingleValueBean) it.next()));
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * The selected columns use changSheng, while the chart columns come from getDiShi().
     */
    private final List<Object> getXingYunDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        String str = "";
        String changSheng = singleDaYunCommonBean != null ? singleDaYunCommonBean.getChangSheng() : null;
        if (changSheng == null) {
            changSheng = "";
        }
        arrayList.add(changSheng);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            String changSheng2 = singleDaYunCommonBean2.getChangSheng();
            if (changSheng2 != null) {
                str = changSheng2;
            }
        }
        arrayList.add(str);
        arrayList.addAll(mingPanDataBean.getDiShi());
        return arrayList;
    }

    /**
     * Zi zuo row in the same year, da yun, chart order, with "" for a missing slot.
     */
    private final List<Object> getZiZuoDataList() {
        ArrayList arrayList = new ArrayList(6);
        MingPanDataBean mingPanDataBean = this.panData;
        if (mingPanDataBean == null) {
            return arrayList;
        }
        SingleDaYunCommonBean singleDaYunCommonBean = this.currentSelectedYearBean;
        String str = "";
        String ziZuo = singleDaYunCommonBean != null ? singleDaYunCommonBean.getZiZuo() : null;
        if (ziZuo == null) {
            ziZuo = "";
        }
        arrayList.add(ziZuo);
        SingleDaYunCommonBean singleDaYunCommonBean2 = this.currentSelectedDaYunBean;
        if (singleDaYunCommonBean2 != null) {
            String ziZuo2 = singleDaYunCommonBean2.getZiZuo();
            if (ziZuo2 != null) {
                str = ziZuo2;
            }
        }
        arrayList.add(str);
        arrayList.addAll(mingPanDataBean.getZiZuo());
        return arrayList;
    }

    /**
     * The tag is the da yun index (-1 for xiao yun). Year and month reset to 0, so the new da
     * yun's first liu nian becomes selected.
     */
    private static void onDaYunClicked(BaZiPanView panView, View it) {
        Object tag = it.getTag();
        if (tag instanceof Integer) {
            panView.setSelection(((Number) tag).intValue(), 0, 0);
            panView.refreshAll();
        }
    }

    /**
     * Blank cells (cleared in refreshDaYunViews) are ignored. The da yun is kept, the tagged year
     * is selected and the month resets to 0.
     */
    private static void onLiuNianClicked(BaZiPanView panView, View it) {
        Object tag = it.getTag();
        if ((tag instanceof Integer) && (it instanceof TextView)) {
            CharSequence text = ((TextView) it).getText();
            if (text == null || text.length() == 0) {
                return;
            }
            panView.setSelection(panView.currentSelectedDaYun, ((Number) tag).intValue(), 0);
            panView.refreshAll();
        }
    }

    /**
     * TextView children are tagged -1, 0, 1, … in child order. This matches the column-minus-one
     * mapping used when refreshDaYunViews marks the selected da yun.
     */
    private final void bindDaYunClickListeners() {
        BaZiPanView baZiPanView = this;
        View.OnClickListener listener = it -> onDaYunClicked(baZiPanView, it);
        ViewGroup container = this.binding.m.c;
        // the first column is xiao yun, tagged -1
        int tagIdx = -1;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setTag(Integer.valueOf(tagIdx));
                childAt.setOnClickListener(listener);
                tagIdx++;
            }
        }
    }

    /**
     * TextView children are tagged 0, 1, … in child order, as year positions within the selected
     * da yun or xiao yun list.
     */
    private final void bindLiuNianClickListeners() {
        BaZiPanView baZiPanView = this;
        View.OnClickListener listener = it -> onLiuNianClicked(baZiPanView, it);
        ViewGroup container = this.binding.n.c;
        int tagIdx = 0;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setTag(Integer.valueOf(tagIdx));
                childAt.setOnClickListener(listener);
                tagIdx++;
            }
        }
    }

    /**
     * Does nothing while detached; onAttachedToWindow redraws later. Backgrounds are applied last,
     * after the rows' content has been set.
     */
    private final void refreshAll() {
        if (!isAttachedToWindow()) {
            return;
        }
        renderTitleLines();
        refreshDaYunViews();
        refreshLiuYueRow();
        applyLineBackgrounds();
    }

    /**
     * Fills each titled row with its title string and column list. Only the tian gan and di zhi
     * rows also receive per-column right-side lists.
     */
    private final void renderTitleLines() {
        BaZiPanCommonLineLayout.setValue$default(
                this.binding.j, ResourceUtils.getString(R.string.bazi_pan_title_date), ArraysKt.toList(ResourceUtils.getStringArray(R.array.bazi_panpan_title_array)), null, null, null, 28, null);
        List<Object> tianGanDataList = getTianGanDataList();
        List<List<SingleValueBean>> tianGanSimpleModeRightDataList = getTianGanSimpleModeRightDataList();
        BaZiPanCommonLineLayout.setValue$default(
                this.binding.i, ResourceUtils.getString(R.string.bazi_pan_title_tiangan), tianGanDataList, tianGanSimpleModeRightDataList, null, null, 24, null);
        List<Object> diZhiDataList = getDiZhiDataList();
        List<List<SingleValueBean>> diZhiSimpleModeRightDataList = getDiZhiSimpleModeRightDataList();
        BaZiPanCommonLineLayout.setValue$default(
                this.binding.d, ResourceUtils.getString(R.string.bazi_pan_title_dizhi), diZhiDataList, diZhiSimpleModeRightDataList, null, null, 24, null);
        List<Object> xingYunDataList = getXingYunDataList();
        BaZiPanCommonLineLayout.setValue$default(
                this.binding.k, ResourceUtils.getString(R.string.bazi_pan_title_xingyun), xingYunDataList, null, null, null, 28, null);
        List<Object> ziZuoDataList = getZiZuoDataList();
        BaZiPanCommonLineLayout.setValue$default(
                this.binding.l, ResourceUtils.getString(R.string.bazi_pan_title_zizuo), ziZuoDataList, null, null, null, 28, null);
        List<Object> kongWangDataList = getKongWangDataList();
        BaZiPanCommonLineLayout.setValue$default(this.binding.e, ResourceUtils.getString(R.string.bazi_pan_title_kongwang), kongWangDataList, null, null, null, 28, null);
        List<Object> naYinDataList = getNaYinDataList();
        BaZiPanCommonLineLayout.setValue$default(this.binding.h, ResourceUtils.getString(R.string.bazi_pan_title_nayin), naYinDataList, null, null, null, 28, null);
    }

    /**
     * Writes month texts into the TextView children in order. Children past the end of the list
     * keep whatever text they had.
     */
    private final void refreshLiuYueRow() {
        List<SpannableString> liuYueDataByCurrentSelectedLiuNian = getLiuYueDataByCurrentSelectedLiuNian();
        if (liuYueDataByCurrentSelectedLiuNian == null) {
            liuYueDataByCurrentSelectedLiuNian = CollectionsKt.emptyList();
        }
        ViewGroup viewGroup = this.binding.g.b;
        int monthIndex = 0;
        int childCount = viewGroup.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = viewGroup.getChildAt(childIndex);
            if (childAt instanceof TextView) {
                if (monthIndex < liuYueDataByCurrentSelectedLiuNian.size()) {
                    ((TextView) childAt).setText(liuYueDataByCurrentSelectedLiuNian.get(monthIndex));
                    monthIndex++;
                }
            }
        }
    }

    /**
     * Order matters: the year bean is read from the da yun bean, and the month bean from the year
     * bean.
     */
    private final void setSelection(int daYunSelection, int yearSelection, int monthSelection) {
        setSelectedDaYun(daYunSelection);
        setSelectedYear(yearSelection);
        setSelectedMonth(monthSelection);
    }

    /**
     * A negative index selects the first xiao yun entry as the da yun bean. If the xiao yun list
     * is empty, the previous bean is kept.
     */
    private final void setSelectedDaYun(int daYunIndex) {
        this.currentSelectedDaYun = daYunIndex;
        if (daYunIndex >= 0) {
            MingPanDataBean mingPanDataBean = this.panData;
            List<SingleDaYunBean> daYun = mingPanDataBean != null ? mingPanDataBean.getDaYun() : null;
            this.currentSelectedDaYunBean = daYun != null ? daYun.get(this.currentSelectedDaYun) : null;
        } else {
            MingPanDataBean mingPanDataBean2 = this.panData;
            List<SingleDaYunBean> xiaoYun = mingPanDataBean2 != null ? mingPanDataBean2.getXiaoYun() : null;
            if (xiaoYun != null) {
                if (xiaoYun.size() > 0) {
                    MingPanDataBean mingPanDataBean3 = this.panData;
                    List<SingleDaYunBean> xiaoYun2 = mingPanDataBean3 != null ? mingPanDataBean3.getXiaoYun() : null;
                    this.currentSelectedDaYunBean = xiaoYun2 != null ? xiaoYun2.get(0) : null;
                }
            }
        }
    }

    /**
     * Example: da yun -1 with year 2 selects xiaoYun[2].liuNian[0]; da yun 3 with year 2 selects
     * daYun[3].liuNian[2].
     */
    private final void setSelectedYear(int yearSelection) {
        this.currentSelectedYear = yearSelection;
        if (this.currentSelectedDaYun == -1) {
            // in xiao yun every entry is one year, its first liu nian is the year itself
            MingPanDataBean mingPanDataBean = this.panData;
            List<SingleDaYunBean> xiaoYun = mingPanDataBean != null ? mingPanDataBean.getXiaoYun() : null;
            if (xiaoYun != null) {
                if (xiaoYun.size() > 0) {
                    MingPanDataBean mingPanDataBean2 = this.panData;
                    List<SingleDaYunBean> xiaoYun2 = mingPanDataBean2 != null ? mingPanDataBean2.getXiaoYun() : null;
                    SingleDaYunBean singleDaYunBean = xiaoYun2 != null ? xiaoYun2.get(yearSelection) : null;
                    List<SingleDaYunYearBean> liuNian = singleDaYunBean != null ? singleDaYunBean.getLiuNian() : null;
                    this.currentSelectedYearBean = liuNian != null ? liuNian.get(0) : null;
                    return;
                }
                return;
            }
            return;
        }
        List<SingleDaYunYearBean> liuNian2 = this.currentSelectedDaYunBean != null ? this.currentSelectedDaYunBean.getLiuNian() : null;
        this.currentSelectedYearBean = liuNian2 != null ? liuNian2.get(yearSelection) : null;
    }

    /**
     * Reads from the year bean just set, so setSelectedYear must run first.
     */
    private final void setSelectedMonth(int monthSelection) {
        this.currentSelectedMonth = monthSelection;
        List<SingleDaYunMonthBean> liuYue = this.currentSelectedYearBean != null ? this.currentSelectedYearBean.getLiuYue() : null;
        this.currentSelectedMonthBean = liuYue != null ? liuYue.get(monthSelection) : null;
    }

    public final int getCurrentDateNeedDaYunIndex() {
        return this.currentDateNeedDaYunIndex;
    }

    public final int getCurrentDateNeedYearIndex() {
        return this.currentDateNeedYearIndex;
    }

    public final int getCurrentSelectedDaYun() {
        return this.currentSelectedDaYun;
    }

    public final SingleDaYunBean getCurrentSelectedDaYunBean() {
        return this.currentSelectedDaYunBean;
    }

    public final int getCurrentSelectedMonth() {
        return this.currentSelectedMonth;
    }

    public final SingleDaYunMonthBean getCurrentSelectedMonthBean() {
        return this.currentSelectedMonthBean;
    }

    public final int getCurrentSelectedYear() {
        return this.currentSelectedYear;
    }

    public final SingleDaYunYearBean getCurrentSelectedYearBean() {
        return this.currentSelectedYearBean;
    }

    /**
     * Covers setupData being called before attach, when refreshAll would have been a no-op.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.panData != null) {
            getCurrentYearDaYunLiuNianIndex();
            setSelection(this.currentDateNeedDaYunIndex, this.currentDateNeedYearIndex, 0);
            refreshAll();
        }
    }

    /**
     * This setter and those below only store the value; beans and views are not recomputed until a
     * click, attach or setupData.
     */
    public final void setCurrentDateNeedDaYunIndex(int currentDateNeedDaYunIndex) {
        this.currentDateNeedDaYunIndex = currentDateNeedDaYunIndex;
    }

    public final void setCurrentDateNeedYearIndex(int currentDateNeedYearIndex) {
        this.currentDateNeedYearIndex = currentDateNeedYearIndex;
    }

    public final void setCurrentSelectedDaYun(int currentSelectedDaYun) {
        this.currentSelectedDaYun = currentSelectedDaYun;
    }

    public final void setCurrentSelectedDaYunBean(SingleDaYunBean singleDaYunBean) {
        this.currentSelectedDaYunBean = singleDaYunBean;
    }

    public final void setCurrentSelectedMonth(int currentSelectedMonth) {
        this.currentSelectedMonth = currentSelectedMonth;
    }

    public final void setCurrentSelectedMonthBean(SingleDaYunMonthBean singleDaYunMonthBean) {
        this.currentSelectedMonthBean = singleDaYunMonthBean;
    }

    public final void setCurrentSelectedYear(int currentSelectedYear) {
        this.currentSelectedYear = currentSelectedYear;
    }

    public final void setCurrentSelectedYearBean(SingleDaYunYearBean singleDaYunYearBean) {
        this.currentSelectedYearBean = singleDaYunYearBean;
    }

    /**
     * A null bean only clears panData; the views keep their last content. When the view is
     * attached, it selects today's da yun and year and redraws at once.
     */
    public final void setupData(MingPanDataBean panDataBean) {
        this.panData = panDataBean;
        if (panDataBean != null && isAttachedToWindow()) {
            getCurrentYearDaYunLiuNianIndex();
            setSelection(this.currentDateNeedDaYunIndex, this.currentDateNeedYearIndex, 0);
            refreshAll();
        }
    }

}
