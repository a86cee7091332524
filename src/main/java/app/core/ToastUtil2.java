package app.core;

import android.content.Context;
import android.widget.Toast;

import com.velviria.cangbaoge.R;

/** The treasure-pavilion's click toasts for checking the screens; shown only in debug builds. */
public class ToastUtil2 {

    public static void show(Context context, Object message) {
        if (DebugConfig.enabled) {
            Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
        }
    }

    public static void onMyOrderClick(Context context) {
        show(context, "我的订单");
    }

    public static void loginEvent(Context context, String message) {
        show(context, message);
    }

    public static void goodsTypeClicked(Context context, String typeName) {
        show(context, typeName);
    }

    public static void myTreasureClicked(Context context) {
        show(context, context.getString(R.string.cbg_main_my_treasure));
    }

    public static void homeOpened(Context context) {
        show(context, context.getString(R.string.cbg_main_top_title_new));
    }

    /** For goods bought before. */
    public static void showAgain(Context context) {
        show(context, context.getString(R.string.cbg_gongqing_again));
    }
}
