package app.core;

import android.app.Activity;
import android.widget.Toast;

import com.wz.platform.huangli.R;

/**
 * Ask-about-the-date entry of a result row, given the row's query (matter, choice id, range,
 * birth times, weekend and 宜 flags). No screen in this code takes that query, so the user is
 * told the function is not supported.
 */
public final class ZeriDetailLauncher {
    private ZeriDetailLauncher() {
    }

    public static void open(Activity activity, String choice, int choiceId, long start, long end,
                            long maleBirth, long femaleBirth, int weekend, int yi) {
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, R.string.pan_total_piduan_not_support, Toast.LENGTH_SHORT).show();
    }
}
