package com.wz.platform.common.bean;

import com.velviria.alg.huangli.core.HuangLi;

/**
 * One day of the almanac as the screens show it: the computed day ({@link HuangLi}) plus the
 * texts AlmanacManager fills in for display.
 */
public class AlmanacData extends HuangLi {

    public String solarStr;
    public String monthStrEn;
    public String weekCNStr;
    public String weekENStr;

    public String lunarStr;
    public String lunarDateStr;
    public String lunarYearStr;
    public String lunarMonthStr;
    public String lunarDayStr;
    /** The first and second lines of a calendar cell: festival, month name or lunar day. */
    public String firstDayStr;
    public String secondDayStr;
    public boolean isLunarDay;

    public String cyclicalYearStr;
    public String cyclicalMonthStr;
    public String cyclicalDayStr;
    public String cyclicalTimeStr;
    public String nayinwuxingStr;
    public String tianGanWuXingStr;
    public String diZhiWuXingStr;

    public String jieQiStr;
    public String jieQiName;
    public String jieQiTimeStr;
    public String fujiuStr;

    /** Festival or solar-term picture id, -1 for none. */
    public int caiTuId = -1;
    public boolean isHoliday;
    public boolean isPublicHoliday;

    public String xingXiuStr;
    public String xingXiuFullStr;
    public String jianChuStr;
    public String xingshenStr;
    public String huangdaoStr;

    public String animalfwStr;
    public String animalnsStr;
    public String animalzcStr;
    public String animalcsnsStr;

    public String fushenfwStr;
    public String xishenfwStr;
    public String guishenfwStr;
    public String yinguishenfwStr;
    public String caishenfwStr;
    public String shengmenfwStr;

    /** The twelve double hours; the marked texts are spans, so they are not serialised. */
    public String[] shiChenGanArray;
    public String[] shiChenZhiArray;
    public String[] shiChenJiXiongArray;
    public transient CharSequence shichenGanStr;
    public transient CharSequence shichenZhiStr;
    public transient CharSequence shichenjixiongStr;
    public String shichenGan;
    public String shichenZhi;
    public String shichenjixiong;
    public String solarShichen;

    public String pzGanLabel;
    public String pzGanDesc;
    public String pzZhiLabel;
    public String pzZhiDesc;
    public String pzJianchuLabel;
    public String pzJianchuDesc;

    public AlmanacData(HuangLi huangLi) {
        super(huangLi);
    }
}
