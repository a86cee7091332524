/*
 * Handles each click by having its ActionSheet run performAction and then onActionPerformed, in
 * that order.
 */
package app.core;

import android.view.View;

final class ClickListener implements View.OnClickListener {
    final ActionSheet owner;

    ClickListener(ActionSheet owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        this.owner.performAction();
        this.owner.onActionPerformed();
    }
}
