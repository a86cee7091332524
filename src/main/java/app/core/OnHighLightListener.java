/*
 * Callback that receives a HighLightView through onHighLight.
 */
package app.core;

import oms.mmc.lib_highlight.HighLightView;

public interface OnHighLightListener {
    void onHighLight(HighLightView highLightView);
}
