/*
 * When the popup is dismissed, restores the owner's content view to the shared bottom margin and
 * the owner's saved content height. It then sets the params again so the layout picks up the
 * change.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PopupOwner owner;

    PopupDismissListener(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        // The cast requires the content view's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.owner.contentView.getLayoutParams();
        layoutParams.bottomMargin = LayoutConstants.bottomMargin;
        layoutParams.height = this.owner.contentHeight;
        this.owner.contentView.setLayoutParams(layoutParams);
    }
}
