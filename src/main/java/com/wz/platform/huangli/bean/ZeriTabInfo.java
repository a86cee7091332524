package com.wz.platform.huangli.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the date-picking home: its tag, group name and the matters listed under it.
 */
public class ZeriTabInfo implements Serializable {
    public final String tag;
    public final String name;
    public final List<ZeriType> types;

    public ZeriTabInfo(String tag, String name, List<ZeriType> types) {
        this.tag = tag;
        this.name = name;
        this.types = types;
    }
}
