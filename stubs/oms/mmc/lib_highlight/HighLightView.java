// Stand-in for the maker's highlight library (oms.mmc.lib_highlight): HighLightView, the guide
// overlay that dims the screen around a highlighted view. Only what callers use so far.
package oms.mmc.lib_highlight;

import android.content.Context;
import android.widget.FrameLayout;

public class HighLightView extends FrameLayout {

    public HighLightView(Context context) {
        super(context);
    }
}
