/*
 * Lazily created singleton that keeps a deduplicated list of ArchiveListener controllers and
 * refreshes them on demand. register and unregister ignore null and keep at most one entry per
 * controller by equals. releaseDetachedControllers walks the list, calls refresh on controllers
 * whose Android host is still live, and then drops those whose host is gone.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;

/**
 * description: 不同类型的statusController的统一管理.
 */
@StabilityInferred(parameters = 0)
public final class StatusControllerManager {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin lazy without a mode synchronizes first access, so concurrent getInstance calls share
     * one instance.
     */
    private static final Lazy<StatusControllerManager> INSTANCE_PROVIDER = kotlin.LazyKt.lazy(StatusControllerManager::createInstance);

    private StatusControllerManager() {
    }

    private static final StatusControllerManager createInstance() {
        return new StatusControllerManager();
    }

    // Static form of Companion.getInstance() for Kotlin callers, which cannot reach the Companion field.
    public static StatusControllerManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final StatusControllerManager getInstance() {
            return (StatusControllerManager) getInstanceProvider().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final ArrayList<ArchiveListener> controllers = new ArrayList<>();

    /**
     * Collects controllers found dead during a pass. They are removed after the loop, because
     * removing from controllers while iterating it would throw ConcurrentModificationException.
     */
    private final ArrayList<Object> pendingRemovals = new ArrayList<>();

    /**
     * 注册.
     */
    public final void register(ArchiveListener statusController) {
        if (statusController == null) {
            return;
        }
        // contains uses equals, so an equal controller is never added twice.
        if (!controllers.contains(statusController)) {
            controllers.add(statusController);
        }
    }

    /**
     * 取消注册.
     */
    public final void unregister(ArchiveListener statusController) {
        if (statusController == null) {
            return;
        }
        // Unregistering a controller that is not in the list changes nothing.
        if (controllers.contains(statusController)) {
            controllers.remove(statusController);
        }
    }

    //对仍存活的StatusController执行回调，并移除已销毁或已分离的
    public final void releaseDetachedControllers() {
        Function1<ArchiveListener, Unit> block = StatusControllerManager::releaseController;
        // refresh runs inside this loop, so a refresh that calls register or unregister would
        // change controllers mid-iteration; such calls have to happen outside this method.
        for (ArchiveListener controller : controllers) {
            // Activities count as dead once finishing or destroyed, Fragments once detached or not
            // added, and Views once off the window; dead ones are queued and live ones refreshed.
            if (controller instanceof Activity) {
                if (((Activity) controller).isFinishing() || ((Activity) controller).isDestroyed()) {
                    pendingRemovals.add(controller);
                } else {
                    block.invoke(controller);
                }
            } else if (controller instanceof Fragment) {
                if (((Fragment) controller).isDetached() || !((Fragment) controller).isAdded()) {
                    pendingRemovals.add(controller);
                } else {
                    block.invoke(controller);
                }
            } else if (controller instanceof View) {
                if (!((View) controller).isAttachedToWindow()) {
                    pendingRemovals.add(controller);
                } else {
                    block.invoke(controller);
                }
            } else if (controller instanceof MultiTypeItemDelegate) {
                // MultiTypeItemDelegate controllers are always refreshed and never pruned;
                // controllers of any other type are neither refreshed nor removed.
                block.invoke(controller);
            }
        }
        Iterator<Object> iterator = pendingRemovals.iterator();
        for (; iterator.hasNext(); ) {
            Object next = iterator.next();
            TypeIntrinsics.asMutableCollection(controllers).remove(next);
        }
        // Clearing keeps the next pass from removing the same entries again.
        pendingRemovals.clear();
    }

    /**
     * Adapts refresh to Function1 by returning Unit.INSTANCE.
     */
    private static final Unit releaseController(ArchiveListener statusController) {
        statusController.refresh();
        return Unit.INSTANCE;
    }

    public static final int MAX_CONTROLLERS = 8;

    public static final Lazy getInstanceProvider() {
        return INSTANCE_PROVIDER;
    }
}
