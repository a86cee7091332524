package app.core;

/** One row of the huangli_cn / huangli_tr tables read by HuangLiDatabase. */
public class HuangLiItem {
    public String code;
    public String suitable;
    public String avoid;
    public String goodGods;
    public String badGods;
    public String conflict;
    public String note;
}
