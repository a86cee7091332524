/*
 * TimerTask that posts message 3 to the owner's handler unless the countdown has already finished.
 * It then cancels and purges the timer, so no later run follows.
 */
package app.core;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
  final CountdownTimer.TimerState owner;

  CountdownTask(CountdownTimer.TimerState state) {
    this.owner = state;
  }

  @Override
  public final void run() {
    if(!owner.outer.finished){
      owner.outer.handler.sendEmptyMessage(3);
    }
    owner.outer.timer.cancel();
    owner.outer.timer.purge();
  }
}
