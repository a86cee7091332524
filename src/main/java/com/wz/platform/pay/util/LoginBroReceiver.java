/*
 * Turns a login broadcast into a callback with an integer login type, tied to a lifecycle.
 * onResume registers the receiver built in the constructor for the login action, and onDestroy
 * unregisters it. Both use the registered flag, so repeated resumes register once and a destroy
 * with no earlier resume does nothing. The receiver forwards a type only when the action matches
 * and the package extra equals the receiving context's package name.
 */
package com.wz.platform.pay.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class LoginBroReceiver implements DefaultLifecycleObserver {
    private Context context;
    private BroadcastReceiver receiver;
    private boolean registered;

    public LoginBroReceiver(Context context, Function1<? super Integer, Unit> callback) {
        this.context = context;
        this.receiver = new BroadcastReceiver() {

           @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                if (intent == null) {
                    return;
                }
                // -1 means there is nothing to report. Only the matching-action branch overwrites
                // it, so any other action stops at the check below without calling the callback.
                int loginType = -1;
                if (Intrinsics.areEqual(intent.getAction(), "mmc.talvavan.login.action")) {
                    String stringExtra = intent.getStringExtra("talvavan_login_pkg");
                    // Only handle login broadcasts addressed to this app's package
                    if (TextUtils.isEmpty(stringExtra) || !Intrinsics.areEqual(stringExtra, context.getPackageName())) {
                        return;
                    }
                    // A broadcast with no type extra reports 0. A sent value of -1 looks the same
                    // as no match and is dropped.
                    loginType = intent.getIntExtra("talvavan_login_type", 0);
                }
                if (loginType == -1) {
                    return;
                }

               callback.invoke(loginType);
            }
        };
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The flag is cleared first, so a second onDestroy skips unregisterReceiver, which throws
        // for a receiver that is no longer registered.
        if (registered) {
            registered = false;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The receiver is registered once; later resumes before a destroy keep that registration.
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter intentFilter = new IntentFilter("mmc.talvavan.login.action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the three-argument overload is used with RECEIVER_NOT_EXPORTED.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
