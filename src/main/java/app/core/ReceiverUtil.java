package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Registers a receiver for the "PAY_SUCCESS_BROADCAST" sent after a talisman order is paid. */
public class ReceiverUtil {

    public static void register(Context context, BroadcastReceiver receiver) {
        BroadcastHelper.registerReceiver(context, receiver, new IntentFilter("PAY_SUCCESS_BROADCAST"));
    }
}
