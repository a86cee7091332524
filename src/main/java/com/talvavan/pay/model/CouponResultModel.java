package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/** One page of a user's coupons and where the page sits in the whole list. */
public class CouponResultModel implements Serializable {
    private static final long serialVersionUID = -4517985623411089312L;

    private List<CouponModel> list;
    private ResultModel.MetaModel.PageModel page;

    public List<CouponModel> getList() {
        return list;
    }

    public ResultModel.MetaModel.PageModel getPage() {
        return page;
    }
}
