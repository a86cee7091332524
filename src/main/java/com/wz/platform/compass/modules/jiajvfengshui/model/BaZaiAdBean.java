package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;

/**
 * House ads; DataBean is one ad: its picture group and its extend_info JSON (AdInfoBean).
 */
public class BaZaiAdBean implements Serializable {

    public static class DataBean implements Serializable {
        private String group;
        private String extend_info;

        public String getGroup() {
            return group;
        }

        public String getExtend_info() {
            return extend_info;
        }
    }
}
