package app.core;

/** Implementation for a {@link Tracker.Listener} that is empty and does nothing. */
public class EmptyListener implements Tracker.Listener {

  /**
   * Every callback does nothing.
   */
  @Override
  public void onStart(Tracker tracker) {}

  @Override
  public void onEnd(Tracker tracker) {}

  @Override
  public void onCancel(Tracker tracker) {}

  @Override
  public void onRepeat(Tracker tracker) {}
}
