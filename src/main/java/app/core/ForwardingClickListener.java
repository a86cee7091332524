/*
 * Click listener that ignores the clicked view and calls onActionClick on its ActionHost.
 */
package app.core;

import android.view.View;

final class ForwardingClickListener implements View.OnClickListener {
    final ActionHost target;

    ForwardingClickListener(ActionHost target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.onActionClick();
    }
}
