/*
 * Click handler that resets the owner's input helper, hides the soft keyboard and logs an
 * open-protocol event keyed by page. It then opens the protocol by its name and URL.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ProtocolClickListener implements View.OnClickListener {
    final ProtocolOwner owner;

    ProtocolClickListener(ProtocolOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.inputHelper.reset();
        ((InputMethodManager) this.owner.context.getSystemService("input_method")).hideSoftInputFromWindow(this.owner.getWindowToken(), 0);
        // The event name is the owner's page key plus a fixed suffix; for example, key "login"
        // logs "login_open_user_protocol".
        Analytics.logEvent(this.owner.context, this.owner.pageKey + "_open_user_protocol");
        ProtocolOwner protocolOwner = this.owner;
        protocolOwner.openProtocol(protocolOwner.protocol.getName(), this.owner.protocol.getUrl());
    }
}
