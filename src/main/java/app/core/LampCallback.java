/*
 * Callback that receives single-lamp and group-lamp updates and reports whether the lamp is on.
 */
package app.core;

import com.talvavan.mingdeng.model.GroupLampModel;
import com.talvavan.mingdeng.model.LampModel;

/**
 * 灯光回调
 */
public interface LampCallback {

    void updateLamp(LampModel lampModel);

    void updateGroupLamp(GroupLampModel groupLampModel);
    boolean isLampOn();
}
