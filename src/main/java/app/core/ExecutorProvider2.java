/*
 * Holds three executors, each injected under its own qualifier annotation, and hands each back
 * unchanged from the matching getter. Callers choose an executor by the scope annotation.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class ExecutorProvider2 {

  private final Executor blockingExecutor;

  private final Executor backgroundExecutor;

  private final Executor lightweightExecutor;

  public ExecutorProvider2(
      @NonNull @BlockingScope Executor blockingExecutor,
      @NonNull @LightweightScope Executor lightweightExecutor,
      @NonNull @TargetScope Executor backgroundExecutor) {
    this.blockingExecutor = blockingExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  @NonNull
  @LightweightScope
  public Executor getLightweightExecutor() {
    return lightweightExecutor;
  }

  @NonNull
  @TargetScope
  public Executor getBackgroundExecutor() {
    return backgroundExecutor;
  }

  @NonNull
  @BlockingScope
  public Executor getBlockingExecutor() {
    return blockingExecutor;
  }
}
