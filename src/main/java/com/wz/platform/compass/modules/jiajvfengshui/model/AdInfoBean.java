package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;

/**
 * The extend_info of a house ad (Gson-mapped): the name and description shown and the page it
 * opens.
 */
public class AdInfoBean implements Serializable {
    private String name;
    private String desc;
    private String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
