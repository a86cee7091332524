package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner's bazi chart, one row per aspect, each with the year, month, day and hour pillars;
 * QianZao rows hold "stem#branch" texts, WuXing rows the matching "element#element".
 */
public class BaziPan implements Serializable {
    @SerializedName("shiShen")
    private QianZao shiShen;
    @SerializedName("qianZao")
    private QianZao qianZao;
    @SerializedName("zangGan")
    private QianZao zangGan;
    @SerializedName("zhiShen")
    private QianZao zhiShen;
    @SerializedName("diShi")
    private QianZao dishi;
    @SerializedName("kongWang")
    private QianZao kongWang;
    @SerializedName("naYin")
    private QianZao naYin;
    @SerializedName("wuXing")
    private WuXing wuXing;

    public QianZao getShiShen() {
        return shiShen;
    }

    public QianZao getQianZao() {
        return qianZao;
    }

    public QianZao getZangGan() {
        return zangGan;
    }

    public QianZao getZhiShen() {
        return zhiShen;
    }

    public QianZao getDishi() {
        return dishi;
    }

    public QianZao getKongWang() {
        return kongWang;
    }

    public QianZao getNaYin() {
        return naYin;
    }

    public WuXing getWuXing() {
        return wuXing;
    }

    public static class QianZao implements Serializable {
        @SerializedName("year")
        private String year;
        @SerializedName("month")
        private String month;
        @SerializedName("day")
        private String day;
        @SerializedName("hour")
        private String hour;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }
    }

    public static class WuXing implements Serializable {
        @SerializedName("year")
        private String year;
        @SerializedName("month")
        private String month;
        @SerializedName("day")
        private String day;
        @SerializedName("hour")
        private String hour;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }
    }
}
