/*
 * Read-only contract for a serializable record exposing identity, profile, service count, status
 * and network state; StatusHelper treats status 1 as active.
 */
package com.velviria.bountycommunity.bean;

import java.io.Serializable;

public interface BaseTeaInfo extends Serializable {
    String getId();

    String getAvatar();

    int getServiceNumber();

    String getName();

    String getUserId();

    int getStatus();

    boolean isTeaServiceable();

    String getNetworkStatus();

    String getIntro();

    final class StatusHelper {
        public static boolean isActiveStatus(BaseTeaInfo info) {
            return info.getStatus() == 1;
        }
    }
}
