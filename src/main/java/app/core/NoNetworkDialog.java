/*
 * Dialog shown when there is no connection. It offers a Wi-Fi toggle, a mobile-data toggle and a
 * close button, and logs an analytics event on creation and on each tap. The Wi-Fi toggle enables
 * Wi-Fi directly. The data toggle tries setMobileDataEnabled by reflection. If that throws, it
 * opens system settings and sets returnedFromSettings, so onWindowFocusChanged rechecks
 * connectivity when the user comes back. Successful attempts post message 1 to the handler, which
 * shows a toast and dismisses the dialog after a delay.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;

import oms.mmc.R;

public class NoNetworkDialog extends Dialog {
    private Activity activity;
    private ImageView gprsAnimImage;
    private AnimationDrawable gprsAnimation;
    private ImageView gprsToggle;
    /**
     * Created with the default constructor, so it is bound to the looper of the thread that
     * constructs the dialog. Only message 1 (toast plus dismiss) is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                Toast.makeText(NoNetworkDialog.this.activity, R.string.oms_mmc_netword_open_text, Toast.LENGTH_SHORT).show();
                NoNetworkDialog.this.dismiss();
            }
            super.handleMessage(message);
        }
    };
    /**
     * Set only when the reflective call fails. It is read when the window regains focus, to tell a
     * return from settings apart from other focus changes.
     */
    private boolean returnedFromSettings = false;
    private ImageView wifiAnimImage;
    private AnimationDrawable wifiAnimation;
    private ImageView wifiToggle;

    /**
     * The analytics event fires every time a dialog is constructed, not when it is shown.
     */
    public NoNetworkDialog(Activity activity2, int theme) {
        super(activity2, theme);
        this.activity = activity2;
        MobclickAgent.onEvent(activity2, "no_ internet_pop-up_number");
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceKeyUtils.isNetworkAvailable(context);
    }

    /**
     * On success it queues the delayed dismiss and switches the data toggle to its active look. On
     * failure it toasts a manual-enable hint, opens general settings and marks the return for the
     * focus handler.
     */
    private void applyMobileData(Context context, boolean newState) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService("connectivity");
        try {
            Method iConnectivityManagerField = conMgr.getClass().getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            iConnectivityManagerField.invoke(conMgr, Boolean.valueOf(newState));
            this.handler.sendEmptyMessageDelayed(1, 6000L);
            showGprsOn();
        } catch (Exception e) {
            Toast.makeText(context, R.string.oms_mmc_netword_hand_open_text, Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent("android.settings.SETTINGS"));
            this.returnedFromSettings = true;
            e.printStackTrace();
        }
    }

    /**
     * gprsAnimation must already be assigned by onCreate, so this is only valid after the dialog
     * has been created.
     */
    protected void showGprsOn() {
        this.gprsToggle.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_toggle_pre));
        this.gprsAnimation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The content is 80% of the screen width, for example 1080 px → 864 px. Height -2 is
        // WRAP_CONTENT.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (((double) dm.widthPixels) * 0.8d), -2);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.oms_mmc_network_dialog, (ViewGroup) null);
        this.wifiToggle = (ImageView) view.findViewById(R.id.oms_mmc_toggle_wifi);
        this.wifiAnimImage = (ImageView) view.findViewById(R.id.iv_network_wifi_anim);
        this.gprsToggle = (ImageView) view.findViewById(R.id.oms_mmc_toggle_gprs);
        this.gprsAnimImage = (ImageView) view.findViewById(R.id.iv_network_gprs_anim);
        // The ImageViews' drawables are cast to AnimationDrawable and stopped. The layout must
        // therefore give those views animation-list drawables, or the casts throw.
        this.wifiAnimation = (AnimationDrawable) this.wifiAnimImage.getDrawable();
        this.wifiAnimation.stop();
        this.gprsAnimation = (AnimationDrawable) this.gprsAnimImage.getDrawable();
        this.gprsAnimation.stop();
        this.wifiToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(NoNetworkDialog.this.activity, "click_WiFi_switch_number");
                Toast.makeText(NoNetworkDialog.this.activity, R.string.oms_mmc_netword_opening_text, Toast.LENGTH_SHORT).show();
                NoNetworkDialog.this.wifiToggle.setImageDrawable(NoNetworkDialog.this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_toggle_pre));
                ((WifiManager) NoNetworkDialog.this.activity.getSystemService("wifi")).setWifiEnabled(true);
                NoNetworkDialog.this.wifiAnimation.start();
                NoNetworkDialog.this.handler.sendEmptyMessageDelayed(1, 6000L);
            }
        });
        this.gprsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(NoNetworkDialog.this.activity, "click_network_switch_number");
                Toast.makeText(NoNetworkDialog.this.activity, R.string.oms_mmc_netword_opening_text, Toast.LENGTH_SHORT).show();
                NoNetworkDialog.this.applyMobileData(NoNetworkDialog.this.activity, true);
            }
        });
        ((TextView) view.findViewById(R.id.tvclose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(NoNetworkDialog.this.activity, "close_network_button");
                NoNetworkDialog.this.dismiss();
            }
        });
        setContentView(view, linearParams);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reacts only when focus returns while returnedFromSettings is set. The flag is not
        // cleared here, so each later focus gain repeats this check.
        if (hasFocus && this.returnedFromSettings) {
            if (isNetworkConnected(getContext())) {
                this.gprsToggle.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_toggle_pre));
                this.gprsAnimImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_gprs_icon6));
                // When connected, it swaps in the static icon and dismisses sooner, after 1.5
                // seconds.
                this.handler.sendEmptyMessageDelayed(1, 1500L);
                return;
            }
            this.gprsToggle.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_toggle));
            this.gprsAnimImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.oms_mmc_network_gprs_anim));
            // setImageDrawable replaced the drawable, so the AnimationDrawable reference is
            // fetched again. showGprsOn would otherwise start the old, detached animation.
            this.gprsAnimation = (AnimationDrawable) this.gprsAnimImage.getDrawable();
            this.gprsAnimation.stop();
        }
    }
}
