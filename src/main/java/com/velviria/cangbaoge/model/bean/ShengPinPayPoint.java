package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/** One price plan of a goods: how many days it lasts, its price, tag and prize title. */
public class ShengPinPayPoint implements Serializable {
    private static final long serialVersionUID = -8786355047938462853L;

    private int id;
    private int expire_day;
    private String pay_price;
    private String vipPrice;
    private String point_tag;
    private String prizeTitle;

    public int getId() {
        return id;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getPoint_tag() {
        return point_tag;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    public boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
