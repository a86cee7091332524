/*
 * Forwards each content change it observes to its owner's notifyChange, ignoring selfChange;
 * callbacks arrive on the handler given to the constructor.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {

    final ContentOwner owner;

    ContentChangeObserver(ContentOwner owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.notifyChange();
    }
}
