/*
 * Holds one page of day items with paging counters, and converts a single Item to and from
 * HuangliCollectBean. toCollectBean copies the item's string fields and stores its detail list and
 * a given ZeriType as JSON strings. toResultData copies the strings back and parses detail with a
 * TypeToken for List<Ext>. The round trip loses data: zeriType is not restored, and noAnaimal,
 * score and timeStamp are never copied, so those fields come back at their defaults.
 */
package com.wz.platform.huangli.bean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.core.HuangliCollectBean;
import app.core.JsonUtils2;
import app.core.TypeToken;

public class ResultData implements Serializable {
    public int limit;
    public List<Item> list;
    public int offset;
    public int page;
    public int total_pages;
    public int total_rows;

    public ResultData() {
    }

    @Override
    public String toString() {
        // Prints every paging field and the list, which uses each Item's toString.
        return "ResultData{limit=" + this.limit + ", page=" + this.page + ", offset=" + this.offset + ", total_rows=" + this.total_rows + ", total_pages=" + this.total_pages + ", list=" + this.list + '}';
    }

    /**
     * One entry of an item's detail list, made of a title, a description and an int is_good flag.
     */
    public static class Ext implements Serializable {
        public String description;
        public int is_good;
        public String title;

        @Override
        public String toString() {
            return "Ext{description='" + this.description + '\'' + ", title='" + this.title + '\'' + ", is_good=" + this.is_good + '}';
        }
    }

    public static class Item implements Serializable {
        /**
         * Starts as true for every Item built with new, including those returned by toResultData.
         */
        public boolean isCollect = true;
        public String day;
        public List<Ext> detail;
        public String jia_zi;
        public String jian_chu;
        public String lunar;
        public String month;
        /**
         * Only this field uses a JSON key that differs from its field name.
         */
        @SerializedName("sheng_xiao_chong")
        @Expose
        public String noAnaimal;
        public int score;
        public String solar;
        public long timeStamp;
        public String week;
        public String xing_chen;
        public String xing_xiu;
        public String year;
        public String yi;
        public ZeriType zeriType;

        public Item() {
        }

        /**
         * The ZeriType stored comes from the mZeriType argument, not from detailItem.zeriType. A
         * null detailItem throws NullPointerException before any field is copied.
         */
        public static HuangliCollectBean toCollectBean(Item detailItem, ZeriType mZeriType) {
            HuangliCollectBean collectBean = new HuangliCollectBean();
            collectBean.setJiaZi(detailItem.jia_zi);
            collectBean.setYi(detailItem.yi);
            collectBean.setYear(detailItem.year);
            collectBean.setMonth(detailItem.month);
            collectBean.setDay(detailItem.day);
            collectBean.setWeek(detailItem.week);
            collectBean.setLunar(detailItem.lunar);
            collectBean.setSolar(detailItem.solar);
            collectBean.setXingChen(detailItem.xing_chen);
            collectBean.setJianChu(detailItem.jian_chu);
            collectBean.setXingXiu(detailItem.xing_xiu);
            // The detail list is stored as one JSON string, which toResultData parses back into a
            // List of Ext.
            collectBean.setDetail(JsonUtils2.toJson(detailItem.detail));
            collectBean.setZeriType(JsonUtils2.toJson(mZeriType));
            return collectBean;
        }

        /**
         * Only fields that toCollectBean wrote are read back, so zeriType, noAnaimal, score and
         * timeStamp stay at their defaults and isCollect stays true.
         */
        public static ResultData.Item toResultData(HuangliCollectBean collectBean) {
            ResultData.Item detailItem = new ResultData.Item();
            detailItem.jia_zi = collectBean.getJiaZi();
            detailItem.yi = collectBean.getYi();
            detailItem.year = collectBean.getYear();
            detailItem.month = collectBean.getMonth();
            detailItem.day = collectBean.getDay();
            detailItem.week = collectBean.getWeek();
            detailItem.lunar = collectBean.getLunar();
            detailItem.solar = collectBean.getSolar();
            detailItem.xing_chen = collectBean.getXingChen();
            detailItem.jian_chu = collectBean.getJianChu();
            detailItem.xing_xiu = collectBean.getXingXiu();
            // The anonymous subclass keeps List<ResultData.Ext> as its generic superclass, so
            // getType can return the full parameterized type that a plain class literal would lose
            // to erasure.
            Type dt = (new TypeToken<List<ResultData.Ext>>(){}).getType();
            // The raw cast compiles without checking element types, so the list's contents are
            // only as correct as the JSON and the given type.
            detailItem.detail = (List)JsonUtils2.fromJsonByType(collectBean.getDetail(), dt);
            return detailItem;
        }

        @Override
        public String toString() {
            // score, timeStamp, isCollect and zeriType are left out of this output.
            return "Item{day='" + this.day + '\'' + ", jia_zi='" + this.jia_zi + '\'' + ", yi='" + this.yi + '\'' + ", year='" + this.year + '\'' + ", month='" + this.month + '\'' + ", week='" + this.week + '\'' + ", lunar='" + this.lunar + '\'' + ", solar='" + this.solar + '\'' + ", xing_chen='" + this.xing_chen + '\'' + ", jian_chu='" + this.jian_chu + '\'' + ", xing_xiu='" + this.xing_xiu + '\'' + ", detail=" + this.detail + ", noAnaimal=" + this.noAnaimal + '}';
        }
    }
}
