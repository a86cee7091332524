/*
 * Click handler that refreshes the page. Unless the value resolved from config and state already
 * equals AlmanacFlags.FLAG_2, it selects FLAG_2 and applies it, first doing one extra refresh and
 * clearing needsRefresh when that flag is set.
 */
package app.core;

import android.view.View;

final class StateToggleListener implements View.OnClickListener {

    final ProtocolPage owner;

    StateToggleListener(final ProtocolPage owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int current = ConfigResolver.resolve(owner.config, owner.state);
        Integer target = AlmanacFlags.FLAG_2;
        if (current == target.intValue()) {
            owner.refresh();
            owner.refresh();
            return;
        }
        owner.refresh();
        if (owner.state.needsRefresh) {
            owner.refresh();
            owner.state.needsRefresh = false;
        }
        owner.state.selectedFlag = target;
        owner.applySelection();
    }
}
