package com.wz.platform.compass.modules.lubanruler.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The house-guarding ruler's marks (Gson-mapped): each mark with its name and meaning, five part
 * names below (left) and above (right) it, and a meaning per part.
 */
public class ZhenZhaiRulerBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String desc;
        private List<LeftBean> left;
        private List<RightBean> right;
        private List<LeftrightdescBean> leftrightdesc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public List<LeftBean> getLeft() {
            return left;
        }

        public List<RightBean> getRight() {
            return right;
        }

        public List<LeftrightdescBean> getLeftrightdesc() {
            return leftrightdesc;
        }

        public static class LeftBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class RightBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class LeftrightdescBean implements Serializable {
            private String subdesc;

            public String getSubdesc() {
                return subdesc;
            }
        }
    }
}
