/*
 * Default compass listener: each list it receives is reordered in place by ListArranger.
 */
package app.core;

import com.wz.platform.compass.bean.CompassBean;

import java.util.List;

public final class DefaultCompassListener implements CompassRepository.CompassListener {
    DefaultCompassListener() {
    }

    @Override
    public void onCompassListChanged(List<CompassBean> list) {
        CompassRepository.CompassListener.ListArranger.arrange(this, list);
    }
}
