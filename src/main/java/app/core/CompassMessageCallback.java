/*
 * Runs when a Handler message arrives, and only acts while the owning ListPage's state is pending.
 * If the shared PageState.items list has entries, it appends one row per item, puts the first
 * item's text in the summary view and shows it. Otherwise it reports no data, sets the state back
 * to idle and shows the no-data message.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

final class CompassMessageCallback implements Handler.Callback {
    final ListPage owner;

    CompassMessageCallback(ListPage owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (owner.state.status == AlmanacFlags.STATE_PENDING.intValue()) {
            Map stats = new HashMap();
            owner.rows.remove(stats);
            if (PageState.items != null && PageState.items.size() > 0) {
                int size = PageState.items.size();
                int i = 0;
                while (i < size) {
                    ListItem item = PageState.items.get(i);
                    Map stat_map = ListPage.toRow(item);
                    owner.rows.add(stat_map);
                    // Only the first item feeds the summary. Its title and subtitle are joined
                    // directly, then a space and the row's "text2" value follow.
                    if (i == 0) {
                        owner.summaryView.showText(item.getTitle() + item.getSubtitle() + " " + stat_map.get("text2"));
                    }
                    i++;
                }
                // 0 and 8 are the Android View VISIBLE and GONE values, so the summary appears and
                // the empty placeholder is removed.
                owner.summaryView.setVisibility(0);
                owner.emptyView.setVisibility(8);
            } else {
                owner.onNoData();
                owner.state.status = AlmanacFlags.STATE_IDLE;
                owner.showMessage(LocaleStrings.instance.noDataText, owner.state.query, owner.state.forceRefresh);
            }
        }
        return true;
    }
}
