package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the SDK's sized ad slot: like {@link MMCAdView}, an empty frame with no ad network.
 */
public class MMCAdSizeView extends MMCAdView {
    public MMCAdSizeView(Context context) {
        this(context, null);
    }

    public MMCAdSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
