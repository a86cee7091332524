/*
 * Immutable, serializable record of one introduction entry: an integer id plus url, desc and name
 * strings, all fixed in the constructor and only read back through the getters.
 */
package com.wz.platform.compass.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(parameters = 1)
public final class CompassIntroduceBean implements Serializable{

    private final int id;
    private final String url;
    private final String desc;
    private final String name;
    /**
     * Stores the arguments exactly as given, with no null checks, so any of the three strings may
     * be null.
     */
    public CompassIntroduceBean(int id, String url, String desc, String name) {
        this.id = id;
        this.url = url;
        this.desc = desc;
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
