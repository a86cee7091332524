package com.velviria.feast.core;

import java.io.Serializable;

/**
 * 一天里的一个节日。
 */
public class Feast implements Serializable {

    /**
     * 公历节日。
     */
    public static final int TYPE_SOLAR = 0;
    /**
     * 按星期计的节日，如母亲节（五月第二个星期日）。
     */
    public static final int TYPE_WEEK = 1;
    /**
     * 农历（传统）节日；AlmanacManager 与节日页按 2 读传统节日。
     */
    public static final int TYPE_LUNAR = 2;
    /**
     * 佛诞（神佛诞辰页读 3 与 4）。
     */
    public static final int TYPE_BUDDHIST = 3;
    /**
     * 道教神仙圣诞。
     */
    public static final int TYPE_TAOIST = 4;

    /**
     * Picture id of the festival; -1 when it has none.
     */
    public int id = -1;
    public String name;
    public int festivalType;

    public Feast(String name, int festivalType) {
        this.name = name;
        this.festivalType = festivalType;
    }
}
