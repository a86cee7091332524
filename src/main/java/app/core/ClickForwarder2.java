/*
 * Forwards a click to the owning ActionSheet: it dismisses the sheet first, then passes the sheet
 * to ActionSheet.access$27700.
 */
package app.core;

import android.view.View;

final class ClickForwarder2 implements View.OnClickListener {
    final ActionSheet owner;

    ClickForwarder2(ActionSheet sheet) {
        this.owner = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismissSheet();
        ActionSheet.access$27700(this.owner);
    }
}
