/*
 * Process-wide holder of a paid/free state that it pushes to registered observers. A refresh
 * dispatches at once for VIP users. For other users it queries paid orders on the main looper,
 * after one second when asked to wait, then saves whether any paid order came back and dispatches.
 * A dispatch notifies only when the computed state differs from lastState, and it drops Activity,
 * Fragment and View observers that are finishing, detached or unattached. The single instance is
 * built lazily through Companion.getInstance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.talvavan.pay.model.ResultModel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class ObserverStateManager {
    public static final ObserverStateManager.Companion Companion = new Companion();
    /**
     * Kotlin lazy uses synchronized initialization by default, so the first getInstance builds
     * exactly one manager.
     */
    private static final Lazy<ObserverStateManager> instanceHolder = kotlin.LazyKt.lazy(() -> createInstance());
    private final ArrayList<PayStateObserver> observers;
    /**
     * Gone observers are collected here and removed after the loop, because removing them inside
     * the for-each would throw ConcurrentModificationException.
     */
    private final ArrayList<Object> pendingRemovals;
    private final int freeState;
    /**
     * Never assigned, so it keeps the default 0.
     */
    private int paidState;
    private int lastState;
    private boolean isPaid;

    public ObserverStateManager() {
        this.observers = new ArrayList<>();
        this.pendingRemovals = new ArrayList<>();
        this.freeState = 1;
        // -1 matches neither state (free 1, paid 0), so the first dispatch always notifies.
        this.lastState = -1;
        // Starts from the flag saved by an earlier run, or false when none was saved.
        this.isPaid = this.readPaidFlag();
    }

    public static final ObserverStateManager getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    private final void notifyObserver(PayStateObserver observer) {
        // Observers get onPaidState only when the last dispatched state equals paidState; every
        // other value gives onFreeState.
        if (this.lastState == this.paidState) {
            observer.onPaidState();
        } else {
            observer.onFreeState();
        }

    }

    /**
     * Because isPaidEnabled always returns false, this sets lastState to freeState; after the first
     * run, later runs return early.
     */
    private final void dispatchState() {
        if (this.isPaidEnabled()) {
            if (this.lastState == this.paidState) {
                return;
            }

            this.lastState = this.paidState;
        } else {
            if (this.lastState == this.freeState) {
                return;
            }

            this.lastState = this.freeState;
        }

        // Observers of any other type are neither notified nor removed.
        for (PayStateObserver observer : this.observers) {
            boolean gone;
            if (observer instanceof Activity) {
                Activity activity = (Activity) observer;
                gone = activity.isFinishing() || activity.isDestroyed();
                if (!gone) {
                    this.notifyObserver(observer);
                } else {
                    this.pendingRemovals.add(observer);
                }
            } else if (observer instanceof Fragment) {
                Fragment fragment = (Fragment) observer;
                // A Fragment that is detached or not added counts as gone.
                gone = fragment.isDetached() || !fragment.isAdded();
                if (!gone) {
                    this.notifyObserver(observer);
                } else {
                    this.pendingRemovals.add(observer);
                }
            } else if (observer instanceof View) {
                if (!((View) observer).isAttachedToWindow()) {
                    this.pendingRemovals.add(observer);
                } else {
                    this.notifyObserver(observer);
                }
            } else if (observer instanceof MultiTypeItemDelegate) {
                this.notifyObserver(observer);
            }
        }

        for (Object removed : this.pendingRemovals) {
            this.observers.remove(removed);
        }

        this.pendingRemovals.clear();
    }

    private static final ObserverStateManager createInstance() {
        return new ObserverStateManager();
    }

    private final boolean readPaidFlag() {
        return PreferenceStore.getBoolean("key_local_is_paid_anything", false);
    }

    private final boolean isVip() {
        VipManager.Companion vipManager = VipManager.Companion;
        return vipManager.getInstance().isCompassVip() || vipManager.getInstance().isPlatformVip();
    }

    private final void checkPaidStatus(boolean delayed) {
        // VIP users dispatch at once, without querying orders.
        if (this.isVip()) {
            this.dispatchState();
        } else {
            // delayed=true waits 1000 ms. false still posts to the main looper, so the query runs
            // after the current message.
            long delay = delayed ? 1000L : 0L;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> queryPaidOrders(this), delay);
        }
    }

    private static final void queryPaidOrders(ObserverStateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Context context = AppContextHolder.Companion.getInstance().getContext();
        String appId = AppInfo2.getAppId(context);
        String userId = AccountManager.getInstance().getUserId();
        String tag = manager.getClass().getSimpleName();
        // Queries orders for the listed product types with the "paid" filter, passing this class's
        // simple name as the tag. The result goes to onPaidStatusLoaded.
        PayApi.getOrdersPage(context, tag, appId, userId, "vip,ziwei,bazi,tools,fengshui,bz_zw_integration,hepan,mingdeng,cangbaoge", new String[]{"paid"}, (String[]) null, 1, 10, (model) -> onPaidStatusLoaded(manager, model));
    }

    private static final void onPaidStatusLoaded(ObserverStateManager manager, ResultModel model) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        boolean paid = false;
        // A null model, or a null or empty list, counts as not paid, so such a result clears the
        // saved flag.
        if (model != null) {
            Collection list = model.getList();
            if (list != null && !list.isEmpty()) {
                paid = true;
            }
        }
        manager.isPaid = paid;
        // Dispatches before saving, so observers hear the new state even before the flag is
        // written.
        manager.dispatchState();
        manager.savePaidFlag(manager.isPaid);
    }

    private static final void onPaidMarked(ObserverStateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // isPaid was already set to true by markPaidDelayed. This only saves the flag, then
        // dispatches.
        manager.savePaidFlag(true);
        manager.dispatchState();
    }

    private final void savePaidFlag(boolean paid) {
        PreferenceStore.putBoolean("key_local_is_paid_anything", paid);
    }

    public final boolean isPaidEnabled() {
        return false;
    }

    /**
     * Resets both the in-memory and the saved flag, then dispatches. If the state is already free,
     * that dispatch returns early.
     */
    public final void clearPaid() {
        this.isPaid = false;
        this.savePaidFlag(false);
        this.dispatchState();
    }

    public final void markPaidDelayed() {
        // isPaid changes now, but saving the flag and dispatching wait 800 ms on the main looper.
        this.isPaid = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> onPaidMarked(this), 800L);
    }

    public final void refresh(boolean delayed) {
        // Delegates to checkPaidStatus with the same delay choice.
        this.checkPaidStatus(delayed);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Reads the lazy holder, so the first call on any thread creates the manager.
         */
        public final ObserverStateManager getInstance() {
            Lazy holder = ObserverStateManager.getInstanceHolder();
            return (ObserverStateManager) holder.getValue();
        }
    }

}
