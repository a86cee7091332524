/*
 * Holds the parsed reply to a request that returns an authorize code: Gson reads the JSON object
 * under the key "data" into the nested bean, and that bean's one field takes the "authorize_code"
 * key.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RecordAuthorizeCodeModel extends HttpBaseModel {

    /**
     * data : {"authorize_code":"authorize_code"}
     */

    private RecordAuthorizeCodeDataBean data;

    public RecordAuthorizeCodeDataBean getData() {
        return data;
    }

    public void setData(RecordAuthorizeCodeDataBean data) {
        this.data = data;
    }

    /**
     * If "data" or its key is missing from the JSON, Gson leaves the reference or the string null,
     * so check getData() before reading the code.
     */
    public static class RecordAuthorizeCodeDataBean implements Serializable {
        /**
         * authorize_code : authorize_code
         */
        @SerializedName("authorize_code")
        private String authorizeCode;

        public String getAuthorizeCode() {
            return authorizeCode;
        }

        public void setAuthorizeCode(String authorizeCode) {
            this.authorizeCode = authorizeCode;
        }
    }
}
