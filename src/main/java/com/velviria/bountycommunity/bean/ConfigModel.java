/*
 * Serializable wrapper whose only content is a typed config value, read by Gson from the JSON key
 * "config"; @Keep preserves the field under code shrinking.
 */
package com.velviria.bountycommunity.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class ConfigModel<T> implements Serializable {
    public static final int $stable = 8;

    @SerializedName("config")
    @Keep
    private T config;

    public final T getConfig() {
        return this.config;
    }

    public final void setConfig(T t) {
        this.config = t;
    }
}
