package com.velviria.alg.huangli.core;

import com.nlf.calendar.Fu;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.FestivalFinder;
import core.SolarTermCalculator;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * 黄历计算：宜忌、建除十二值、二十八宿、值日天神、冲煞、吉神方位、时辰吉凶、三伏数九。
 * <p>
 * 干支与农历日期来自 {@link LunarConverter}；宜忌、神煞等按传统择日规则由 6tail lunar 库算出。
 */
public class HuangLiFactory {

    /**
     * Opens a named data entry for the factory; kept for callers that hand in their asset
     * reader, the almanac itself is computed.
     */
    public interface a {
        InputStream a(String filename);
    }

    /**
     * 要算的部分，默认全部。
     */
    public static class b {
        /**
         * 建除十二值、二十八宿。
         */
        public boolean a = true;
        /**
         * 冲煞。
         */
        public boolean b = true;
        /**
         * 时辰吉凶。
         */
        public boolean c = true;
        /**
         * 宜忌。
         */
        public boolean e = true;
        /**
         * 吉神方位。
         */
        public boolean f = true;
        /**
         * 值日天神。
         */
        public boolean g = true;
    }

    /**
     * 整日的特殊宜忌。
     */
    public enum YIJI {
        SUIPO, BUYI, SHANGSHUO, WUYONG
    }

    /**
     * 四离日（春分、夏至、秋分、冬至前一日）、四绝日（四立前一日）。
     */
    public enum YI_EXT {
        SILI, SIJUE
    }

    public enum JI_EXT {
        WUYONG
    }

    private static final List<String> JIANCHU = Arrays.asList("建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭");
    private static final List<String> XIU = Arrays.asList("角", "亢", "氐", "房", "心", "尾", "箕", "斗", "牛", "女", "虚",
            "危", "室", "壁", "奎", "娄", "胃", "昴", "毕", "觜", "参", "井", "鬼", "柳", "星", "张", "翼", "轸");
    private static final List<String> TIAN_SHEN = Arrays.asList("青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎",
            "玉堂", "天牢", "玄武", "司命", "勾陈");
    private static final List<String> SHA = Arrays.asList("东", "南", "西", "北");
    /**
     * 后天八卦从离（正南）顺时针，下标即方位序号。
     */
    private static final List<String> GUA = Arrays.asList("离", "坤", "兑", "乾", "坎", "艮", "震", "巽", "中");
    private static final List<String> GAN = Arrays.asList("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸");
    private static final List<String> ZHI = Arrays.asList("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥");
    private static final List<String> LIU_YAO = Arrays.asList("先胜", "友引", "先负", "佛灭", "大安", "赤口");

    /**
     * 按日干（0..9）的方位：喜神、福神、财神、阳贵神、阴贵神。
     */
    public static final int[][] m = new int[10][5];
    /**
     * 按日干支（0..59）的生门方位：甲子日起于艮（东北），每日顺转一宫。
     */
    public static final int[] n = new int[60];

    static {
        for (int gan = 0; gan < 10; gan++) {
            // 1900-01-01 is a 甲 day, so adding gan days gives a day with that stem.
            com.nlf.calendar.Lunar day = Solar.fromYmd(1900, 1, 1 + gan).getLunar();
            m[gan][0] = GUA.indexOf(day.getDayPositionXi());
            m[gan][1] = GUA.indexOf(day.getDayPositionFu());
            m[gan][2] = GUA.indexOf(day.getDayPositionCai());
            m[gan][3] = GUA.indexOf(day.getDayPositionYangGui());
            m[gan][4] = GUA.indexOf(day.getDayPositionYinGui());
        }
        for (int i = 0; i < 60; i++) {
            n[i] = (5 + i) % 8;
        }
    }

    private HuangLiFactory() {
    }

    /**
     * The almanac is the same for every region and needs no data entries, so both arguments only
     * matter to the festival finder that {@link #g} builds.
     *
     * @param regionCode 0 内地，1 港台
     */
    public static HuangLiFactory getInstance(int regionCode, a loader) {
        return new HuangLiFactory();
    }

    /**
     * 默认配置：全部计算。
     */
    public static b c() {
        return new b();
    }

    /**
     * 节日查找（按地区）。
     */
    public FestivalFinder g(int regionCode, int regionFlag) {
        return new FestivalFinder(regionCode, regionFlag);
    }

    /**
     * 所给日期所在公历月的每一天。
     */
    public List<HuangLi> k(Calendar calendar, b config) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int last = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<HuangLi> list = new ArrayList<>(last);
        for (int i = 0; i < last; i++) {
            list.add(create(day, config));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 一天的黄历；时辰干支取所给时刻。
     */
    public HuangLi create(Calendar calendar, b config) {
        if (config == null) {
            config = c();
        }
        HuangLi hl = new HuangLi();
        Calendar solar = (Calendar) calendar.clone();
        int year = solar.get(Calendar.YEAR);
        int month = solar.get(Calendar.MONTH);
        int date = solar.get(Calendar.DAY_OF_MONTH);
        hl.solar = solar;
        hl.solarYear = year;
        hl.solarMonth = month;
        hl.solarDay = date;
        hl.week = solar.get(Calendar.DAY_OF_WEEK);

        // The day's pillar is the date's own, also for the 23:59 moment that AlmanacManager asks for.
        Lunar lunar = LunarConverter.solarToLunar(solar, false);
        hl.lunar = lunar;
        hl.lunarYear = lunar.getLunarYear();
        hl.lunarMonth = lunar.getLunarMonth();
        hl.lunarDay = lunar.getLunarDay();
        hl.maxLunarDays = LunarConverter.monthDays(hl.lunarYear, hl.lunarMonth);
        hl.cyclicalYear = lunar.getCyclicalYear();
        hl.cyclicalMonth = lunar.getCyclicalMonth();
        hl.cyclicalDay = lunar.getCyclicalDay();
        hl.cyclicalTime = lunar.getCyclicalTime();

        hl.jieInMonth = SolarTermCalculator.calendarOf(year, month * 2);
        hl.qiInMonth = SolarTermCalculator.calendarOf(year, month * 2 + 1);
        if (hl.jieInMonth.get(Calendar.DAY_OF_MONTH) == date) {
            hl.jieqi = month * 2;
        } else if (hl.qiInMonth.get(Calendar.DAY_OF_MONTH) == date) {
            hl.jieqi = month * 2 + 1;
        }

        com.nlf.calendar.Lunar day = Solar.fromYmd(year, month + 1, date).getLunar();
        setFuJiu(hl, day);
        int dayZhi = hl.cyclicalDay % 12;
        if (config.a) {
            hl.jianchu = JIANCHU.indexOf(day.getZhiXing());
            hl.xingxiu = XIU.indexOf(day.getXiu());
        }
        if (config.g) {
            hl.xingshen = TIAN_SHEN.indexOf(day.getDayTianShen());
        }
        if (config.b) {
            hl.animal = dayZhi;
            hl.animalzc = (dayZhi + 6) % 12;
            hl.animalfw = SHA.indexOf(day.getSha());
            hl.animalns = clashAge(hl.lunarYear, GAN.indexOf(day.getChongGan()), hl.animalzc);
        }
        if (config.f) {
            int gan = hl.cyclicalDay % 10;
            hl.xishenfw = m[gan][0];
            hl.fushenfw = m[gan][1];
            hl.caishenfw = m[gan][2];
            hl.guishenfw = m[gan][3];
            hl.yinguishenfw = m[gan][4];
            hl.shengmenfw = n[hl.cyclicalDay];
            hl.taishen = day.getDayPositionTai().replace(' ', '#');
            hl.jishen = join(day.getDayJiShen());
            hl.xiongshen = join(day.getDayXiongSha());
            String[] lu = day.getDayLu().split(" ");
            hl.luHu = ZHI.indexOf(lu[0].substring(0, 1));
            hl.luJin = lu.length > 1 ? GAN.indexOf(lu[1].substring(0, 1)) : -1;
            hl.liuyao = LIU_YAO.indexOf(day.getLiuYao());
            hl.jinfujing = hl.cyclicalDay % 8;
            hl.wuhou = (Arrays.asList(LunarUtil.WU_HOU).indexOf(day.getWuHou()) + 63) % 72;
            hl.luckyzodiac = luckyZodiac(dayZhi);
        }
        if (config.c) {
            List<LunarTime> times = day.getTimes();
            int[] luck = new int[12];
            for (int i = 0; i < 12; i++) {
                luck[i] = "吉".equals(times.get(i).getTianShenLuck()) ? 1 : -1;
            }
            hl.shichenxiongji = luck;
        }
        if (config.e) {
            hl.yidata = yiJi(day.getDayYi());
            hl.jidata = yiJi(day.getDayJi());
            hl.yidataExt = yiExt(year, month, date);
            hl.yiLitedata = hl.yidata;
            hl.jiLitedata = hl.jidata;
            hl.yidaLitetaExt = hl.yidataExt;
        }
        hl.festivalList = new FestivalFinder(0, 0).find(hl, null);
        return hl;
    }

    /**
     * 三伏、数九：起始日给出名称，其中每天给出“第几天”。
     */
    private static void setFuJiu(HuangLi hl, com.nlf.calendar.Lunar day) {
        Fu fu = day.getFu();
        ShuJiu shuJiu = day.getShuJiu();
        if (fu != null) {
            hl.fujiu = fu.getIndex() == 1 ? fu.getName() : null;
            hl.fujiu2 = fu.getName() + "第" + fu.getIndex() + "天";
        } else if (shuJiu != null) {
            hl.fujiu = shuJiu.getIndex() == 1 ? shuJiu.getName() : null;
            hl.fujiu2 = shuJiu.getName() + "第" + shuJiu.getIndex() + "天";
        }
    }

    /**
     * Age (counted the Chinese way, birth year = 1) this lunar year of someone born in the most
     * recent year of the clashed stem-branch, e.g. a 甲辰 day in 2024 clashes 戊戌: born 2018, 7.
     */
    private static int clashAge(int lunarYear, int gan, int zhi) {
        int cyclical = Lunar.getSixtyYearCyclica(gan, zhi);
        int yearCyclical = Lunar.getCyclicalYear(lunarYear);
        int born = lunarYear - (yearCyclical - cyclical + 60) % 60;
        return lunarYear - born + 1;
    }

    /**
     * 六合及三合的生肖。
     */
    private static int[] luckyZodiac(int zhi) {
        int liuHe = (13 - zhi) % 12;
        return new int[]{liuHe, (zhi + 4) % 12, (zhi + 8) % 12};
    }

    private static Object yiJi(List<String> items) {
        if (items.size() == 1 && "诸事不宜".equals(items.get(0))) {
            return YIJI.BUYI;
        }
        if (items.size() == 1 && "无".equals(items.get(0))) {
            return YIJI.WUYONG;
        }
        return join(items);
    }

    /**
     * 明天是二分二至则今天为四离日，明天是四立则为四绝日。
     */
    private static YI_EXT yiExt(int year, int month, int date) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.clear();
        tomorrow.set(year, month, date + 1);
        int y = tomorrow.get(Calendar.YEAR);
        int mo = tomorrow.get(Calendar.MONTH);
        int d = tomorrow.get(Calendar.DAY_OF_MONTH);
        for (int term = mo * 2; term <= mo * 2 + 1; term++) {
            if (SolarTermCalculator.calendarOf(y, term).get(Calendar.DAY_OF_MONTH) != d) {
                continue;
            }
            // 春分 5, 夏至 11, 秋分 17, 冬至 23; 立春 2, 立夏 8, 立秋 14, 立冬 20.
            if (term % 6 == 5) {
                return YI_EXT.SILI;
            }
            if (term % 6 == 2) {
                return YI_EXT.SIJUE;
            }
        }
        return null;
    }

    /**
     * Joins with "#", dropping repeated items.
     */
    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : new LinkedHashSet<>(items)) {
            if (sb.length() > 0) {
                sb.append('#');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
