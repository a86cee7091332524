/*
 * Holds a parsed report that Gson maps from JSON through the @SerializedName keys: a chang_jing
 * object with one entry per room, a fang_wei array of FangWeiBean entries and a remind object.
 * Gson fills the private fields directly, including those declared in superclasses, so the
 * accessor names need not match the keys. Every room type extends SameRoomBean, which holds one
 * GongWeiFenXiBean, one DaShiZhiDianBean and a list of ChangJingFenXiBean. Getters return the
 * stored objects and lists themselves, so a caller that changes a returned list changes this
 * instance. Each class is Serializable, but the whole tree serializes only if every non-null
 * field, the JiajvBean included, is serializable too.
 */
package com.wz.platform.compass.modules.shijing.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvBean;

/**
 * Root of the tree; any of its three fields stays null when its key is missing from the JSON, so
 * callers check each one before use.
 */
public class BaZhaiDetailData implements Serializable {

    /**
     * Only the annotation ties the field to the chang_jing key, so renaming the field keeps
     * parsing intact, while changing the string leaves the field null for every response.
     */
    @SerializedName("chang_jing")
    private BaZhaiDetailData.ChangJingBean changjingbean;
    @SerializedName("fang_wei")
    private List<FangWeiBean> fangwei;
    /**
     * The home-layout result's taboos and remedies for the rooms (jin ji / hua jie).
     */
    @SerializedName("remind")
    private JiajvBean remind;

    public ChangJingBean getChangJingBean() {
        return changjingbean;
    }

    public JiajvBean getRemind() {
        return remind;
    }

    /**
     * Returns the list in the order of the JSON array; it is null when fang_wei is absent and
     * empty when the array is [].
     */
    public List<FangWeiBean> getFangWei() {
        return fangwei;
    }

    /**
     * The setter names differ from the getters and from the keys; Gson does not call setters, so
     * these are used only by code that builds or patches an instance by hand.
     */
    public void setChangJing(ChangJingBean changjingbean) {
        this.changjingbean = changjingbean;
    }

    public void setFang_wei(List<FangWeiBean> fangwei) {
        this.fangwei = fangwei;
    }

    /**
     * One element of the fang_wei array; every field is a string except gate.
     */
    public static class FangWeiBean implements Serializable { // 方位等级
        /**
         * A primitive int, so an entry without the gate key reads as 0 rather than null, and
         * callers cannot tell a missing value from a real 0; a fractional value such as 1.5 makes
         * the whole parse fail.
         */
        @SerializedName("gate")
        private int gate; // 门
        @SerializedName("ming_cheng")
        private String mingcheng;  // 名称
        @SerializedName("fang_wei")
        private String fangwei;
        @SerializedName("gong_wei")
        private String gongwei;
        @SerializedName("ji_xiong")
        private String jixiong;
        @SerializedName("pay_service")
        private String payservice;

        public String getFangWei() {
            return fangwei;
        }

        public int getGate() {
            return gate;
        }

        public String getGongWei() {
            return gongwei;
        }

        public String getJiXiong() {
            return jixiong;
        }

        public String getMingCheng() {
            return mingcheng;
        }

        public String getPayservice() {
            return payservice;
        }

        public void setFangWei(String fangwei) {
            this.fangwei = fangwei;
        }

        public void setGate(int gate) {
            this.gate = gate;
        }

        public void setGongWei(String gongwei) {
            this.gongwei = gongwei;
        }

        public void setJiXiong(String jixiong) {
            this.jixiong = jixiong;
        }

        public void setMingCheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public void setPayservice(String payservice) {
            this.payservice = payservice;
        }
    }

    /**
     * Groups eight room entries, keyed gate, kitchen, bedroom, washroom, saloon, restaurant, study
     * and balcony; each key may be absent on its own, leaving just that field null.
     */
    public static class ChangJingBean implements Serializable {

        /**
         * Each setter only replaces the reference, with no copy and no null check, so passing null
         * clears that room.
         */
        public void setBalconybean(BalconyBean balconybean) {
            this.balconybean = balconybean;
        }

        public void setBedroombean(BedroomBean bedroombean) {
            this.bedroombean = bedroombean;
        }

        public void setGatebean(GateBean gatebean) {
            this.gatebean = gatebean;
        }

        public void setKitchenbean(KitchenBean kitchenbean) {
            this.kitchenbean = kitchenbean;
        }

        public void setRestaurantbean(RestaurantBean restaurantbean) {
            this.restaurantbean = restaurantbean;
        }

        public void setSaloonbean(SaloonBean saloonbean) {
            this.saloonbean = saloonbean;
        }

        public void setStudybean(StudyBean studybean) {
            this.studybean = studybean;
        }

        public void setWashroombean(WashroomBean washroombean) {
            this.washroombean = washroombean;
        }

        /**
         * gate :
         * kitchen :
         * bedroom :
         * washroom :
         * saloon :
         * restaurant :
         * study :
         * balcony :
         */

        @SerializedName("gate")
        private GateBean gatebean;
        @SerializedName("kitchen")
        private KitchenBean kitchenbean;
        @SerializedName("bedroom")
        private BedroomBean bedroombean;
        @SerializedName("washroom")
        private WashroomBean washroombean;
        @SerializedName("saloon")
        private SaloonBean saloonbean;
        @SerializedName("restaurant")
        private RestaurantBean restaurantbean;
        @SerializedName("study")
        private StudyBean studybean;
        @SerializedName("balcony")
        private BalconyBean balconybean;

        public GateBean getGatebean() {
            return gatebean;
        }

        public KitchenBean getKitchenbean() {
            return kitchenbean;
        }

        public BedroomBean getBedroombean() {
            return bedroombean;
        }

        public WashroomBean getWashroombean() {
            return washroombean;
        }

        public SaloonBean getSaloonbean() {
            return saloonbean;
        }

        public RestaurantBean getRestaurantbean() {
            return restaurantbean;
        }

        public StudyBean getStudybean() {
            return studybean;
        }

        public BalconyBean getBalconybean() {
            return balconybean;
        }

        /**
         * The room classes add no members; they give each key its own type while parsing
         * identically, because Gson reads the three fields inherited from SameRoomBean for each of
         * them.
         */
        public static class GateBean extends SameRoomBean {

        }

        public static class KitchenBean extends SameRoomBean {

        }

        public static class BedroomBean extends SameRoomBean {
        }

        public static class WashroomBean extends SameRoomBean {
        }

        public static class SaloonBean extends SameRoomBean {

        }

        public static class RestaurantBean extends SameRoomBean {

        }

        public static class StudyBean extends SameRoomBean {
        }

        public static class BalconyBean extends SameRoomBean {
        }

        /**
         * Each room prints through the inherited SameRoomBean.toString, so a parsed kitchen shows
         * as kitchenbean=SameRoomBean{...}, and a missing room shows as kitchenbean=null.
         */
        @Override
        public String toString() {
            return "ChangJingBean{" +
                    "gatebean=" + gatebean +
                    ", kitchenbean=" + kitchenbean +
                    ", bedroombean=" + bedroombean +
                    ", washroombean=" + washroombean +
                    ", saloonbean=" + saloonbean +
                    ", restaurantbean=" + restaurantbean +
                    ", studybean=" + studybean +
                    ", balconybean=" + balconybean +
                    '}';
        }

        /**
         * The shape that every room shares: one gong_wei_fen_xi object, one da_shi_zhi_dian object
         * and a chang_jing_fen_xi array, and any of the three may be null.
         */
        public static class SameRoomBean implements Serializable {

            @SerializedName("gong_wei_fen_xi")
            private GongWeiFenXiBean gongWeiFenXiBean;
            @SerializedName("da_shi_zhi_dian")
            private DaShiZhiDianBean daShiZhiDianBean;
            @SerializedName("chang_jing_fen_xi")
            private List<ChangJingFenXiBean> changJingFenXiBeanList;

            public GongWeiFenXiBean getGongWeiFenXiBean() {
                return gongWeiFenXiBean;
            }

            public DaShiZhiDianBean getDaShiZhiDianBean() {
                return daShiZhiDianBean;
            }

            public List<ChangJingFenXiBean> getChangJingFenXiBeanList() {
                return changJingFenXiBeanList;
            }

            public void setGongWeiFenXiBean(GongWeiFenXiBean gongWeiFenXiBean) {
                this.gongWeiFenXiBean = gongWeiFenXiBean;
            }

            public void setDaShiZhiDianBean(DaShiZhiDianBean daShiZhiDianBean) {
                this.daShiZhiDianBean = daShiZhiDianBean;
            }

            public void setChangJingFenXiBeanList(List<ChangJingFenXiBean> changJingFenXiBeanList) {
                this.changJingFenXiBeanList = changJingFenXiBeanList;
            }

            /**
             * Nests the children's own toString output; the list prints in List form, e.g.
             * [ChangJingFenXiBean{...}, ChangJingFenXiBean{...}], or as null when the array was
             * absent.
             */
            @Override
            public String toString() {
                return "SameRoomBean{" +
                        "gongWeiFenXiBean=" + gongWeiFenXiBean +
                        ", daShiZhiDianBean=" + daShiZhiDianBean +
                        ", changJingFenXiBeanList=" + changJingFenXiBeanList +
                        '}';
            }
        }

        /**
         * Six flat strings, each left null when its key is missing.
         */
        public static class GongWeiFenXiBean implements Serializable {
            @SerializedName("title")
            private String title; // 标题
            /**
             * The key fang_xiang_ming_cheng maps to the shorter field fangxiang, and the getter
             * and setter follow the field name, not the key.
             */
            @SerializedName("fang_xiang_ming_cheng")
            private String fangxiang;
            @SerializedName("yi_yi")
            private String yiyi;
            @SerializedName("ji_xiong")
            private String jixiong;
            @SerializedName("gong_wei")
            private String gongwei;
            @SerializedName("thumb_url")
            private String thumburl;

            public String getFangxiang() {
                return fangxiang;
            }

            public String getGongwei() {
                return gongwei;
            }

            public String getJixiong() {
                return jixiong;
            }

            public String getThumburl() {
                return thumburl;
            }

            public String getTitle() {
                return title;
            }

            public String getYiyi() {
                return yiyi;
            }

            public void setFangxiang(String fangxiang) {
                this.fangxiang = fangxiang;
            }

            public void setGongwei(String gongwei) {
                this.gongwei = gongwei;
            }

            public void setJixiong(String jixiong) {
                this.jixiong = jixiong;
            }

            public void setThumburl(String thumburl) {
                this.thumburl = thumburl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setYiyi(String yiyi) {
                this.yiyi = yiyi;
            }

            /**
             * Each value is wrapped in quotes, so a null field prints as title='null', which looks
             * the same as the literal text null.
             */
            @Override
            public String toString() {
                return "GongWeiFenXiBean{" +
                        "title='" + title + '\'' +
                        ", fangxiang='" + fangxiang + '\'' +
                        ", yiyi='" + yiyi + '\'' +
                        ", jixiong='" + jixiong + '\'' +
                        ", gongwei='" + gongwei + '\'' +
                        ", thumburl='" + thumburl + '\'' +
                        '}';
            }
        }

        /**
         * Same four keys as ChangJingFenXiBean, but title starts as an empty string.
         */
        public static class DaShiZhiDianBean implements Serializable {
            /**
             * Gson builds this class through its implicit no-argument constructor, so when the
             * title key is absent the field keeps "" instead of becoming null.
             */
            @SerializedName("title")
            private String title = ""; // 标题
            @SerializedName("img_url")
            private String imgurl;
            @SerializedName("url")
            private String url;
            /**
             * The dec key maps to declist; it is null when absent, and otherwise holds the lines
             * in array order.
             */
            @SerializedName("dec")
            private List<String> declist;

            public List<String> getDecList() {
                return declist;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setDecList(List<String> declist) {
                this.declist = declist;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "DaShiZhiDianBean{" +
                        "title='" + title + '\'' +
                        ", imgurl='" + imgurl + '\'' +
                        ", url='" + url + '\'' +
                        ", declist=" + declist +
                        '}';
            }
        }

        /**
         * Mirrors DaShiZhiDianBean's keys, except title has no default, so a missing title is null
         * here.
         */
        public static class ChangJingFenXiBean implements Serializable {
            @SerializedName("title")
            private String title; // 标题
            @SerializedName("url")
            private String url;
            @SerializedName("img_url")
            private String imgurl;
            @SerializedName("dec")
            private List<String> declist;

            public List<String> getDecList() {
                return declist;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setDecList(List<String> declist) {
                this.declist = declist;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "ChangJingFenXiBean{" +
                        "title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", imgurl='" + imgurl + '\'' +
                        ", declist=" + declist +
                        '}';
            }
        }

    }
}
