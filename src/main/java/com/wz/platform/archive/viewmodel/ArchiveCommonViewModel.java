/*
 * Shared base for archive view models. matchesBazi splits a comma-separated four-pillar string
 * into per-pillar characters and compares each one against the non-blank fields of a
 * SiZhuSelectStatusBean.
 */
package com.wz.platform.archive.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.SiZhuSelectStatusBean;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.vm.BaseViewModel;

/**
 * 存放档案相关公共方法
 */
@StabilityInferred(parameters = 1)
public class ArchiveCommonViewModel extends BaseViewModel {

    /**
     * 1、如果没有筛选条件则返回true
     * 2、判断命盘是否满足筛选条件
     *
     * @param bazi 八字 如:甲子,己亥,乙卯,乙卯
     * @param bean 四柱筛选条件
     */
    protected final boolean matchesBazi(String bazi, SiZhuSelectStatusBean bean) {
        Intrinsics.checkNotNullParameter(bazi, "bazi");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // When the bean reports an empty filter, the string is never parsed, so any bazi passes.
        if (bean.isEmptyFilter()) {
            return true;
        }
        // The limit of -1 keeps trailing empty parts. For example, "甲子,己亥,乙卯,乙卯" gives four
        // two-character parts.
        List baziParts = java.util.Arrays.asList(bazi.split(",", -1));
        // With fewer than four parts, every check is skipped and the method returns true. Parts
        // beyond the fourth are ignored.
        if (baziParts.size() >= 4) {
            // Each of the first four parts is assumed to hold at least two characters: charAt(0)
            // is read as the stem and charAt(1) as the branch.
            String yearGan = String.valueOf(((String) baziParts.get(0)).charAt(0));
            String yearZhi = String.valueOf(((String) baziParts.get(0)).charAt(1));
            String monthGan = String.valueOf(((String) baziParts.get(1)).charAt(0));
            String monthZhi = String.valueOf(((String) baziParts.get(1)).charAt(1));
            String dayGan = String.valueOf(((String) baziParts.get(2)).charAt(0));
            String dayZhi = String.valueOf(((String) baziParts.get(2)).charAt(1));
            String hourGan = String.valueOf(((String) baziParts.get(3)).charAt(0));
            String hourZhi = String.valueOf(((String) baziParts.get(3)).charAt(1));

            // A blank filter field acts as a wildcard, and a non-blank one must equal the
            // character exactly. With yearGan "甲", year pillar "甲子" passes and "乙丑" returns false
            // here.
            if (bean.getYearGan().length() > 0 && !Intrinsics.areEqual(bean.getYearGan(), yearGan)) {
                return false;
            }
            if (bean.getYearZhi().length() > 0 && !Intrinsics.areEqual(bean.getYearZhi(), yearZhi)) {
                return false;
            }
            if (bean.getMonthGan().length() > 0 && !Intrinsics.areEqual(bean.getMonthGan(), monthGan)) {
                return false;
            }
            if (bean.getMonthZhi().length() > 0 && !Intrinsics.areEqual(bean.getMonthZhi(), monthZhi)) {
                return false;
            }
            if (bean.getDayGan().length() > 0 && !Intrinsics.areEqual(bean.getDayGan(), dayGan)) {
                return false;
            }
            if (bean.getDayZhi().length() > 0 && !Intrinsics.areEqual(bean.getDayZhi(), dayZhi)) {
                return false;
            }
            if (bean.getHourGan().length() > 0 && !Intrinsics.areEqual(bean.getHourGan(), hourGan)) {
                return false;
            }
            if (bean.getHourZhi().length() > 0 && !Intrinsics.areEqual(bean.getHourZhi(), hourZhi)) {
                return false;
            }
        }
        return true;
    }
}
