package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;

import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.activity.CbgPayResultActivity;
import com.velviria.cangbaoge.activity.CbgShengPinActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.writewish.CbgWishActivity;
import com.wz.platform.base.view.AddressSelectView;

import java.io.Serializable;

import kotlin.Unit;

/**
 * The treasure pavilion's pages (module names "cbg_plug", "cbg_mine"): the home with its goods,
 * a goods page, the user's goods, the wish form, the pay result, and the shipping address form
 * with its region picker (answered with result code 2 and "area", "country", "province", "city",
 * "district").
 */
public final class AddressPicker {

    /** The wish page answers with this result, after which the goods page reloads the copies. */
    private static final int REQUEST_WISH = 121;

    private AddressPicker() {
    }

    public static void openPlugin(Activity activity) {
        activity.startActivity(new Intent(activity, CbgChoiceActivity.class));
    }

    /** Opens the home on the goods type of that index. */
    public static void openPluginPage(Activity activity, int index) {
        Intent intent = new Intent(activity, CbgChoiceActivity.class);
        intent.putExtra("ext_data_8", index);
        activity.startActivity(intent);
    }

    public static void openMine(Context context) {
        Intent intent = new Intent(context, CbgMyGoodsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openGoodsDetail(Activity activity, ShengPinBaseInfo info) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", info);
        activity.startActivity(intent);
    }

    /** A goods page focused on one of the user's copies. */
    public static void showOwnedGoods(Activity activity, ShengPinBaseInfo info, ShengPin shengPin) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", info);
        intent.putExtra("userShengpin", (Serializable) shengPin);
        intent.putExtra("isComeFromMyLingFu", true);
        intent.putExtra("myUserGoodsId", shengPin.getUser_goods_id());
        activity.startActivity(intent);
    }

    /** A goods page that opens its pay popup at once ("pay_new_buy" or "pay_re_buy"). */
    public static void start(Activity activity, ShengPinBaseInfo info, ShengPin shengPin, String payType) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", info);
        intent.putExtra("userShengpin", (Serializable) shengPin);
        intent.putExtra("payType", payType);
        activity.startActivity(intent);
    }

    /** Edits the wish of a copy the user owns. */
    public static void openWishEdit(Activity activity, ShengPin shengPin) {
        openWish(activity, shengPin, true);
    }

    /** Writes the wish of a copy just bought. */
    public static void openWishDetail(Activity activity, ShengPinBaseInfo info, ShengPin shengPin) {
        openWish(activity, shengPin, false);
    }

    private static void openWish(Activity activity, ShengPin shengPin, boolean isUpdate) {
        Intent intent = new Intent(activity, CbgWishActivity.class);
        intent.putExtra("shengpin", (Serializable) shengPin);
        intent.putExtra("isupdate", isUpdate);
        activity.startActivityForResult(intent, REQUEST_WISH);
    }

    /** expireDay is how many days the bought goods are kept. */
    public static void openPayResult(Activity activity, ShengPinBaseInfo info, String expireDay) {
        Intent intent = new Intent(activity, CbgPayResultActivity.class);
        intent.putExtra("shengpinbaseinfo", info);
        intent.putExtra("serviceid", expireDay);
        activity.startActivity(intent);
    }

    /** The shipping address form of goods that are sent to the user. */
    public static void show(Context context, ShengPinBaseInfo info) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Activity activity = (Activity) context;
            new GoodsOrderPopWindow(activity, info)
                    .showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /** The region picker of the address form; the region picked goes to the activity's result. */
    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        AddressSelectView selectView = new AddressSelectView(activity, null);
        selectView.setNeedStreet(false);
        selectView.setMSelectFinishCallback((province, city, district, street) -> {
            dialog.dismiss();
            Intent data = new Intent();
            data.putExtra("area", Integer.parseInt(selectView.getSelectedData().getArea().getCode()));
            data.putExtra("country", "");
            data.putExtra("province", province);
            data.putExtra("city", city);
            data.putExtra("district", district);
            int flags = PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            try {
                activity.createPendingResult(0, new Intent(), flags).send(activity, 2, data);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        });
        dialog.setContentView(selectView);
        dialog.show();
    }
}
