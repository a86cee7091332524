/*
 * A click handler on an ActionSheet. In order, it releases the sheet's presenter, hides the soft
 * keyboard for the sheet's window, logs an analytics event, and opens the user protocol page with
 * the title and URL from the sheet's items.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class OpenProtocolClickListener implements View.OnClickListener {
    final ActionSheet sheet;

    OpenProtocolClickListener(ActionSheet actionSheet) {
        this.sheet = actionSheet;
    }

    @Override
    public final void onClick(View it) {
        this.sheet.presenter.release();
        InputMethodManager systemService = (InputMethodManager) this.sheet.context.getSystemService("input_method");
        ActionSheet actionSheet = this.sheet;
        systemService.hideSoftInputFromWindow(actionSheet.getWindowToken(), 0);
        // The event name is the page key plus a fixed suffix; for example, page key "vip" gives
        // "vip_open_user_protocol".
        Analytics.trackEvent(this.sheet.context, this.sheet.pageKey + "_open_user_protocol");
        ActionSheet actionSheet2 = this.sheet;
        actionSheet2.openProtocol(actionSheet2.items.getTitle(), this.sheet.items.getUrl());
    }
}
