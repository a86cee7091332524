package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods of the treasure house as the goods list (Gson) describes it: names, pictures, tags, the
 * shop and its pay points. list holds the user's own copies of this goods, when loaded with them.
 */
public class ShengPinBaseInfo implements Serializable {
    private static final long serialVersionUID = -4101757127553874406L;

    private int goods_id;
    private String goods_name;
    private String goods_thump_pic;
    private String goods_distinct_pic;
    private String goods_expire_pic;
    private String[] goods_popup_pic;
    private String goods_effect;
    private String goods_effect_tag;
    private String goods_market_tag;
    private int goods_shop_id;
    private String goods_type;
    private List<ShengPinPayPoint> goods_pay_point;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public String getGoods_distinct_pic() {
        return goods_distinct_pic;
    }

    public String getGoods_expire_pic() {
        return goods_expire_pic;
    }

    public String[] getGoods_popup_pic() {
        return goods_popup_pic;
    }

    public String getGoods_effect() {
        return goods_effect;
    }

    public String getGoods_effect_tag() {
        return goods_effect_tag;
    }

    public String getGoods_market_tag() {
        return goods_market_tag;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    /** The category (ShengPinType.goodsType) this goods is listed under. */
    public String getGoods_type() {
        return goods_type;
    }

    public List<ShengPinPayPoint> getGoods_pay_point() {
        return goods_pay_point;
    }

    public List<ShengPin> list;

    public List<ShengPin> getList() {
        return list;
    }
}
