/*
 * On each click, asks its ActionHost to open the stored url under the title in
 * LocaleStrings.instance.linkTitle, which is read at click time, not at construction.
 */
package app.core;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final ActionHost owner;
    final String url;

    LinkClickListener(ActionHost actionHost, String str) {
        this.owner = actionHost;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        this.owner.openLink(LocaleStrings.instance.linkTitle, this.url);
    }
}
