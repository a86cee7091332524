/*
 * Wraps one page of a list reply: the items go in list and the paging figures in meta.page, added
 * to whatever HttpBaseModel carries. T is erased at run time, so Gson needs the full parameterized
 * type, such as one built with a TypeToken, to create T elements instead of generic maps.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultModel<T> extends HttpBaseModel implements Serializable{
    private static final long serialVersionUID = -1346065164022320339L;
    /**
     * Null when the reply has no "list" key; Gson does not replace it with an empty list.
     */
    private List<T> list;
    private MetaModel meta;

    public List<T> getList() {
        return list;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setMeta(MetaModel meta) {
        this.meta = meta;
    }


    public static class MetaModel implements Serializable{
        private static final long serialVersionUID = -2803516081881021381L;
        private PageModel page;

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class PageModel implements Serializable{
            private static final long serialVersionUID = 5930054516144861589L;
            /**
             * The counts and bounds are ints, so a missing key reads as 0; perPage alone is a
             * String, taken from "per_page".
             */
            private int total;
            private int current;
            @SerializedName("per_page")
            private String perPage;
            private int from;
            private int to;
            /**
             * Read from "total_page"; nothing here checks it against total and perPage.
             */
            @SerializedName("total_page")
            private int totalPage;

            public int getCurrent() {
                return current;
            }

            public int getFrom() {
                return from;
            }

            public String getPerPage() {
                return perPage;
            }

            public int getTo() {
                return to;
            }

            public int getTotal() {
                return total;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            public void setPerPage(String perPage) {
                this.perPage = perPage;
            }

            public void setTo(int to) {
                this.to = to;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }
        }
    }
}
