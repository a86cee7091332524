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
     * 农历节日。
     */
    public static final int TYPE_LUNAR = 1;
    /**
     * 按星期计的节日，如母亲节（五月第二个星期日）。
     */
    public static final int TYPE_WEEK = 2;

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
