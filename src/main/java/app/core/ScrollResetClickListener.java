/*
 * On click, resets the controller's scroll and then sets its y field to 100, so y ends at 100
 * whatever the reset wrote.
 */
package app.core;

import android.view.View;

final class ScrollResetClickListener
        implements View.OnClickListener {
    final ScrollController owner;

    ScrollResetClickListener(ScrollController controller) {
        owner = controller;
    }

    @Override
    public final void onClick(View view) {
        owner.resetScroll();
        owner.y = 100;
    }
}
