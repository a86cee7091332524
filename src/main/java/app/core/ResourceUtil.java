package app.core;

import com.wz.platform.compass.R;

/**
 * Icon of a five-element name (木, 火, 土, 金, 水), as the bazi chart shows it; an unknown or empty
 * name gets the 金 icon.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getIconResId(String wuxing) {
        if (wuxing == null) {
            return R.drawable.bazi_pan_tip_jin;
        }
        switch (wuxing) {
            case "木":
                return R.drawable.bazi_pan_tip_mu;
            case "火":
                return R.drawable.bazi_pan_tip_huo;
            case "土":
                return R.drawable.bazi_pan_tip_tu;
            case "水":
                return R.drawable.bazi_pan_tip_shui;
            default:
                return R.drawable.bazi_pan_tip_jin;
        }
    }
}
