package com.wz.platform.compass.modules.lubanruler.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The fengshui ruler's marks (Gson-mapped): each mark with its name, the texts above and below
 * it, its meaning and a longer explanation.
 */
public class FengShuiRulerBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String left;
        private String right;
        private String desc;
        private String contentdesc;

        public String getName() {
            return name;
        }

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }

        public String getDesc() {
            return desc;
        }

        public String getContentdesc() {
            return contentdesc;
        }
    }
}
