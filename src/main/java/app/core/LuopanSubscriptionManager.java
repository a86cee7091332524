/*
 * Tracks whether the advanced compass subscription is active. The flag is persisted in
 * CompassPrefs, so every read goes straight to preferences. checkSubscription fetches the expiry
 * from the server through SubscribeCallback, compares it with the current time, stores the result
 * and then passes it to an optional callback. Only one instance exists, created lazily under
 * synchronization and reached through Companion.getInstance().
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

/**
 * High order Compass subscription manager
 */
@StabilityInferred(parameters = 1)
public final class LuopanSubscriptionManager {

    public static final LuopanSubscriptionManager.Companion Companion = new LuopanSubscriptionManager.Companion((DefaultConstructorMarker)null);

    private static final Lazy<LuopanSubscriptionManager> instanceHolder;

    // VIP表示
    public boolean isVip() {
        return CompassPrefs.Companion.getInstance().isSubscribeGaojiLuopan();
    }

    // VIP表示设定
    public void setVip(boolean value) {
        CompassPrefs.Companion.getInstance().setSubscribeGaojiLuopan(value);
    }

    // 获取要保存的VIP状态
    private boolean isVipValid(long expiredAtMillis) {
        // Remaining time in milliseconds, where a positive value means active. Example: an expiry
        // of 5000 ms ahead gives 5000, so the flag is stored as true. Either way the result is
        // written to preferences as a side effect.
        long isVipValid = expiredAtMillis - System.currentTimeMillis();
        if (isVipValid > 0L) {
            setVip(true);
            return true;
        } else {
            setVip(false);
            return false;
        }
    }

    // 请求订阅结果
    private final void subscribeResult(Function1<? super Long, Unit> function) {
        // The callback receives the expiry time already converted to milliseconds.
        SubscriptionApi.INSTANCE.fetchSubscribeStatus("gaoji_luopan_subscribe", new SubscribeCallback(function));
    }

    // 更新订阅
    public final void checkSubscription(Function1<? super Boolean, Unit> function) {
        this.subscribeResult(expiredAt -> notifySubscribe(this, function, expiredAt));
    }

    /**
     * Bridge for default arguments: when bit 0 of mask is set, the function is replaced by null.
     */
    public static void checkSubscription$default(LuopanSubscriptionManager manager, Function1 function, int mask, Object marker) {
        manager.checkSubscription((mask & 1) != 0 ? null : function);
    }

    // 订阅状态吊销
    public final void revokeVip() {
        setVip(false);
    }

    // 更新订阅
    public final void checkSubscriptionNoCallback() {
        // With a null callback, only the persisted flag is refreshed.
        this.checkSubscription((Function1) null);
    }

    private LuopanSubscriptionManager() {
    }

    private static final LuopanSubscriptionManager instanceHolder$lambda$1() {
        return new LuopanSubscriptionManager();
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    private static final Unit notifySubscribe(LuopanSubscriptionManager this$0, final Function1 callback, long expired_at) {
        Intrinsics.checkNotNullParameter(this$0, "");
        boolean subValue = this$0.isVipValid(expired_at);
        // A null callback is allowed. The flag has already been saved before this check.
        if (callback != null) {
            callback.invoke(subValue);
        }
        return Unit.INSTANCE;
    }

    // Singleton module for create only one instance
    public static final class Companion {

        public final LuopanSubscriptionManager getInstance() {
            return (LuopanSubscriptionManager) LuopanSubscriptionManager.getInstanceHolder().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        // SYNCHRONIZED mode makes concurrent first calls construct a single instance.
        instanceHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> instanceHolder$lambda$1());
    }
}
