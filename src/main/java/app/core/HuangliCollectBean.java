package app.core;

/**
 * One saved auspicious day of the older favourites store (see CollectDaoManager); detail and
 * zeriType hold JSON.
 */
public class HuangliCollectBean {

    private String jiaZi;
    private String yi;
    private String year;
    private String month;
    private String day;
    private String week;
    private String lunar;
    private String solar;
    private String xingChen;
    private String jianChu;
    private String xingXiu;
    private String detail;
    private String zeriType;

    public String getJiaZi() {
        return jiaZi;
    }

    public void setJiaZi(String jiaZi) {
        this.jiaZi = jiaZi;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public String getXingChen() {
        return xingChen;
    }

    public void setXingChen(String xingChen) {
        this.xingChen = xingChen;
    }

    public String getJianChu() {
        return jianChu;
    }

    public void setJianChu(String jianChu) {
        this.jianChu = jianChu;
    }

    public String getXingXiu() {
        return xingXiu;
    }

    public void setXingXiu(String xingXiu) {
        this.xingXiu = xingXiu;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getZeriType() {
        return zeriType;
    }

    public void setZeriType(String zeriType) {
        this.zeriType = zeriType;
    }
}
