/*
 * Orders items by ascending getSort() using Integer.compare; every element must be a
 * ZiWeiMingPanDetailWithVipState, or the cast throws ClassCastException.
 */
package com.wz.platform.ziwei.viewmodel;

import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState;

import java.util.Comparator;



/**
 * 按排序值比较命盘条目，用于宫位列表排序。
 */
public final class SortComparator<T> implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        T a = (T) o1;
        T b = (T) o2;

        return Integer.compare(
                ((ZiWeiMingPanDetailWithVipState) a).getSort(),
                ((ZiWeiMingPanDetailWithVipState) b).getSort()
        );
    }
}
