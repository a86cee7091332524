/*
 * Lifecycle observer with no behaviour of its own: onResume only checks its argument and defers to
 * the interface's default, and INSTANCE is a Companion whose only members are its constructors.
 */
package com.wz.platform.vip.code;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VIPManager implements DefaultLifecycleObserver {

    public static final Companion INSTANCE = new Companion(null);
    public static final int $stable = 8;

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this only runs the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
