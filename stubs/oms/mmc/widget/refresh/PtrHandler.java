// Stand-in for the pull-to-refresh widget (an Ultra-Pull-To-Refresh fork, oms.mmc.widget.refresh),
// not served by any registry: the handler a PtrFrameLayout asks and tells about a refresh.
package oms.mmc.widget.refresh;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
