/*
 * Builds the rows of a basic chart information table from a fetched PaiPanDataBaseInfoBean.
 * loadPanData fetches the bean for an archive, stores it in panData and forwards it.
 * getBaseInfoLines later turns the stored bean into a fixed list of labelled rows; calling it
 * before the data arrives yields an empty list. The two click callbacks set through
 * setNameClickCallback and setOtherClickCallback are read when a row is clicked, not when rows are
 * built, so they can be set or replaced after the rows exist. For celebrity archives, most values
 * go through TextMaskUtils.mask with the celebrity flag and bracket clicks are ignored.
 */
package com.wz.platform.bazi.viewmodel;

import android.content.res.Resources;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData;
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.AppContextHolder;
import app.core.BaZiApi;
import app.core.ResourceUtils;
import app.core.StringUtils3;
import app.core.StringUtils3StylesKt;
import core.TextMaskUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class BaZiPanBasePanViewModel extends oms.mmc.fast.vm.BaseViewModel {
    /**
     * Last bean delivered by loadPanData, possibly null; getBaseInfoLines reads it on each call.
     */
    @org.jetbrains.annotations.Nullable()
    private com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean panData;
    /**
     * Receives the text inside full-width brackets from the tai yuan, ming gong and shen gong
     * rows; it is set by setNameClickCallback.
     */
    @org.jetbrains.annotations.Nullable()
    private kotlin.jvm.functions.Function1<? super java.lang.String, Unit> valueClickCallback;
    /**
     * Receives the raw xing xiu value text when that row is clicked; it is set by
     * setOtherClickCallback.
     */
    @org.jetbrains.annotations.Nullable()
    private kotlin.jvm.functions.Function1<? super java.lang.String, Unit> otherValueClickCallback;
    
    public BaZiPanBasePanViewModel() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData> getBaseInfoLines(@org.jetbrains.annotations.NotNull()
    com.wz.platform.archive.bean.ContactArchive archive) {
        // Read once per call and captured by the click lambda, so it decides both masking and
        // whether bracket clicks pass through.
        boolean celebrityPersonArchive = archive.isCelebrityPersonArchive();
        ArrayList<PaiPanBaseInfoSingleLineData> list = new ArrayList<>();
        PaiPanDataBaseInfoBean bean = panData;
        if (bean != null) {
            // 非名人档案时，把值中全角括号内的文字交给点击回调
            Function1<String, Unit> bracketClickCallback = content -> {
                if (!celebrityPersonArchive) {
                    // Only the first "（" counts, and it must not be at index 0; "）" is searched
                    // from the start, so a closing bracket before the opening one stops the call.
                    // Example "AB（xy）": start 2 becomes 3, end is 5, and the callback gets "xy".
                    // For "AB（）" the end is 3, which is not past 3, so nothing is sent.
                    int start = StringsKt.indexOf(content, "\uff08", 0, false);
                    if (start > 0) {
                        int end = StringsKt.indexOf(content, "\uff09", 0, false);
                        if (end > ++start) {
                            String text = content.subSequence(start, end).toString();
                            // Read at click time, so the latest callback from setNameClickCallback
                            // is the one used.
                            Function1<? super String, Unit> callback = valueClickCallback;
                            if (callback != null) {
                                callback.invoke(text);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            };
            // The name row is an annotated string: the plain name followed by "（yinyang qiankun）"
            // in the red bazi color.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(bean.getName());
            Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();
            int redColor = R.color.bazi_color_red;
            // Resources.getColor returns an ARGB int, which is converted here to a Compose Color
            // for the span.
            long color = ColorKt.Color(resources.getColor(redColor));
            // pop runs in finally, so the builder's style stack stays balanced even if building
            // the bracket text throws.
            int pushStyle = builder.pushStyle(StringUtils3StylesKt.colorSpanStyleOf(color));
            try {
                builder.append("\uff08" + bean.getYinYang() + " " + bean.getQianKun() + "\uff09");
            } finally {
                builder.pop(pushStyle);
            }
            AnnotatedString nameText = builder.toAnnotatedString();
            // The name and lunar rows carry an extra title/value pair in the fifth and sixth
            // arguments (gender, zodiac); those values and the name itself are not masked.
            PaiPanBaseInfoSingleLineData nameLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_name),
                    nameText, null, null, ResourceUtils.getString(R.string.base_pan_pan_title_gender), bean.getGender(), false, false);
            PaiPanBaseInfoSingleLineData lunarLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_lunar),
                    TextMaskUtils.mask(bean.getLunarText(), celebrityPersonArchive), null, null,
                    ResourceUtils.getString(R.string.base_pan_pan_title_shengxiao), bean.getShengXiao(), false, false);
            PaiPanBaseInfoSingleLineData solarLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_solar),
                    TextMaskUtils.mask(bean.getSolarText(), celebrityPersonArchive), null, null, null, null, false, false);
            PaiPanBaseInfoSingleLineData sunTimeLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_sun_time),
                    TextMaskUtils.mask(bean.getSunTime(), celebrityPersonArchive), null, null, null, null, false, false);
            PaiPanBaseInfoSingleLineData renYuanLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_renyuansiling),
                    TextMaskUtils.mask(bean.getRenYuanSiLingFenYe(), celebrityPersonArchive), null, null, null, null, false, false);
            // The jieqi description is masked first and then colored with the red resource id.
            PaiPanBaseInfoSingleLineData jieQiLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_jieqi),
                    StringUtils3.toSpanAnnotatedString$default(TextMaskUtils.mask(bean.getJieQiDesc(), celebrityPersonArchive), redColor, false, 2, null), null, null,
                    null, null, false, false);
            // The previous and next jieqi are joined with a space before masking, then colored
            // with the base module's color and placed in a row with an empty title.
            AnnotatedString jieQiRangeText = StringUtils3.toSpanAnnotatedString(TextMaskUtils.mask(bean.getPreJieQi() + " " + bean.getNextJieQi(), celebrityPersonArchive),
                    com.wz.platform.base.R.color.base_color_919, false);
            PaiPanBaseInfoSingleLineData jieQiRangeLine = new PaiPanBaseInfoSingleLineData("", jieQiRangeText, null, null, null, null,
                    false, false);
            PaiPanBaseInfoSingleLineData xingZuoLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_xingzuo),
                    TextMaskUtils.mask(bean.getXingZuo(), celebrityPersonArchive), null, null, null, null, false, false);
            PaiPanBaseInfoSingleLineData xingXiuLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_xingxiu),
                    TextMaskUtils.mask(bean.getXingXiu(), celebrityPersonArchive), null, null, null, null, false, false);
            // The tai yuan, ming gong and shen gong rows each pair two title/value sets; they
            // differ only in the last flag, which is false for shen gong.
            PaiPanBaseInfoSingleLineData taiYuanLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_taiyuan),
                    TextMaskUtils.mask(bean.getTaiYuan(), celebrityPersonArchive), ResourceUtils.getString(R.string.base_pan_pan_title_kongwang),
                    TextMaskUtils.mask(bean.getKongWang(), celebrityPersonArchive), null, null, true, true);
            PaiPanBaseInfoSingleLineData mingGongLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_minggong),
                    TextMaskUtils.mask(bean.getMingGong(), celebrityPersonArchive), ResourceUtils.getString(R.string.base_pan_pan_title_taixi),
                    TextMaskUtils.mask(bean.getTaiXi(), celebrityPersonArchive), null, null, true, true);
            PaiPanBaseInfoSingleLineData shenGongLine = new PaiPanBaseInfoSingleLineData(ResourceUtils.getString(R.string.base_pan_pan_title_shengong),
                    TextMaskUtils.mask(bean.getShenGong(), celebrityPersonArchive), ResourceUtils.getString(R.string.base_pan_pan_title_minggua),
                    TextMaskUtils.mask(bean.getMingGua(), celebrityPersonArchive), null, null, true, false);
            // Xing xiu passes its text unchanged to otherValueClickCallback, which is read at
            // click time.
            xingXiuLine.setValueClickCallback(text -> {
                Function1<? super String, Unit> otherCallback = otherValueClickCallback;
                if (otherCallback != null) {
                    otherCallback.invoke(text);
                }
                return Unit.INSTANCE;
            });
            // Only these rows route through bracket extraction; ming gong uses it for both its
            // values, so a click on tai xi also reaches valueClickCallback.
            taiYuanLine.setValueClickCallback(bracketClickCallback);
            mingGongLine.setValueClickCallback(bracketClickCallback);
            mingGongLine.setOtherValueClickCallback(bracketClickCallback);
            shenGongLine.setValueClickCallback(bracketClickCallback);
            // Rows are returned in this fixed order, twelve of them whenever panData is present.
            list.addAll(CollectionsKt.arrayListOf(new PaiPanBaseInfoSingleLineData[]{nameLine, lunarLine, solarLine, sunTimeLine, renYuanLine, jieQiLine,
                    jieQiRangeLine, xingZuoLine, xingXiuLine, taiYuanLine, mingGongLine, shenGongLine}));
        }
        return list;
    }
    
    public final void loadPanData(@org.jetbrains.annotations.NotNull()
    com.wz.platform.archive.bean.ContactArchive archive, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean, Unit> callback) {
        BaZiApi.instance.fetchBaseInfo(archive.getName(), archive.getProfessionalPanApiRequestBirthdayStr(), archive.getApiRequestGenderStr(),
                archive.getApiRequestAppRegionId(), bean -> {
                    // panData is replaced before the callback runs, so a callback that calls
                    // getBaseInfoLines sees the new bean; a null bean clears the earlier data.
                    panData = bean;
                    callback.invoke(bean);
                    return Unit.INSTANCE;
                });
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean getPanData() {
        return panData;
    }
    
    /**
     * The stored callback serves the bracket-click rows, not the name row.
     */
    public final void setNameClickCallback(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function1<? super java.lang.String, Unit> valueClickCallback) {
        this.valueClickCallback = valueClickCallback;
    }
    
    public final void setOtherClickCallback(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function1<? super java.lang.String, Unit> callback) {
        this.otherValueClickCallback = callback;
    }
}
