package app.core;

import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean;
import com.wz.platform.pay.user.SettlementManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shared state of the smart compass pages: the compass rings loaded from the service, the display
 * beans cached per ring identifier, and the flag that drops sensor readings while one pass runs.
 * Works out what each ring shows at a heading.
 */
public final class CompassCalculator {

    private static final CompassCalculator INSTANCE = new CompassCalculator();

    private volatile boolean updating;
    private List<SmartCompassInfo> infoList;
    private final HashMap<String, SmartCompassInfoBean> beanCache = new HashMap<>();

    private CompassCalculator() {
    }

    public static CompassCalculator getInstance() {
        return INSTANCE;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public List<SmartCompassInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<SmartCompassInfo> infoList) {
        this.infoList = infoList;
    }

    public HashMap<String, SmartCompassInfoBean> getBeanCache() {
        return beanCache;
    }

    /**
     * The smart-compass reading is unlocked by its own purchase or by the compass bundle, as on
     * the settings page.
     */
    public boolean isUnlocked() {
        SettlementManager manager = SettlementManager.getInstance();
        return manager.isUnlocked("intelligent_disk_reading") || manager.isUnlocked("weldano_luopan");
    }

    /**
     * Drops the cached beans and the busy flag, so the next reading rebuilds the items (after an
     * unlock, the beans show the new state).
     */
    public void reset() {
        beanCache.clear();
        updating = false;
    }

    /** Any heading brought into 0 (inclusive) to 360 (exclusive): -30 gives 330, 370 gives 10. */
    public float normalizeDegree(float degree) {
        float d = degree % 360f;
        return d < 0 ? d + 360f : d;
    }

    /** The heading in whole degrees, for example 354.6 gives "355°". */
    public String formatDegree(float degree) {
        return String.format(Locale.getDefault(), "%d°", Math.round(normalizeDegree(degree)) % 360);
    }

    /**
     * What the ring shows at the heading. A ring with ranges (range and range_items) lists where
     * each item starts; otherwise its items follow one another every step degrees from start.
     */
    public String formatPosition(float degree, SmartCompassInfo info) {
        float d = normalizeDegree(degree);
        List<Float> range = info.getRange();
        List<String> rangeItems = info.getRange_items();
        if (range != null && rangeItems != null && !range.isEmpty() && !rangeItems.isEmpty()) {
            int n = Math.min(range.size(), rangeItems.size());
            for (int i = 0; i < n; i++) {
                float from = range.get(i);
                float to = i + 1 < range.size() ? range.get(i + 1) : range.get(0) + 360f;
                if (normalizeDegree(d - from) < normalizeDegree(to - from)) {
                    return rangeItems.get(i);
                }
            }
            return rangeItems.get(n - 1);
        }
        List<String> items = info.getItems();
        if (items == null || items.isEmpty() || info.getStep() <= 0) {
            return "";
        }
        int index = (int) (normalizeDegree(d - info.getStart()) / info.getStep());
        return items.get(index % items.size());
    }

    /** The text of a direction: the ring item followed by the heading, for example "子 355°". */
    public String formatDirection(float degree, String itemPos) {
        return itemPos + " " + formatDegree(degree);
    }
}
