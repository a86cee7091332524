package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oms.mmc.fu.FyHomeActivity;
import oms.mmc.fu.FyLingFuActivity;
import oms.mmc.fu.huafuhuanyuan.HuaFuActivity;
import oms.mmc.fu.mylingfu.MyLingFuActivity;

/** Opens the talisman screens with the extras they read. */
public class FuNavigator {

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent fuPage(Context context, int type, int id) {
        Intent intent = new Intent(context, FyLingFuActivity.class);
        intent.putExtra("ext_data", type);
        intent.putExtra("ext_data_1", id);
        return intent;
    }

    /** The talisman kind's page. */
    public static void openDetail(Context context, int type, int id) {
        start(context, fuPage(context, type, id));
    }

    /** The talisman kind's page, going straight on to asking for (paying for) a new copy. */
    public static void openQing(Context context, int type, int id) {
        Intent intent = fuPage(context, type, id);
        intent.putExtra("ext_flag", 10000);
        start(context, intent);
    }

    /** The talisman kind's page scrolled to the bought copy fuId. */
    public static void openFu(Context context, int type, int id, String fuId) {
        Intent intent = fuPage(context, type, id);
        intent.putExtra("isComeFromMyLingFu", true);
        intent.putExtra("myLingFuActionCmd", -2);
        intent.putExtra("myLingFuId", fuId);
        start(context, intent);
    }

    /**
     * The huafu screen for the bought copy fuId of the kind (amulet id type * 100 + id); the page
     * gets its answer as request 333.
     */
    public static void openFuDetail(Activity activity, int type, int id, String fuId) {
        Intent intent = new Intent(activity, HuaFuActivity.class);
        intent.putExtra("amuletId", String.valueOf(type * 100 + id));
        intent.putExtra("listId", fuId);
        activity.startActivityForResult(intent, 333);
    }

    /** The list of the user's talismans; fromDade when opened from the talisman home. */
    public static void openMyFu(Context context, boolean fromDade) {
        Intent intent = new Intent(context, MyLingFuActivity.class);
        intent.putExtra("isComeFromDaDe", fromDade);
        start(context, intent);
    }

    /** The talisman home on the tab of the given type (1-based, as its ext_data). */
    public static void openPage(Context context, int type) {
        Intent intent = new Intent(context, FyHomeActivity.class);
        intent.putExtra("ext_data", type);
        start(context, intent);
    }
}
