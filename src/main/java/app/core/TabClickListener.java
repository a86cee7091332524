/*
 * Click handler for tab headers. The clicked view's tag holds the tab index. Selecting a tab that
 * has a query code also notifies the host's listeners and shows a querying message in that tab's
 * content layout.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;

final class TabClickListener implements View.OnClickListener {
    final TabHost owner;

    TabClickListener(TabHost host) {
        owner = host;
    }

    @Override
    public final void onClick(View view) {
        Integer tab = (Integer) view.getTag();
        if (tab == owner.currentTab) {
            // Clicking the tab that is already current does nothing.
            return;
        }

        owner.selectTab(tab);
        if (owner.queryOnSelect) {
            if (!TextUtils.isEmpty(owner.tabs[tab].code)) {
                // listeners receive the tab's code as tag; the index is restored afterwards
                view.setTag(owner.tabs[tab].code);
                Iterator<View.OnClickListener> iterator = owner.tabClickListeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    iterator.next().onClick(view);
                }
                TabHost.access$27700(owner, (LinearLayout) owner.tabs[tab].contentLayout, "正在查询。。。");
                TabHost.access$24500(owner);
            }
        }

        // Puts the Integer index back even when no query ran, because the next click casts the tag
        // to Integer.
        view.setTag(tab);
    }
}
