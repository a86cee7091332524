package com.velviria.alg.huangli.core;

import com.velviria.feast.core.Feast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.numerology.Lunar;

/**
 * 一天的黄历，由 {@link HuangLiFactory} 算出。
 * <p>
 * 下标约定：干 0..9（甲..癸），支 0..11（子..亥），方位 0..7 按后天八卦从正南顺时针
 * （0 正南、1 西南、2 正西、3 西北、4 正北、5 东北、6 正东、7 东南）。
 */
public class HuangLi implements Serializable {

    public Calendar solar;
    public int solarYear;
    /**
     * 0..11, as in Calendar.
     */
    public int solarMonth;
    public int solarDay;
    /**
     * Calendar.DAY_OF_WEEK: 1 is Sunday.
     */
    public int week;

    public Lunar lunar;
    public int lunarYear;
    /**
     * 1..12, a leap month is month + 12.
     */
    public int lunarMonth;
    public int lunarDay;
    /**
     * 本农历月的天数，29 或 30。
     */
    public int maxLunarDays;
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;

    /**
     * 当天交节气的节气序号（0 小寒 .. 23 冬至），没有为 -1。
     */
    public int jieqi = -1;
    /**
     * 本公历月的“节”和“气”交接时刻。
     */
    public Calendar jieInMonth;
    public Calendar qiInMonth;
    /**
     * 三伏、数九的起始日名称（初伏、一九…），其他日子为 null。
     */
    public String fujiu;
    /**
     * 三伏、数九中的第几天，如“中伏第3天”，不在其中为 null。
     */
    public String fujiu2;

    /**
     * 建除十二值星 0..11：建 除 满 平 定 执 破 危 成 收 开 闭。
     */
    public int jianchu;
    /**
     * 二十八宿 0..27，从角宿起。
     */
    public int xingxiu;
    /**
     * 值日天神 0..11：青龙 明堂 天刑 朱雀 金匮 天德 白虎 玉堂 天牢 玄武 司命 勾陈。
     */
    public int xingshen;
    /**
     * 日支生肖与所冲生肖（0 鼠 .. 11 猪）。
     */
    public int animal;
    public int animalzc;
    /**
     * 煞方 0 东、1 南、2 西、3 北。
     */
    public int animalfw;
    /**
     * 所冲干支年出生者今年的虚岁。
     */
    public int animalns;

    public int xishenfw;
    public int fushenfw;
    public int caishenfw;
    public int guishenfw;
    public int yinguishenfw;
    public int shengmenfw;
    /**
     * 胎神占方，各项以 # 分隔。
     */
    public String taishen;
    /**
     * 吉神宜趋，以 # 分隔。
     */
    public String jishen;
    /**
     * 凶神宜忌，以 # 分隔。
     */
    public String xiongshen;
    /**
     * 日禄：互禄的地支、进禄的天干（无则 -1）。
     */
    public int luHu = -1;
    public int luJin = -1;
    /**
     * 六曜（先胜起）、金符经、七十二候（东风解冻起）的下标。
     */
    public int liuyao;
    public int jinfujing;
    public int wuhou;
    /**
     * 吉祥生肖：六合与两个三合。
     */
    public int[] luckyzodiac;
    /**
     * 十二时辰吉凶，子时起：1 吉，-1 凶。
     */
    public int[] shichenxiongji;

    /**
     * 宜、忌：以 # 分隔的事项，或整日的特殊情形 {@link HuangLiFactory.YIJI}。
     */
    public Object yidata;
    public Object jidata;
    public Object yiLitedata;
    public Object jiLitedata;
    /**
     * 四离、四绝日的标记 {@link HuangLiFactory.YI_EXT}，平常为 null。
     */
    public Object yidataExt;
    public Object jidataExt;
    public Object yidaLitetaExt;
    public Object jiLitedataExt;

    public List<Feast> festivalList = new ArrayList<>();

    public HuangLi() {
    }

    /**
     * Copies every field, for classes that add display fields to a computed day.
     */
    public HuangLi(HuangLi other) {
        solar = other.solar;
        solarYear = other.solarYear;
        solarMonth = other.solarMonth;
        solarDay = other.solarDay;
        week = other.week;
        lunar = other.lunar;
        lunarYear = other.lunarYear;
        lunarMonth = other.lunarMonth;
        lunarDay = other.lunarDay;
        maxLunarDays = other.maxLunarDays;
        cyclicalYear = other.cyclicalYear;
        cyclicalMonth = other.cyclicalMonth;
        cyclicalDay = other.cyclicalDay;
        cyclicalTime = other.cyclicalTime;
        jieqi = other.jieqi;
        jieInMonth = other.jieInMonth;
        qiInMonth = other.qiInMonth;
        fujiu = other.fujiu;
        fujiu2 = other.fujiu2;
        jianchu = other.jianchu;
        xingxiu = other.xingxiu;
        xingshen = other.xingshen;
        animal = other.animal;
        animalzc = other.animalzc;
        animalfw = other.animalfw;
        animalns = other.animalns;
        xishenfw = other.xishenfw;
        fushenfw = other.fushenfw;
        caishenfw = other.caishenfw;
        guishenfw = other.guishenfw;
        yinguishenfw = other.yinguishenfw;
        shengmenfw = other.shengmenfw;
        taishen = other.taishen;
        jishen = other.jishen;
        xiongshen = other.xiongshen;
        luHu = other.luHu;
        luJin = other.luJin;
        liuyao = other.liuyao;
        jinfujing = other.jinfujing;
        wuhou = other.wuhou;
        luckyzodiac = other.luckyzodiac;
        shichenxiongji = other.shichenxiongji;
        yidata = other.yidata;
        jidata = other.jidata;
        yiLitedata = other.yiLitedata;
        jiLitedata = other.jiLitedata;
        yidataExt = other.yidataExt;
        jidataExt = other.jidataExt;
        yidaLitetaExt = other.yidaLitetaExt;
        jiLitedataExt = other.jiLitedataExt;
        festivalList = other.festivalList;
    }
}
