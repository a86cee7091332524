/*
 * Click handler that stores the clicked view's String tag as the owner's current tag, refreshes
 * the checked state and navigates with that tag.
 */
package app.core;

import android.view.View;

final class TagClickListener2 implements View.OnClickListener {
    final ProtocolPage owner;

    TagClickListener2(ProtocolPage adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onClick(View v) {
        String tag = (String) v.getTag();
        owner.currentTag = tag;
        owner.setChecked();
        owner.navigate(tag, "");
    }
}
