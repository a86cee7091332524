/*
 * Forwards one click to every listener in the host ListPopupLayout's clickListeners collection,
 * passing the clicked view to each.
 */
package app.core;

import android.view.View;

final class MultiClickListener2 implements View.OnClickListener {
    final ListPopupLayout host;

    MultiClickListener2(ListPopupLayout listPopupLayout) {
        this.host = listPopupLayout;
    }

    @Override
    public final void onClick(View view) {
        for (View.OnClickListener l : host.clickListeners) {
            l.onClick(view);
        }
    }
}
