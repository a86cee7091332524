/*
 * Listens for a login broadcast and passes its integer login type to a callback, but only when the
 * broadcast names this app's own package. The object is meant to be added as an observer to a
 * lifecycle owner. The receiver is registered on the first onResume and unregistered on onDestroy.
 * The shared registered flag keeps it from being registered twice.
 */
package com.wz.platform.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.core.BroadcastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class LoginActionReceiver implements DefaultLifecycleObserver {
    /**
     * The same context is used to register and to unregister, so both calls act on the same
     * registration.
     */
    private Context context;

    private android.content.BroadcastReceiver receiver;

    /**
     * True between the first onResume and the next onDestroy; it guards both registering and
     * unregistering.
     */
    private boolean registered;

    /**
     * Only builds the receiver; nothing is registered until the owner reaches onResume.
     */
    public LoginActionReceiver(Context context, final Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context2, Intent intent) {
                Intrinsics.checkNotNullParameter(context2, "context");
                if (intent == null) return;
                String action = intent.getAction();
                // Any other action is ignored, even though only this action is in the filter.
                if (Intrinsics.areEqual("mmc.talvavan.login.action", action)) {
                    String pkg = intent.getStringExtra("talvavan_login_pkg");
                    // A missing or empty package extra drops the broadcast, so a broadcast naming
                    // no target never triggers the callback.
                    if (!TextUtils.isEmpty(pkg)) {
                        String packageName = context2.getPackageName();
                        if (Intrinsics.areEqual(pkg, packageName)) {
                            // Defaults to 0 when the sender put no type extra.
                            int type = intent.getIntExtra("talvavan_login_type", 0);
                            callback.invoke(Integer.valueOf(type));
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // The flag is cleared before unregistering, so a repeated onDestroy cannot unregister the
        // same receiver a second time, which Android would reject with an exception.
        if (this.registered) {
            this.registered = false;
            if (this.receiver != null) {
                Context context = this.context;
                android.content.BroadcastReceiver broadcastReceiver = this.receiver;
                context.unregisterReceiver(broadcastReceiver);
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        // The receiver is registered once; later resumes before onDestroy keep that registration.
        if (this.registered) {
            return;
        }
        // The flag is set before registering, so a re-entrant resume cannot register the receiver
        // again.
        this.registered = true;
        android.content.BroadcastReceiver broadcastReceiver = this.receiver;
        IntentFilter intentFilter = new IntentFilter("mmc.talvavan.login.action");
        BroadcastHelper.registerReceiver(this.context, broadcastReceiver, intentFilter);
    }
}
