/*
 * Single-method callback interface that receives a HighLightView instance.
 */
package app.core;

import oms.mmc.lib_highlight.HighLightView;

public interface HighLightListener {
    void onHighLightTarget(HighLightView highlightView);
}
