package com.velviria.cangbaoge.model.bean;

/** A goods category tab of the treasure house; isSelected marks the tab shown. */
public class ShengPinType {
    private int id;
    private String goodsType;
    private String goodsTypeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
