package app.core;

import com.wz.platform.compass.R;

/**
 * The shown name of a direction key of the home-layout pages ("north", "southwest", ...), the
 * reverse of the live-view page's name-to-key map.
 */
public final class DirectionNameHelper {

    private DirectionNameHelper() {
    }

    /** An unknown key is shown as it is; none gives an empty text. */
    public static String getDisplayName(String key) {
        if (key == null) {
            return "";
        }
        switch (key) {
            case "east":
                return ResourceUtils.getString(R.string.fslp_shijing_east);
            case "southeast":
                return ResourceUtils.getString(R.string.fslp_shijing_southeast);
            case "south":
                return ResourceUtils.getString(R.string.fslp_shijing_south);
            case "southwest":
                return ResourceUtils.getString(R.string.fslp_shijing_southwest);
            case "west":
                return ResourceUtils.getString(R.string.fslp_shijing_west);
            case "northwest":
                return ResourceUtils.getString(R.string.fslp_shijing_northwest);
            case "northeast":
                return ResourceUtils.getString(R.string.fslp_shijing_northeast);
            case "north":
                return ResourceUtils.getString(R.string.fslp_shijing_north);
            default:
                return key;
        }
    }
}
