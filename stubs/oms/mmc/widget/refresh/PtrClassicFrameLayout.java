// Stand-in for the pull-to-refresh widget (an Ultra-Pull-To-Refresh fork, oms.mmc.widget.refresh),
// not served by any registry: the variant with the classic header, whose "last updated" time is
// stored under a key; without a header the key is only kept.
package oms.mmc.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    private String lastUpdateTimeKey;

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLastUpdateTimeKey(String key) {
        this.lastUpdateTimeKey = key;
    }
}
