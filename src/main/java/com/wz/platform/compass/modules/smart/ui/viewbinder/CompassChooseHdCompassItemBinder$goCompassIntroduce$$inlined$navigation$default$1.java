/*
 * Continues the introduction navigation after the interceptor chain. onContinue dispatches on the
 * resolved postcard's route type, and only the activity case builds an Intent, hands the launch to
 * the UI thread and reports onArrival. onInterrupt reports the originally built postcard to the
 * navigation callback and drops the throwable. goCompassIntroduce passes a null
 * NavigationCallback, so when started from there neither report happens.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;

import app.core.RouteTypeSwitchMap;

import kotlin.jvm.internal.Intrinsics;

public final class CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1
        implements InterceptorCallback {
    final FragmentActivity activity;
    final NavigationCallback callback;
    /**
     * Postcard as first built; onInterrupt reports this one, not the one handed on by
     * interceptors.
     */
    final Postcard sourcePostcard;
    final CompassChooseHdCompassItemBinder binder;

    public CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1(FragmentActivity activity,
            NavigationCallback callback, Postcard postcard, CompassChooseHdCompassItemBinder binder) {
        this.activity = activity;
        this.callback = callback;
        this.sourcePostcard = postcard;
        this.binder = binder;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // A null postcard ends navigation without any callback.
        if (postcard != null) {
            FragmentActivity activity = this.activity;
            NavigationCallback callback = this.callback;
            RouteType type = postcard.getType();
            int typeIndex;
            if (type == null) {
                typeIndex = -1;
            } else {
                // The ordinal is mapped to a case number; a null type becomes -1, matches no case,
                // and nothing happens.
                typeIndex = RouteTypeSwitchMap.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()];
            }
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    // Cases 3 to 5 create the destination through its public no-argument
                    // constructor and give a Fragment the postcard's extras as arguments. Any
                    // reflection failure is printed and swallowed.
                    if (typeIndex == 3 || typeIndex == 4 || typeIndex == 5) {
                        Class<?> destination = postcard.getDestination();
                        try {
                            Object instance = destination.getConstructor().newInstance();
                            if (instance instanceof Fragment) {
                                ((Fragment) instance).setArguments(postcard.getExtras());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    postcard.getProvider();
                }
            } else {
                // Case 1 builds an explicit Intent to the destination class, copying extras,
                // non-zero flags and a non-null action.
                Intent intent = new Intent(activity, postcard.getDestination());
                Bundle extras = postcard.getExtras();
                if (extras != null) {
                    Intrinsics.checkNotNull(extras);
                    intent.putExtras(extras);
                }
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                String action = postcard.getAction();
                if (action != null) {
                    Intrinsics.checkNotNull(action);
                    intent.setAction(postcard.getAction());
                }
                // runOnUiThread runs at once on the main thread and otherwise posts, so onArrival
                // below can come before the launch actually runs.
                activity.runOnUiThread(new CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1(postcard,
                        activity, intent, binder));
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        }
    }

    @Override
    public void onInterrupt(Throwable e) {
        NavigationCallback callback = this.callback;
        if (callback != null) {
            callback.onInterrupt(sourcePostcard);
        }
    }
}
