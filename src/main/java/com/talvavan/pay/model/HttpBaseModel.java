/*
 * Common base for parsed HTTP responses. It holds the status code, message and tips, each read
 * from the JSON key of the same name and marked with ResponseField, and subclasses add their own
 * payload.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

import app.core.ResponseField;
import com.google.gson.annotations.SerializedName;

public class HttpBaseModel implements Serializable {

    /**
     * Subclasses such as CalraVioAdjustPriceModel inherit Serializable, so changing this number
     * breaks reading of previously serialized data.
     */
    private static final long serialVersionUID = -8591987583696258173L;
    @ResponseField
    @SerializedName(value = "code")
    private String code;

    @ResponseField
    @SerializedName(value = "msg")
    private String msg;

    @ResponseField
    @SerializedName(value = "tips")
    private String tips;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTips() {
        return tips;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Prints the three fields one per line, each in quotes; a field that was never set prints as
     * code='null'. Fields that subclasses add, such as data, do not appear in this output.
     */
    @Override
    public String toString() {
        return new StringBuffer("HttpBaseModel{\n")
                .append("code='").append(code).append('\'').append('\n')
                .append("msg='").append(msg).append('\'').append('\n')
                .append("tips='").append(tips).append('\'').append('\n')
                .append('}').toString();
    }
}
