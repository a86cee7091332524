package app.core;

import oms.mmc.lib_highlight.HighLightView;

/**
 * The goods detail screen as its guide helper sees it: it shows a highlight once the helper
 * finds the screen ready for it.
 */
public interface GoodsDetailCallback {
    void showHighLight(HighLightView view);
}
