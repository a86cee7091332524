/*
 * Serializable data model for one chart result. It has a top level of strings, ints and lists,
 * plus a BaZiPanBean grouping eight nested beans that each hold day, hour, month and year strings.
 * It also has a daYun list of DaYunBean, whose liuNian lists hold LiuNianBean, whose liuYue lists
 * hold LiuYueBean. Each class is a plain field holder: getters return the stored reference and
 * setters store what they receive, with no validation, copying or derived values. Any agreement
 * between related fields, such as an int progress and its string form, is left to whoever fills
 * the bean.
 */
package oms.mmc.app.eightcharacters.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and bytes written under the earlier shape then
 * fail to read with InvalidClassException.
 */
public class BaziPaipanBean implements Serializable {

    /**
     * Holds the grid bean and stays null until setBaZiPan is called, so readers must check it
     * before reading anything inside.
     */
    private BaZiPanBean baZiPan;
    private String chouShenText;
    /**
     * Stored as an int with no range check. An unset bean reads 0, which cannot be told apart from
     * a real 0.
     */
    private int gender;
    /**
     * Kept separately from gender, and no setter derives one from the other.
     */
    private String genderText;
    /**
     * Each progress value is held twice, as this int and as goldProgressStr. The pair is
     * independent, so updating one leaves the other unchanged.
     */
    private int goldProgress;
    private String goldProgressStr;
    private String jiShenText;
    /**
     * Free text kept beside the lunarTime list. The two are set separately, and nothing keeps them
     * in agreement.
     */
    private String lunarText;
    /**
     * Because the field starts with a lowercase m, the accessors are getMQidayunTv and
     * setMQidayunTv. JavaBeans introspection keeps the two leading capitals and names the property
     * MQidayunTv, while mappers that bind by field see mQidayunTv.
     */
    private String mQidayunTv;
    private String mingGong;
    private String qianKunText;
    private String riKong;
    private String riZhuWangRuo;
    private String solarText;
    private String taiYuan;
    private String wangXiangXiuQiuSi;
    private int waterProgress;
    private String waterProgressStr;
    private String xiShenText;
    private String xiYongShenText;
    private String yongShenText;
    /**
     * Each DaYunBean carries its own nested liuNian list. This list is kept by reference, and a
     * null stays null rather than becoming empty.
     */
    private List<DaYunBean> daYun;
    /**
     * List<Integer> holds boxed values, so a null element throws NullPointerException when unboxed
     * into an int.
     */
    private List<Integer> lunarTime;
    /**
     * No length is enforced here, so code that indexes into it must check size() first.
     */
    private List<Integer> wuXingCount;

    /**
     * These follow the int-plus-string pattern of goldProgress and waterProgress. woodProgress
     * pairs with woodProgressStr, fireProgress with fireProgressStr, and earthProgress with
     * earthProgressStr, each pair set independently.
     */
    private int woodProgress;
    private int fireProgress;
    private int earthProgress;
    private String woodProgressStr;
    private String fireProgressStr;
    private String earthProgressStr;
    /**
     * A plain int with no bound checked here, so code that uses it to index an array or list must
     * range-check it. It reads 0 when unset.
     */
    private int shengXiaoIndex;
    private String shengXiaoText;
    private String xianShenText;

    public int getWoodProgress() {
        return woodProgress;
    }

    public int getFireProgress() {
        return fireProgress;
    }

    public int getEarthProgress() {
        return earthProgress;
    }

    public String getWoodProgressStr() {
        return woodProgressStr;
    }

    public String getFireProgressStr() {
        return fireProgressStr;
    }

    public String getEarthProgressStr() {
        return earthProgressStr;
    }

    public int getShengXiaoIndex() {
        return shengXiaoIndex;
    }

    public String getShengXiaoText() {
        return shengXiaoText;
    }

    public String getXianShenText() {
        return xianShenText;
    }

    /**
     * Accepts any int, including negatives or values over 100, and nothing clamps it.
     */
    public void setWoodProgress(int woodProgress) {
        this.woodProgress = woodProgress;
    }

    public void setFireProgress(int fireProgress) {
        this.fireProgress = fireProgress;
    }

    public void setEarthProgress(int earthProgress) {
        this.earthProgress = earthProgress;
    }

    public void setWoodProgressStr(String woodProgressStr) {
        this.woodProgressStr = woodProgressStr;
    }

    public void setFireProgressStr(String fireProgressStr) {
        this.fireProgressStr = fireProgressStr;
    }

    public void setEarthProgressStr(String earthProgressStr) {
        this.earthProgressStr = earthProgressStr;
    }

    public void setShengXiaoIndex(int shengXiaoIndex) {
        this.shengXiaoIndex = shengXiaoIndex;
    }

    public void setShengXiaoText(String shengXiaoText) {
        this.shengXiaoText = shengXiaoText;
    }

    public void setXianShenText(String xianShenText) {
        this.xianShenText = xianShenText;
    }

    /**
     * Returns the stored reference rather than a copy, so changes made through it show in this
     * bean.
     */
    public BaZiPanBean getBaZiPan() {
        return baZiPan;
    }

    public String getChouShenText() {
        return chouShenText;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderText() {
        return genderText;
    }

    public int getGoldProgress() {
        return goldProgress;
    }

    public String getGoldProgressStr() {
        return goldProgressStr;
    }

    public String getJiShenText() {
        return jiShenText;
    }

    public String getLunarText() {
        return lunarText;
    }

    public String getMQidayunTv() {
        return mQidayunTv;
    }

    public String getMingGong() {
        return mingGong;
    }

    public String getQianKunText() {
        return qianKunText;
    }

    public String getRiKong() {
        return riKong;
    }

    public String getRiZhuWangRuo() {
        return riZhuWangRuo;
    }

    public String getSolarText() {
        return solarText;
    }

    public String getTaiYuan() {
        return taiYuan;
    }

    public String getWangXiangXiuQiuSi() {
        return wangXiangXiuQiuSi;
    }

    public int getWaterProgress() {
        return waterProgress;
    }

    public String getWaterProgressStr() {
        return waterProgressStr;
    }

    public String getXiShenText() {
        return xiShenText;
    }

    public String getXiYongShenText() {
        return xiYongShenText;
    }

    public String getYongShenText() {
        return yongShenText;
    }

    /**
     * Returns the live list, so adding or removing elements through it changes this bean. It is
     * null if setDaYun was never called.
     */
    public List<DaYunBean> getDaYun() {
        return daYun;
    }

    public List<Integer> getLunarTime() {
        return lunarTime;
    }

    public List<Integer> getWuXingCount() {
        return wuXingCount;
    }

    /**
     * Stores the given reference without copying, so later changes to the argument show through
     * getBaZiPan.
     */
    public void setBaZiPan(BaZiPanBean baZiPan) {
        this.baZiPan = baZiPan;
    }

    public void setChouShenText(String chouShenText) {
        this.chouShenText = chouShenText;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderText(String genderText) {
        this.genderText = genderText;
    }

    /**
     * Takes any int and does not update the matching goldProgressStr.
     */
    public void setGoldProgress(int goldProgress) {
        this.goldProgress = goldProgress;
    }

    public void setGoldProgressStr(String goldProgressStr) {
        this.goldProgressStr = goldProgressStr;
    }

    public void setJiShenText(String jiShenText) {
        this.jiShenText = jiShenText;
    }

    public void setLunarText(String lunarText) {
        this.lunarText = lunarText;
    }

    public void setMQidayunTv(String mQidayunTv) {
        this.mQidayunTv = mQidayunTv;
    }

    public void setMingGong(String mingGong) {
        this.mingGong = mingGong;
    }

    public void setQianKunText(String qianKunText) {
        this.qianKunText = qianKunText;
    }

    public void setRiKong(String riKong) {
        this.riKong = riKong;
    }

    public void setRiZhuWangRuo(String riZhuWangRuo) {
        this.riZhuWangRuo = riZhuWangRuo;
    }

    public void setSolarText(String solarText) {
        this.solarText = solarText;
    }

    public void setTaiYuan(String taiYuan) {
        this.taiYuan = taiYuan;
    }

    public void setWangXiangXiuQiuSi(String wangXiangXiuQiuSi) {
        this.wangXiangXiuQiuSi = wangXiangXiuQiuSi;
    }

    /**
     * Takes any int and leaves waterProgressStr as it was.
     */
    public void setWaterProgress(int waterProgress) {
        this.waterProgress = waterProgress;
    }

    public void setWaterProgressStr(String waterProgressStr) {
        this.waterProgressStr = waterProgressStr;
    }

    public void setXiShenText(String xiShenText) {
        this.xiShenText = xiShenText;
    }

    public void setXiYongShenText(String xiYongShenText) {
        this.xiYongShenText = xiYongShenText;
    }

    public void setYongShenText(String yongShenText) {
        this.yongShenText = yongShenText;
    }

    /**
     * Keeps the caller's list itself, so a caller that later clears or reuses that list changes it
     * here too.
     */
    public void setDaYun(List<DaYunBean> daYun) {
        this.daYun = daYun;
    }

    /**
     * Stored by reference, the same way as setDaYun.
     */
    public void setLunarTime(List<Integer> lunarTime) {
        this.lunarTime = lunarTime;
    }

    public void setWuXingCount(List<Integer> wuXingCount) {
        this.wuXingCount = wuXingCount;
    }

    /**
     * Static nested, so Java serialization can write it without an enclosing instance. It and
     * every bean it holds implement Serializable, which is required when serializing a
     * BaziPaipanBean with a non-null grid, since a non-serializable field value raises
     * NotSerializableException.
     */
    public static class BaZiPanBean implements Serializable{

        /**
         * Each of the eight fields below holds one nested bean, and any of them may be null
         * independently of the others.
         */
        private DiShiBean diShi;
        private KongWangBean kongWang;
        private NaYinBean naYin;
        private QianZaoBean qianZao;
        private ShiShenBean shiShen;
        private WuXingBean wuXing;
        private ZangGanBean zangGan;
        private ZhiShenBean zhiShen;

        public DiShiBean getDiShi() {
            return diShi;
        }

        public KongWangBean getKongWang() {
            return kongWang;
        }

        public NaYinBean getNaYin() {
            return naYin;
        }

        public QianZaoBean getQianZao() {
            return qianZao;
        }

        public ShiShenBean getShiShen() {
            return shiShen;
        }

        public WuXingBean getWuXing() {
            return wuXing;
        }

        public ZangGanBean getZangGan() {
            return zangGan;
        }

        public ZhiShenBean getZhiShen() {
            return zhiShen;
        }

        public void setDiShi(DiShiBean diShi) {
            this.diShi = diShi;
        }

        public void setKongWang(KongWangBean kongWang) {
            this.kongWang = kongWang;
        }

        public void setNaYin(NaYinBean naYin) {
            this.naYin = naYin;
        }

        public void setQianZao(QianZaoBean qianZao) {
            this.qianZao = qianZao;
        }

        public void setShiShen(ShiShenBean shiShen) {
            this.shiShen = shiShen;
        }

        public void setWuXing(WuXingBean wuXing) {
            this.wuXing = wuXing;
        }

        public void setZangGan(ZangGanBean zangGan) {
            this.zangGan = zangGan;
        }

        public void setZhiShen(ZhiShenBean zhiShen) {
            this.zhiShen = zhiShen;
        }

        /**
         * The eight nested beans from here through ZhiShenBean share one shape, four String fields
         * named day, hour, month and year. They are still separate classes, so one cannot be
         * assigned to another's field, and a change to one shape is not mirrored in the rest.
         */
        public static class DiShiBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Set through BaZiPanBean.setKongWang. As in DiShiBean, each of its four strings may be
         * null on its own, so a caller reading hour cannot assume year is set.
         */
        public static class KongWangBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Same day, hour, month and year layout. The eight beans share no type that declares these
         * getters, so code that walks all of them must call each class's getters separately.
         */
        public static class NaYinBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Same four strings, held in BaZiPanBean.qianZao.
         */
        public static class QianZaoBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * A different thing from LiuNianBean.shiShen, which is a single String field and not this
         * class.
         */
        public static class ShiShenBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Separate from the top-level wuXingCount list of integers. This class holds four strings,
         * and nothing links the two.
         */
        public static class WuXingBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Same layout, held in BaZiPanBean.zangGan.
         */
        public static class ZangGanBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Last of the eight four-string beans, held in BaZiPanBean.zhiShen.
         */
        public static class ZhiShenBean implements Serializable{

            private String day;
            private String hour;
            private String month;
            private String year;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }

    /**
     * Element type of the daYun list. startYear and endYear are plain ints, and nothing requires
     * startYear <= endYear: a startYear of 10 with an endYear of 5 is accepted as is.
     */
    public static class DaYunBean implements Serializable{

        private int age;
        private int endYear;
        private String evaluation;
        /**
         * An int stored apart from the liuNian list, with nothing here checking it against
         * liuNian.size(). Code that uses it as an index must bound it: a value of 10 on a list of
         * 10 elements is out of range.
         */
        private int liuNianIndex;
        private int startYear;
        /**
         * A free string. The same field name appears in LiuNianBean and LiuYueBean, and each level
         * stores its own value.
         */
        private String tgdz;
        private List<LiuNianBean> liuNian;

        public int getAge() {
            return age;
        }

        public int getEndYear() {
            return endYear;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public int getLiuNianIndex() {
            return liuNianIndex;
        }

        public int getStartYear() {
            return startYear;
        }

        public String getTgdz() {
            return tgdz;
        }

        /**
         * Returns the live list, so edits through it change this DaYunBean.
         */
        public List<LiuNianBean> getLiuNian() {
            return liuNian;
        }

        /**
         * age is an int with no check against startYear or endYear.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setEndYear(int endYear) {
            this.endYear = endYear;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public void setLiuNianIndex(int liuNianIndex) {
            this.liuNianIndex = liuNianIndex;
        }

        public void setStartYear(int startYear) {
            this.startYear = startYear;
        }

        public void setTgdz(String tgdz) {
            this.tgdz = tgdz;
        }

        public void setLiuNian(List<LiuNianBean> liuNian) {
            this.liuNian = liuNian;
        }

        /**
         * Element type of DaYunBean.liuNian. Each element holds its own liuYue list, giving three
         * list levels under BaziPaipanBean (daYun, liuNian, liuYue), each of which may be null or
         * empty on its own.
         */
        public static class LiuNianBean implements Serializable{

            private int age;
            private int liuNianYear;
            /**
             * Like liuNianIndex, an int kept apart from the list beside it (liuYue), with no
             * bounds check here.
             */
            private int liuYueIndex;
            private String shiShen;
            private String tgdz;
            /**
             * Kept by reference like the other lists, so code walking from daYun to liuNian to
             * liuYue must null-check at each level.
             */
            private List<LiuYueBean> liuYue;

            public int getAge() {
                return age;
            }

            public int getLiuNianYear() {
                return liuNianYear;
            }

            public int getLiuYueIndex() {
                return liuYueIndex;
            }

            public String getShiShen() {
                return shiShen;
            }

            public String getTgdz() {
                return tgdz;
            }

            public List<LiuYueBean> getLiuYue() {
                return liuYue;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setLiuNianYear(int liuNianYear) {
                this.liuNianYear = liuNianYear;
            }

            public void setLiuYueIndex(int liuYueIndex) {
                this.liuYueIndex = liuYueIndex;
            }

            public void setShiShen(String shiShen) {
                this.shiShen = shiShen;
            }

            public void setTgdz(String tgdz) {
                this.tgdz = tgdz;
            }

            /**
             * Stores the caller's list as is, so a later clear on that list empties it here too.
             */
            public void setLiuYue(List<LiuYueBean> liuYue) {
                this.liuYue = liuYue;
            }

            /**
             * Innermost level. liuYueMonth is a String rather than an int, so any numeric use
             * needs parsing by the caller.
             */
            public static class LiuYueBean implements Serializable{

                private String liuYueMonth;
                private String tgdz;

                public String getLiuYueMonth() {
                    return liuYueMonth;
                }

                public String getTgdz() {
                    return tgdz;
                }

                public void setLiuYueMonth(String liuYueMonth) {
                    this.liuYueMonth = liuYueMonth;
                }

                public void setTgdz(String tgdz) {
                    this.tgdz = tgdz;
                }
            }
        }
    }
}
