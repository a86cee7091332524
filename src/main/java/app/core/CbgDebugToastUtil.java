package app.core;

import android.content.Context;
import android.widget.Toast;

import com.velviria.cangbaoge.R;

/** The treasure-pavilion's click toasts for checking the screens; shown only in debug builds. */
public class CbgDebugToastUtil {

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

    public static void onDetailShow(Context context) {
        show(context, context.getString(R.string.cbg_gongqing_shengping));
    }

    public static void onExplainClick(Context context, String goodsName) {
        show(context, context.getString(R.string.cbg_explain) + " " + goodsName);
    }

    public static void onWishClick(Context context) {
        show(context, context.getString(R.string.cbg_wish_title));
    }

    public static void onGongXiaoClick(Context context) {
        show(context, context.getString(R.string.cbg_detail_gongxiao));
    }

    public static void onDaojiaClick(Context context, String goodsName) {
        show(context, context.getString(R.string.cbg_goods_orders) + " " + goodsName);
    }

    public static void onContinueBuyClick(Context context, String goodsName) {
        show(context, context.getString(R.string.cbg_gongqing_again) + " " + goodsName);
    }

    public static void onNextClick(Context context) {
        show(context, context.getString(R.string.cbg_wish_title));
    }

    public static void onPayPointClick(Context context) {
        show(context, context.getString(R.string.cbg_taocan_buy_btn_title));
    }

    public static void onWallpaperSave(Context context) {
        show(context, "保存壁纸");
    }

    public static void onWallpaperClose(Context context) {
        show(context, "关闭壁纸");
    }

    /** For goods bought before. */
    public static void showAgain(Context context) {
        show(context, context.getString(R.string.cbg_gongqing_again));
    }
}
