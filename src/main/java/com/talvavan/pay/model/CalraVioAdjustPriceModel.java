/*
 * Holds a parsed price-adjustment response: the inherited code, msg and tips fields, plus a nested
 * data object with a result flag, the adjusted amount and the order that results.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CalraVioAdjustPriceModel extends HttpBaseModel {
    /**
     * These fields are primitives, so when Gson finds no result or adjust_amount key they stay
     * false and 0 rather than null.
     */
    public static class CalraVioAdjustPriceDataBean implements Serializable {
        private boolean result;

        @SerializedName(value = "adjust_amount")
        private float adjustAmount;

        @SerializedName(value = "order_info")
        private PayOrderModel orderInfo;

        public float getAdjustAmount() {
            return adjustAmount;
        }

        public PayOrderModel getOrderInfo() {
            return orderInfo;
        }

        public boolean isResult() {
            return result;
        }

        public void setAdjustAmount(float adjustAmount) {
            this.adjustAmount = adjustAmount;
        }

        public void setOrderInfo(PayOrderModel orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

    /**
     * Gson reads this from the JSON key "data" by field name, since no SerializedName is given. It
     * is null when the response has no data object.
     */
    private CalraVioAdjustPriceDataBean data;

    public CalraVioAdjustPriceDataBean getData() {
        return data;
    }

    public void setData(CalraVioAdjustPriceDataBean data) {
        this.data = data;
    }
}
