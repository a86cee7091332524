/*
 * Reports the "everyday_read_guji" task once its lifecycle owner has stayed created for one
 * minute. onCreate posts the report to a main-thread handler, and onDestroy removes every pending
 * callback on that handler, so a page closed before the minute is up reports nothing.
 */
package com.wz.platform.home.controler;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.wz.platform.home.viewmodel.SignInViewModel;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class WebTimerLifecycleObserver implements DefaultLifecycleObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run builds a new SignInViewModel and ignores the report's result.
     */
    private final Function0<Unit> timerTask = () -> reportReadTask();

    private static final void invokeTask(Function0 task) {
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }

    private static final Unit reportReadTask() {
        new SignInViewModel().reportTaskTag("everyday_read_guji", (success, message) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        Handler handler2 = this.handler;
        Function0<Unit> function0 = this.timerTask;
        // Report the reading task after one minute on the page
        handler2.postDelayed(() -> invokeTask(function0), 60000L);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // A null token removes all callbacks and messages on this handler, which only this
        // observer posts to, so the pending report is dropped.
        this.handler.removeCallbacksAndMessages((Object) null);
    }
}
