/*
 * Orders PanLiuNianInfoBean objects by ascending getYear using compareValues, which places a null
 * year before any non-null year.
 */
package com.velviria.ziwei.professionalpanlib.view.controller;

import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class YearComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PanLiuNianInfoBean)a).getYear(),
                ((PanLiuNianInfoBean)b).getYear());
    }
}
