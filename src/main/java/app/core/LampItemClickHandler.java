package app.core;

import com.talvavan.mingdeng.model.GroupLampModel;
import com.talvavan.mingdeng.model.LampModel;

/**
 * Opens the lamp (or lamp group) a lamp list was asked to show, once the list has loaded, unless
 * the user has already opened one.
 */
public interface LampItemClickHandler {

    boolean isClicked();

    default void onLampClick(LampModel lampModel) {
    }

    default void onGroupClick(GroupLampModel lampModel) {
    }
}
