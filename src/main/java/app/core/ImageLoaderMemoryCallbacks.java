/*
 * Relays memory-trim and connectivity events to a RealImageLoader that is held only weakly.
 * Whenever an event finds the loader collected, shutdown unregisters the component callbacks and
 * stops the network observer, and the AtomicBoolean makes that happen only once. isOnline starts
 * from the observer's reading and is updated by connectivity callbacks.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import coil.RealImageLoader;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageLoaderMemoryCallbacks implements ComponentCallbacks2, ConnectivityObserver.Listener {
    public static final Companion companion = new Companion(null);
    private final Context context;
    private final WeakReference<RealImageLoader> loaderRef;
    /**
     * Volatile so that a write made in a connectivity callback is visible to readers on other
     * threads.
     */
    private volatile boolean isOnline;
    private final ConnectivityObserver networkObserver;
    private final AtomicBoolean shutdownFlag;

    public ImageLoaderMemoryCallbacks(RealImageLoader imageLoader, Context context, boolean observeNetwork) {
        ConnectivityObserver observer;
        this.context = context;
        this.loaderRef = new WeakReference<>(imageLoader);
        // With observeNetwork false, the observer is a NoOpNetworkObserver and this object is not
        // passed to it as a listener.
        if (observeNetwork) {
            imageLoader.h();
            observer = ConnectivityObservers.create(context, this, null);
        } else {
            observer = new NoOpNetworkObserver();
        }
        this.networkObserver = observer;
        this.isOnline = observer.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    /**
     * Memory callbacks reach this object only after this call, and shutdown undoes it.
     */
    public final void registerCallbacks() {
        this.context.registerComponentCallbacks(this);
    }

    /**
     * getAndSet makes a repeated or concurrent call return early, so unregistering and observer
     * shutdown run once.
     */
    public final void shutdown() {
        if (this.shutdownFlag.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes carry nothing to forward; they serve only as a point to shut down
        // once the loader is gone.
        if (this.loaderRef.get() == null) {
            shutdown();
            Unit unitValue = Unit.INSTANCE;
        }
    }

    @Override
    public void onLowMemory() {
        // Low memory is forwarded as trim level 80, which is
        // ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
        onTrimMemory(80);
    }

    @Override
    public void onConnectivityChanged(boolean isOnline) {
        RealImageLoader realImageLoader = this.loaderRef.get();
        Unit unitValue = null;
        if (realImageLoader != null) {
            realImageLoader.h();
            this.isOnline = isOnline;
            unitValue = Unit.INSTANCE;
        }
        if (unitValue == null) {
            shutdown();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        RealImageLoader realImageLoader = this.loaderRef.get();
        Unit unitValue = null;
        if (realImageLoader != null) {
            realImageLoader.h();
            realImageLoader.l(level);
            unitValue = Unit.INSTANCE;
        }
        if (unitValue == null) {
            shutdown();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
