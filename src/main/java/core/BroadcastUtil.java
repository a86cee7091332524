package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.core.BroadcastHelper;

/** Registers a treasure-house screen's receiver for the login broadcast. */
public class BroadcastUtil {

    public static void register(Context context, BroadcastReceiver receiver) {
        BroadcastHelper.registerReceiver(context, receiver, new IntentFilter("mmc.talvavan.login.action"));
    }
}
