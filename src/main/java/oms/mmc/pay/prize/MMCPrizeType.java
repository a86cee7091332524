/*
 * Describes a prize rule id of seven digits, split into a two-digit big type, a two-digit small
 * type and a three-digit rule number, and holds named constants for each part plus terminal types
 * and prize sources. getPrizeType builds or parses an id; the string form falls back to a fixed
 * default for input that is not exactly seven digits, while getPrizeTypeWithNull returns null
 * instead. Small-type and rule-number constants repeat values across categories, so each means
 * something only alongside its big type.
 */
package oms.mmc.pay.prize;

import android.text.TextUtils;

public class MMCPrizeType {

    public static class TERMINALTYPE {
        /**1:android;*/
        public final static int ANDROID = 1;
        /**1:ios*/
        public final static int IOS = 1;
        /**3:web;*/
        public final static int WEB = 3;
    }


    public static class SOURCE{
        /**
         * 来源：H5转盘活动
         */
        public final static int H5_ZHUANPAN = 1001;
        /**
         * 来源：H5亲缘岛活动
         */
        public final static int H5_QINADAO = 1002;
        /**
         * 来源：H5点石成金活动
         */
        public final static int H5_JINDAN = 1003;
        /**
         * 来源：紫微排盘
         */
        public final static int ZIWEI = 2001;
        /**
         * 来源：八字排盘
         */
        public final static int BAZI_PAIPAN = 2002;

        /**
         *来源：精批
         */
        public static final int DADE = 2003;
        /**
         *来源：合婚
         */
        public static final int BAZI_HEHUN = 2004;
        /**
         * 财神祈福台
         */
        public static final int QIFUTAI = 2005;
        /**
         * 来源：求签
         */
        public final static int QIUQIAN = 2006;
        /**
         * 来源：其他
         */
        public final static int OTHER = 2007;
    }
    /**
     * 大类
     */
    public static class BigType {
        /**
         * Values of the first two digits of a rule id, compared against getBigType, e.g. by the
         * prize list adapter.
         */
        public static final int ZAIXIAN = 1;//在线付费
        public static final int SHOP = 2;
        public static final int SHIWU = 3;//实物
        public static final int TICKET = 4;//门票
        public static final int JIFEN = 5;
        public static final int FU = 6;
        public static final int OTHER = 7;

    }

    /**
     * 小类型
     */
    public static class SmallType{
        /**
         * Several names share a value; which one applies depends on the big type in the same id.
         */
        public final static int FU_QING = 1;
        public final static int FU_GUANG = 2;
        public final static int BA_NJIA= 3;
        /** 实物*/
        public final static int SHI_WU = 1;
        /**积分类型 1:积分签 2:积分*/
        public final static int JI_FEN_QIAN = 1;
        public final static int JI_FEN = 2;
        /**折扣*/
        public final static int ZHE_KOU = 2;
        public final static int BAZI= 1;
        public final static int ZIWEI = 2;
        public final static int YOU_HUI_QUAN = 1;
        public final static int ZA_JIN_DAN = 1;
        public final static int FU_CHI = 3;
    }

    /**
     * 规则号：规则ID的后三位
     */
    public static class Specific {
        /**全免*/
        public final static int BAZI_ALL_FREE = 1;
        /**试业免费*/
        public final static int BAZI_SHI_YE_FREE = 2;
        /**买一送一*/
        public final static int BAZI_BUY_ONE_GIVE_ONE = 3;
        /**买二送一*/
        public final static int BAZI_BUY_TWO_GIVE_ONE = 4;
        /**7折*/
        public final static int BAZI_7_DISCOUNT = 5;
        /**8折*/
        public final static int BAZI_8_DISCOUNT = 6;

        /**全免*/
        public final static int ZIWEI_ALL_FREE = 1;
        /**婚姻免费*/
        public final static int ZIWEI_HUN_YIN_FREE = 2;
        /**买一送一*/
        public final static int ZIWEI_BUY_ONE_GIVE_ONE = 3;
        /**买二送一*/
        public final static int ZIWEI_BUY_TWO_GIVE_ONE = 4;
        /**流年买二送一*/
        public final static int ZIWEI_LIUNIAN_BUY_TWO_GIVE_ONE = 5;
        /**流年免费*/
        public final static int ZIWEI_LIUNIAN_FREE = 8;
        /**8折*/
        public final static int ZIWEI_8_DISCOUNT = 6;
        /**7折*/
        public final static int ZIWEI_7_DISCOUNT = 7;
        /**九折*/
        public final static int ZHE_KOU_90 = 1;
        /**八八折*/
        public final static int ZHE_KOU_88 = 1;
        /**减１０*/
        public final static int YOU_HUI_QUAN_10 = 1;
        /**减３０*/
        public final static int YOU_HUI_QUAN_30 = 1;

        /**积分10*/
        public final static int JIFEN_10 = 1;
        /**积分88*/
        public final static int JIFEN_88 = 88;
    }

    /**
     * 规则ID：前两位大类，中间两位小类，后三位规则号
     */
    private String prizeRuleId;//规则ID

    /**
     * Parsed parts of prizeRuleId, kept in step with it only by the factory methods; each setter
     * changes one field alone.
     */
    private int bigType;//大类
    private int smallType;//小类型

    private int specific;//规则号：后三位


    public MMCPrizeType(String prizeRuleId, int bigType, int smallType, int specific) {
        this.prizeRuleId = prizeRuleId;
        this.bigType = bigType;
        this.smallType = smallType;
        this.specific = specific;
    }

    /**
     * Zero-pads each part into the seven-digit form and parses it back. Example: (6, 1, 1) gives
     * "0601001" with big type 6, small 1, rule 1; a part too wide, such as big type 100, gives
     * eight digits and so the default instance, and a negative part fails the digit check.
     */
    public static MMCPrizeType getPrizeType(int bigType, int smallType, int specific) {
        return getPrizeType(String.format("%02d%02d%03d", bigType, smallType, specific));
    }

    public static MMCPrizeType getPrizeType(String prizeRuleId) {
        // Both the length and the digits-only pattern must hold; the regex alone would accept an
        // empty string, which isEmpty has already ruled out.
        if (!android.text.TextUtils.isEmpty(prizeRuleId) && prizeRuleId.length() == 7 && prizeRuleId.matches("^[0-9]*$")) {
            MMCPrizeType type = new MMCPrizeType();
            type.setPrizeRuleId(prizeRuleId);
            // parseInt drops leading zeros, so "0601001" yields 6, 1 and 1.
            type.setBigType(Integer.parseInt(prizeRuleId.subSequence(0, 2).toString()));
            type.setSmallType(Integer.parseInt(prizeRuleId.subSequence(2, 4).toString()));
            type.setSpecific(Integer.parseInt(prizeRuleId.subSequence(4, 7).toString()));
            return type;
        }else {
            return getDeafultInstance();
        }

    }

    /**
     * Fallback for malformed ids: big type FU, small type 1, rule number 1.
     */
    public static MMCPrizeType getDeafultInstance(){
        return new MMCPrizeType("0601001", 6, 1, 1);
    }

    /**
     * Same parse as getPrizeType, but returns null so callers can tell a malformed id from the
     * default.
     */
    public static MMCPrizeType getPrizeTypeWithNull(String prizeRuleId) {
        if(!android.text.TextUtils.isEmpty(prizeRuleId) && prizeRuleId.length() == 7 && prizeRuleId.matches("^[0-9]*$")){
            MMCPrizeType type = new MMCPrizeType();
            type.setPrizeRuleId(prizeRuleId);
            type.setBigType(Integer.parseInt(prizeRuleId.subSequence(0,2).toString()));
            type.setSmallType(Integer.parseInt(prizeRuleId.subSequence(2,4).toString()));
            type.setSpecific(Integer.parseInt(prizeRuleId.subSequence(4,7).toString()));
            return type;
        }
        return null;
    }

    public static void addPrize(){

    }


    /**
     * Used by the parsers, which fill every field through the setters.
     */
    public MMCPrizeType(){};

    public int getBigType() {
        return bigType;
    }

    public String getPrizeRuleId() {
        return prizeRuleId;
    }

    public int getSmallType() {
        return smallType;
    }

    public int getSpecific() {
        return specific;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public void setPrizeRuleId(String prizeRuleId) {
        this.prizeRuleId = prizeRuleId;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public void setSpecific(int specific) {
        this.specific = specific;
    }

    @Override
    public String toString() {

        return "MMCPrizeType{" +
                "prizeRuleId='" + prizeRuleId + '\'' +
                ", bigType=" + bigType +
                ", smallType=" + smallType +
                ", specific=" + specific +
                '}';
    }
}
