/*
 * Click handler for a ProtocolPage action button: it first notifies the page, then shows a
 * localized message in the page's message view, then calls a page helper with a value read from
 * the same page.
 */
package app.core;

import android.view.View;

final class ActionClickListener3 implements View.OnClickListener {
    final ProtocolPage host;

    ActionClickListener3(ProtocolPage protocolPage) {
        this.host = protocolPage;
    }

    @Override
    public final void onClick(View v) {
        this.host.onActionClick();
        this.host.messageView.show(LocaleStrings.instance.uiText41);
        ProtocolPage.access$46300(this.host, ProtocolPage.access$14700(this.host));
    }
}
