package app.core;

import java.util.concurrent.Executor;

/**
 * An Executor that runs each task at once on the calling thread, so exceptions reach the caller.
 */
final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  private DirectExecutor() {
  }

  @Override
  public void execute(Runnable runnable) {
    runnable.run();
  }
}
