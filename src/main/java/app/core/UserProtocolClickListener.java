/*
 * Handles a tap on a ProtocolPage's user-protocol link. It hides the agreement view and the soft
 * keyboard, logs an event named by the page's prefix plus "_open_user_protocol", then opens the
 * protocol using its title and URL.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class UserProtocolClickListener
        implements View.OnClickListener
{
    final ProtocolPage page;

    UserProtocolClickListener(ProtocolPage smallProtocolDialog)
    {
        this.page = smallProtocolDialog;
    }

    public final void onClick(View view)
    {
        this.page.agreementView.hide();
        ((InputMethodManager)this.page.context.getSystemService("input_method"))
                .hideSoftInputFromWindow(this.page.getWindowToken(), 0);
        Analytics.onEvent(this.page.context, this.page.eventPrefix + "_open_user_protocol");

        ProtocolPage protocolPage = this.page;
        protocolPage.openProtocol(protocolPage.protocolInfo.getTitle()
                , this.page.protocolInfo.getUrl());
    }
}
