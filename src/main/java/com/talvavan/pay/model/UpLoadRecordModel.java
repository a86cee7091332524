/*
 * Carries a record to upload: the entity name and the record itself. Gson writes the record under
 * the key "attributes" as a JSON string value, not as a nested object like the attributes in
 * RecordModel.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpLoadRecordModel implements Serializable{

    private static final long serialVersionUID = 6340938851810865717L;

    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("attributes")
    private String record;

    public String getEntityName() {
        return entityName;
    }

    public String getRecord() {
        return record;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
