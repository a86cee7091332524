package com.wz.platform.huangli.bean;

import java.io.Serializable;

/**
 * One titled paragraph of a picked date's details (good hours, directions, clashes...).
 */
public class ZeriDetailItemData implements Serializable {
    private final String title;
    private final String detail;

    public ZeriDetailItemData(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
