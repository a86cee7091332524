/*
 * Content observer that sets its owning ChangeFlag's flag to true whenever a change is reported,
 * leaving that flag for other code to read.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Objects;

final class ChangeObserver extends ContentObserver {
  final ChangeFlag owner;

  ChangeObserver(ChangeFlag changeFlag, Handler handler) {
    super(null);
    this.owner = Objects.requireNonNull(changeFlag);
  }

  @Override
  public final void onChange(boolean z) {
    this.owner.getFlag().set(true);
  }
}
