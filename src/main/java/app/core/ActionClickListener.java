/*
 * Forwards every click on the view it is attached to to the owning ActionHost's onActionClicked,
 * whichever view was clicked.
 */
package app.core;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final ActionHost owner;

    ActionClickListener(ActionHost actionHost) {
        this.owner = actionHost;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onActionClicked();
    }
}
