/*
 * Bridges an AndroidX Lifecycle to Glide LifecycleListener objects. It registers itself as an
 * observer at construction and forwards start, stop and destroy events to every listener in its
 * set. A listener added late is brought to the current state immediately, so it does not miss a
 * state that was already reached. On destroy it stops observing, so later events are not
 * forwarded.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.manager.LifecycleListener;

final class LifecycleListenerManager implements DataRecordListener, LifecycleObserver {
  @NonNull private final Lifecycle lifecycle;
  @NonNull private final Set<LifecycleListener> listeners = new HashSet<>();

  LifecycleListenerManager(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  @Override
  public void onAdded(@NonNull LifecycleListener target) {
    listeners.add(target);

    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      target.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      target.onStart();
    } else {
      target.onStop();
    }
  }

  @Override
  public void onRemoved(@NonNull LifecycleListener target) {
    listeners.remove(target);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    // Iterates over a snapshot, so a listener can remove itself during the callback without
    // breaking the loop.
    for (LifecycleListener target : com.bumptech.glide.util.Util.getSnapshot(listeners)) {
      target.onDestroy();
    }
    owner.getLifecycle().removeObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    for (LifecycleListener target : com.bumptech.glide.util.Util.getSnapshot(listeners)) {
      target.onStart();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    for (LifecycleListener target : com.bumptech.glide.util.Util.getSnapshot(listeners)) {
      target.onStop();
    }
  }
}
