package com.talvavan.pay.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

import com.google.gson.JsonObject;

/**
 * A paid service unlocked on a record (Gson-mapped): its name (e.g. "bazi_year"), the parameters
 * it was bought with and, for subscriptions, when it expires (seconds).
 */
public class ServiceModel implements Serializable {
    private static final long serialVersionUID = -2185706652036393542L;

    private String name;
    private JsonObject params;
    @SerializedName(value = "expired_at")
    private long expiredAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject p = params;
        params = null;
        try {
            out.defaultWriteObject();
        } finally {
            params = p;
        }
        out.writeObject(p == null ? null : p.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            String json = (String) in.readObject();
            params = json == null ? null : new Gson().fromJson(json, JsonObject.class);
        } catch (OptionalDataException e) {
            params = null;
        }
    }
}
