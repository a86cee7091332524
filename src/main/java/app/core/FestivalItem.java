package app.core;

/** One row of the festival tables (festival_cn, festival_hk, ...) read by HuangLiDatabase. */
public class FestivalItem {
    public int id;
    public int month;
    public int day;
    public int week;
    public int weekday;
    /** 0 solar, 1 lunar, 2 other (by month), 3 public holiday. */
    public int type;
    public int holidayDays;
    public int sort;
    public String name;
}
