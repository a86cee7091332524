package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.List;

/** The goods-list response (Gson): the goods of the treasure house. */
public class ShengPinBaseData implements Serializable {
    private static final long serialVersionUID = 7035466410969431917L;

    private List<ShengPinBaseInfo> goods_list;

    public List<ShengPinBaseInfo> getGoods_list() {
        return goods_list;
    }
}
