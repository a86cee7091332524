package com.wz.platform.compass.modules.lubanruler.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A ruler's marks (Gson-mapped): each mark with its name and meaning, split into four parts with
 * their own names and meanings.
 */
public class FuDeRulerBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String desc;
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public static class SubBean implements Serializable {
            private String subname;
            private String subDesc;

            public String getSubname() {
                return subname;
            }

            public String getSubDesc() {
                return subDesc;
            }
        }
    }
}
