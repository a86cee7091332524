package com.wz.platform.huangli.bean;

import java.io.Serializable;

/**
 * A matter to pick a date for (wedding, moving...): its name and the name shown, its index in the
 * analysis texts (-1 for none), whether it is a "good for" (yi) matter, whether it takes two
 * people's birthdays, and whether to use their bazi.
 */
public class ZeriType implements Serializable {
    public String name;
    public String shownName;
    public int id;
    public boolean isYi;
    public boolean isDouble;
    public boolean isZeri;
    public boolean useBazi;

    public ZeriType(String name, int id, boolean isYi, boolean isDouble) {
        this.name = name;
        this.id = id;
        this.isYi = isYi;
        this.isDouble = isDouble;
    }
}
