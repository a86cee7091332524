/*
 * Immutable, serializable wrapper whose only content is one CompassIntroduceBean, fixed at
 * construction and returned by getData.
 */
package com.wz.platform.compass.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(parameters = 1)
public final class CompassIntroduceResBean implements Serializable {
    private final CompassIntroduceBean data;

    public CompassIntroduceResBean(CompassIntroduceBean data) {
        this.data = data;
    }

    public CompassIntroduceBean getData() {
        return data;
    }
}
