package app.core;

import com.wz.platform.compass.modules.smart.entity.SmartCompassTip;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipData;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipRule;

import java.util.HashMap;
import java.util.List;

/**
 * Shared state of the compass tip banner and dialog: the tip loaded from the service, the beans
 * cached per rule identifier, and the flag that drops readings while one update runs.
 */
public final class CompassTipManager {

    private static final CompassTipManager INSTANCE = new CompassTipManager();

    private volatile boolean loading;
    private SmartCompassTip tip;
    private final HashMap<String, SmartCompassTipBean> beanMap = new HashMap<>();

    private CompassTipManager() {
    }

    public static CompassTipManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public SmartCompassTip getTip() {
        return tip;
    }

    public void setTip(SmartCompassTip tip) {
        this.tip = tip;
    }

    public HashMap<String, SmartCompassTipBean> getBeanMap() {
        return beanMap;
    }

    /**
     * After the tip type changes: the tip is loaded again on the next reading.
     */
    public void reset() {
        tip = null;
        beanMap.clear();
        loading = false;
    }

    /**
     * The rule's entries follow one another every step degrees from start; null when the rule has
     * no entries.
     */
    public SmartCompassTipData getTipData(float degree, SmartCompassTipRule rule) {
        List<SmartCompassTipData> data = rule.getData();
        if (data == null || data.isEmpty() || rule.getStep() <= 0) {
            return null;
        }
        float d = (degree - rule.getStart()) % 360f;
        if (d < 0) {
            d += 360f;
        }
        return data.get((int) (d / rule.getStep()) % data.size());
    }
}
