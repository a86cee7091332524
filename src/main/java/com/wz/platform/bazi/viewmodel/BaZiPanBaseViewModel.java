/*
 * Base view model for chart screens that turns a row type and its inputs into a
 * PaiPanSingleLineData through ChartLineBuilder. A single panCallback, set by setPanCallback, is
 * passed along with every build, so it must be set before rows are requested for it to be
 * attached. getPanLineDataByType$default lets callers omit trailing arguments by passing a bit
 * mask.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean;
import com.wz.platform.bazi.bean.PaiPanSingleLineData;

import java.util.List;

import app.core.ChartLineBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public class BaZiPanBaseViewModel extends oms.mmc.fast.vm.BaseViewModel {
    
    public BaZiPanBaseViewModel() {
        super();
    }
    
    /**
     * Takes an integer and two string lists; this class only stores it and hands it to
     * ChartLineBuilder.
     */
    @org.jetbrains.annotations.Nullable()
    private Function3<? super java.lang.Integer, ? super java.util.List<java.lang.String>, ? super java.util.List<java.lang.String>, Unit> panCallback;
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    public static final com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel.Companion Companion = new Companion();
    
    @org.jetbrains.annotations.Nullable()
    public final Function3<java.lang.Integer, java.util.List<java.lang.String>, java.util.List<java.lang.String>, Unit> getPanCallback() {
        // Narrows the wildcard field type to the exact generic type; the object is returned as
        // stored.
        return (Function3<Integer, List<String>, List<String>, Unit>) (Function3) panCallback;
    }
    
    public final void setPanCallback(@org.jetbrains.annotations.Nullable()
    Function3<? super java.lang.Integer, ? super java.util.List<java.lang.String>, ? super java.util.List<java.lang.String>, Unit> panCallback) {
        this.panCallback = panCallback;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.wz.platform.bazi.bean.PaiPanSingleLineData getPanLineDataByType(@org.jetbrains.annotations.NotNull()
    java.lang.String flag, @org.jetbrains.annotations.NotNull()
    java.util.List<com.wz.platform.bazi.bean.PaiPanDataCommonSiZhuBean> siZhuList, int yearNumber, @org.jetbrains.annotations.Nullable()
    com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean daYun, @org.jetbrains.annotations.Nullable()
    com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean xiaoYun, @org.jetbrains.annotations.Nullable()
    com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean liuYue, @org.jetbrains.annotations.Nullable()
    com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean liuYueCompare, @org.jetbrains.annotations.Nullable()
    com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean mXiao) {
        // All arguments, nulls included, and the current panCallback go straight to
        // ChartLineBuilder.buildLine; the result may be null.
        return ChartLineBuilder.INSTANCE.buildLine(flag, siZhuList, yearNumber, daYun, xiaoYun, liuYue, liuYueCompare, mXiao, panCallback);
    }
    
    /**
     * 带默认参数的调用：mask 中置位的参数取默认值
     */
    public static PaiPanSingleLineData getPanLineDataByType$default(BaZiPanBaseViewModel viewModel, String flag, List siZhuList,
            int yearNumber, PaiPanDataDaYunXiaoYunBean daYun, PaiPanDataDaYunXiaoYunBean xiaoYun, PaiPanDataLiuYueOrDayItemBean liuYue,
            PaiPanDataLiuYueOrDayItemBean liuYueCompare, PaiPanDataLiuYueOrDayItemBean mXiao, int mask, Object handler) {
        // A non-null handler is refused with UnsupportedOperationException.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPanLineDataByType");
        }
        // Bits 4 to 0x80 select yearNumber, daYun, xiaoYun, liuYue, liuYueCompare and mXiao; flag
        // and siZhuList have no bit and are always passed. Example: mask 0xF8 keeps yearNumber and
        // passes null for all five beans, while mask 4 alone replaces yearNumber with 0.
        return viewModel.getPanLineDataByType(flag, siZhuList, (mask & 4) != 0 ? 0 : yearNumber, (mask & 8) != 0 ? null : daYun,
                (mask & 0x10) != 0 ? null : xiaoYun, (mask & 0x20) != 0 ? null : liuYue, (mask & 0x40) != 0 ? null : liuYueCompare,
                (mask & 0x80) != 0 ? null : mXiao);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
