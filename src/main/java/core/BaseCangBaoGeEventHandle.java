package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the treasure-house (cangbaoge) module hands back to the app (CangBaoGeSdk.setEventHandler):
 * VIP and pay pages, its goods' details, login and web pages.
 */
public abstract class BaseCangBaoGeEventHandle {
    public abstract void goVipPay(Context context, String type, String extra);

    public abstract void onFirstTreasure(Context context);

    public abstract void goPay(Activity activity, PayParams payParams);

    public abstract void goShengPinDetail(Context context, ShengPin shengPin, ShengPinBaseInfo shengPinBaseInfo);

    public abstract void goVip(Context context, String type);

    public abstract void gmPay(FragmentActivity fragmentActivity, PayParams payParams, PayResultCallback payResultCallback,
                               Function2<? super Integer, ? super Intent, Unit> function2);

    public abstract void goLogin(Context context);

    public abstract void openUrl(Context context, String url);
}
