package com.talvavan.pay.model;

import java.io.Serializable;

/** The coupon-list response (Gson-mapped): the envelope with the page of coupons in data. */
public class CouponDataModel extends HttpBaseModel implements Serializable {
    private static final long serialVersionUID = 1786407126353436791L;

    private CouponResultModel data;

    public CouponResultModel getData() {
        return data;
    }
}
