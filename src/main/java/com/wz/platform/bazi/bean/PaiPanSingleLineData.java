/*
 * Mutable, serializable settings for one row of a chart table: row type, background colour,
 * padding, text size and colour, click callback, explanation data, line flags, sort orders and
 * display toggles. Each setting has a default and a getter and setter. The only derived value is
 * the left title, which combines the row type with the left-title flag.
 */
package com.wz.platform.bazi.bean;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum;
import com.wz.platform.base.R;
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 0)
public class PaiPanSingleLineData implements Serializable {
    public static final int $stable = 8;

    private PaiPanLineInfoEnum typeEnum = PaiPanLineInfoEnum.LINE_TITLE;
    /**
     * Holds a Compose Color in its packed long form, not the ARGB number passed to ColorKt.Color,
     * so the setter must be given such a packed value, for example one read back from the getter.
     */
    private long lineBgColor = ColorKt.Color(0xFFFFFFFFL);
    private boolean isNeedLeftTitle = true;

    /**
     * Returns null rather than an empty title when the flag is off, so callers must handle null;
     * with the flag on and typeEnum set to null, the call throws NullPointerException.
     */
    public final String getLeftShowTitle() {
        return isNeedLeftTitle() ? typeEnum.getTitle() : null;
    }

    public final boolean isNeedLeftTitle() {
        return isNeedLeftTitle;
    }

    public final void setNeedLeftTitle(boolean needLeftTitle) {
        isNeedLeftTitle = needLeftTitle;
    }

    public final PaiPanLineInfoEnum getTypeEnum() {
        return typeEnum;
    }

    public final void setTypeEnum(PaiPanLineInfoEnum paiPanLineInfoEnum) {
        typeEnum = paiPanLineInfoEnum;
    }


    public final long getLineBgColor_0d7_KjU() {
        return lineBgColor;
    }

    public final void setLineBgColor_8_81llA(long lineBgColor) {
        this.lineBgColor = lineBgColor;
    }

    /**
     * Gives rows alternating backgrounds: even indexes get opaque white and odd ones the second
     * colour. Java's % keeps the sign, so index -1 gives -1, not 0, and negative odd indexes also
     * take the second colour.
     */
    public final void setColorByIndex(int index) {
        if (index % 2 == 0) {
            lineBgColor = ColorKt.Color(0xFFFFFFFFL);
        } else {
            lineBgColor = ColorKt.Color(4294506746L);
        }
    }

    /**
     * A single float holding a Dp amount, 7 by default; the setter's parameter is named
     * topPadding, yet it replaces this one shared value.
     */
    private float topBottomPadding = 7f;

    public final float getTopBottomPadding_D9Ej5fM() {
        return topBottomPadding;
    }

    public final void setTopBottomPadding_0680j_4(float topPadding) {
        topBottomPadding = topPadding;
    }

    /**
     * Stores 13 sp as Compose's packed TextUnit long, so the setter expects a packed value from
     * TextUnitKt, not a plain number of sp.
     */
    private long valueTextSize = TextUnitKt.getSp(13f);

    public final long getValueTextSize_XSAIIZE() {
        return valueTextSize;
    }

    public final void setValueTextSize__R2X_6o(long value_text_size) {
        valueTextSize = value_text_size;
    }

    private int valueTextColorResource = R.color.base_color_333;

    public final int getValueTextColorResource() {
        return valueTextColorResource;
    }

    public final void setValueTextColorResource(int value_text_color) {
        valueTextColorResource = value_text_color;
    }


    /**
     * Null until set. The getter casts away the wildcard without checking, so any Function2
     * accepting an Integer comes back typed as Function2<Integer, Object, Unit>.
     */
    private Function2<? super Integer, Object, Unit> clickItemCallback;

    public final Function2<Integer, Object, Unit> getClickItemCallback() {
        return (Function2<Integer, Object, Unit>) clickItemCallback;
    }

    public final void setClickItemCallback(Function2<? super Integer, Object, Unit> click_item_callback) {
        clickItemCallback = click_item_callback;
    }


    /**
     * Null until set and stored by reference, so later changes to the given lists show through the
     * getter's unchecked cast.
     */
    private List<? extends List<String>> explainMarkDataList;
    public final void setExplainMarkDataList(List<? extends List<String>> explain_mark_data_list) {
        explainMarkDataList = explain_mark_data_list;
    }

    public final List<List<String>> getExplainMarkDataList() {
        return (List<List<String>>) explainMarkDataList;
    }

    public final boolean isInXiPan() {
        return isInXiPan;
    }

    public final void setInXiPan(boolean isInXiPan) {
        this.isInXiPan = isInXiPan;
    }

    private boolean isInXiPan = false;

    private boolean isNeedSplitLine = false;
    private boolean isHideLine = false;

    public final boolean isNeedSplitLine() {
        return isNeedSplitLine;
    }

    public final void setNeedSplitLine(boolean needSplitLine) {
        isNeedSplitLine = needSplitLine;
    }

    public final boolean isHideLine() {
        return isHideLine;
    }

    public final void setHideLine(boolean hideLine) {
        isHideLine = hideLine;
    }



    /**
     * The sort orders default to SI_ZHU_LIU_NIAN, Y_M_D_H and DAYUN_YEAR_MONTH; they are only
     * stored here, and no method of this class reorders anything by them.
     */
    private PanSettingPanMianSortEnum sortPanType = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN;
    private PanSettingSiZhuSortEnum sortSiZhu = PanSettingSiZhuSortEnum.Y_M_D_H;
    private PanSettingLiuNianSortEnum sortLiuItems = PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH;

    public final PanSettingPanMianSortEnum getSortPanType() {
        return sortPanType;
    }

    public final void setSortPanType(PanSettingPanMianSortEnum sortPanType) {
        this.sortPanType = sortPanType;
    }

    public final PanSettingSiZhuSortEnum getSortSiZhu() {
        return sortSiZhu;
    }

    public final void setSortSiZhu(PanSettingSiZhuSortEnum sortSiZhu) {
        this.sortSiZhu = sortSiZhu;
    }

    public final PanSettingLiuNianSortEnum getSortLiuItems() {
        return sortLiuItems;
    }

    public final void setSortLiuItems(PanSettingLiuNianSortEnum sortLiuItems) {
        this.sortLiuItems = sortLiuItems;
    }

    public final boolean isShowSiZhuColor() {
        return isShowSiZhuColor;
    }

    public final void setShowSiZhuColor(boolean showSiZhuColor) {
        isShowSiZhuColor = showSiZhuColor;
    }

    public final boolean isShowZangGanColor() {
        return isShowZangGanColor;
    }

    public final void setShowZangGanColor(boolean showZangGanColor) {
        isShowZangGanColor = showZangGanColor;
    }

    public final boolean isShowYinGanItalic() {
        return isShowYinGanItalic;
    }

    public final void setShowYinGanItalic(boolean showYinGanItalic) {
        isShowYinGanItalic = showYinGanItalic;
    }

    private boolean isShowSiZhuColor = true;
    private boolean isShowZangGanColor = true;
    private boolean isShowYinGanItalic = true;

}
