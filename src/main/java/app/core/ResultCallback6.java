/*
 * Callback that receives the resulting list of PagerTab entries in one call.
 */
package app.core;

import java.util.List;

/**
    * 结果回调
    */
public interface ResultCallback6 {
    void onResults(List<PagerTab> tabs);
}
