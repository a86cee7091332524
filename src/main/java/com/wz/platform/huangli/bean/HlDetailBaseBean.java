/*
 * Serializable base for detail-page entries that holds a top title and an int type. The type
 * starts as HuangliDetailActivity.typeDetail and can be changed through setType or, in subclasses,
 * through the protected field.
 */
package com.wz.platform.huangli.bean;

import com.wz.platform.huangli.ui.activity.HuangliDetailActivity;

import java.io.Serializable;

public class HlDetailBaseBean implements Serializable {
    private String mTopTitle;
    protected int type;

    public HlDetailBaseBean() {
        int defaultType = HuangliDetailActivity.typeDetail;
        this.type = defaultType;
    }

    public String getTopTitle() {
        return this.mTopTitle;
    }

    public int getType() {
        return this.type;
    }

    public void setTopTitle(String mTopTitle) {
        this.mTopTitle = mTopTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
