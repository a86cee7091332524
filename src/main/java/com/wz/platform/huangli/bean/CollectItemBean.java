/*
 * Wraps one ResultData.Item with two UI flags, open and selected, both false until set; toString
 * prints all three fields.
 */
package com.wz.platform.huangli.bean;

public class CollectItemBean {
    public boolean isOpen;
    public boolean isSelect;
    public ResultData.Item mDatas;

    public CollectItemBean() {
    }

    @Override
    public String toString() {
        return "CollectItemBean{isOpen=" + this.isOpen + ", isSelect=" + this.isSelect + ", mDatas=" + this.mDatas + '}';
    }
}
