/*
 * Wraps onGranted in a function object so it can be passed as a no-argument callback.
 */
package oms.mmc.actresult.launcher

internal class DialogGrantedCallback(private val onGranted: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGranted()
    }
}
