/*
 * Click handler that disables the panel's trigger view, hides the collapsed view and shows the
 * expanded view.
 */
package app.core;

import android.view.View;

final class ShowHideOnClickListener implements View.OnClickListener {
    final StatePanel owner;

    ShowHideOnClickListener(StatePanel panel) {
        owner = panel;
    }

    @Override
    public final void onClick(View view) {
        owner.triggerView.setEnabled(false);
        // 8 is View.GONE and 0 is View.VISIBLE.
        owner.collapsedView.setVisibility(8);
        owner.expandedView.setVisibility(0);
    }
}
