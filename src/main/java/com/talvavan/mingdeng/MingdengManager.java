package com.talvavan.mingdeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the prayer-lamp module (module names "mingdeng", "qfmd_plug", "none_qfmd"). */
public final class MingdengManager {

    private static final MingdengManager instance = new MingdengManager();

    private MingdengManager() {
    }

    public static MingdengManager getInstance() {
        return instance;
    }

    /** data is passed on to the buy tab. */
    public void open(Context context, String data) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.putExtra("data", data);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A new account may own other lamps and VIP state. */
    public void onLogin(Context context) {
        AppInstance.getInstance().refresh();
    }
}
