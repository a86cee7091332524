/*
 * Declares the navigation and payment hooks the pay code calls: opening a web page, a product
 * detail, the browser, login, home, sharing and pay history, and starting a payment either from an
 * Activity or from a FragmentActivity with a result listener and a callback that receives an
 * Integer and an Intent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface PayNavigator {
    void openWebPage(Context context, String title, String url);

    void openProductDetail(Context context, ShengPin shengPin, ShengPinBaseInfo shengPinBaseInfo);

    void openBrowser(Context context, String url);

    void openLogin(Context context);

    void openHome(Context context);

    void openShare(Context context, String content);

    void startPay(Activity activity, PayParams payParams);

    void startPayWithCallback(FragmentActivity activity, PayParams payParams, OnPayResultListener payListener, Function2<Integer, Intent, Unit> result);

    void openPayHistory(FragmentActivity activity);
}
