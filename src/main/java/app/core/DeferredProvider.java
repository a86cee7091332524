package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

/**
 * Provider whose delegate is set later; subscribers are notified once it is provided.
 *
 * @param <T> type of the provided value.
 */
class DeferredProvider<T> implements Provider3<T>, ResultSource<T> {

  /**
   * Shared no-op placeholder; create() casts it to the caller's type, which is sound because it
   * ignores its argument.
   */
  private static final ResultSource.Callback<Object> noopCallback = ignored -> {};

  /**
   * The empty provider is told apart by identity, and its get() returns null before the delegate
   * is provided.
   */
  private static final Provider3<Object> emptyProvider = () -> null;

  /**
   * Starts as a no-op callback so that {@link #provide(Provider3)} can always call it; set to
   * null once the delegate is provided.
   */
  @GuardedBy("this")
  private ResultSource.Callback<T> callback;

  /** Equals {@code emptyProvider} until the delegate is provided. */
  private volatile Provider3<T> provider;

  private DeferredProvider(ResultSource.Callback<T> callback, Provider3<T> provider) {
    this.callback = callback;
    this.provider = provider;
  }
  /**
   * Creates a deferred provider that is later supposed to receive a delegate provider by calling
   * {@link #provide(Provider3)}.
   */
  @SuppressWarnings("unchecked")
  static <T> DeferredProvider<T> create() {
    return new DeferredProvider<>(
        (ResultSource.Callback<T>) (ResultSource.Callback<?>) noopCallback,
        (Provider3<T>) (Provider3<?>) emptyProvider);
  }

  /** Creates an done provider that has the delegate already. */
  static <T> DeferredProvider<T> ofProvider(Provider3<T> provider) {
    // With the callback already null, provide() must never be called on this instance; subscribers
    // are served immediately.
    return new DeferredProvider<>(null, provider);
  }

  @Override
  public T get() {
    return provider.get();
  }

  @Override
  public void subscribe(@NonNull Callback<T> callback) {
    // Fast path with no lock: once the volatile provider is set, it never goes back to
    // emptyProvider.
    Provider3<T> current = this.provider;
    if (current != emptyProvider) {
      // if the delegate is set, the callback can be called immediately.
      callback.onResult(current);
      return;
    }

    Provider3<T> provider;
    synchronized (this) {
      // is the delegate still unset?
      provider = this.provider;
      if (provider != emptyProvider) {
        // if the delegate is set, can exit the synchronize block with it.
      } else {
        // chains current observer with the callback
        Callback<T> ac = this.callback;
        // Each new subscriber wraps the earlier chain, so subscribers are notified in the order
        // they subscribed.
        this.callback = p -> DeferredProvider.fire(ac, callback, p);
        provider = null;
      }
    }

    // let the subscriber get the value outside the lock.
    if (provider != null) {
      callback.onResult(provider);
    }
  }

  /** Sets the delegate provider that will receive the events. */
  void provide(Provider3<T> provider) {
    // Checked before the lock, so two racing calls could both pass this guard.
    if (this.provider != DeferredProvider.emptyProvider) {
      throw new IllegalStateException("provide() can be called only once.");
    }

    Callback<T> c;
    synchronized (this) {
      c = this.callback;
      // By setting callback to null, all future subscribing
      // will no longer set callback but get from the provider here.
      this.callback = null;
      this.provider = provider;
    }

    // the pending callbacks are called outside the lock.
    c.onResult(provider);
  }

  /** Fires on both callbacks. */
  private static <T> void fire(Callback<T> ac, Callback<T> bc, Provider3<T> p) {
    ac.onResult(p);
    bc.onResult(p);
  }
}
