/*
 * Retry step given to explainHandler: it re-runs launchByTip for the same permission and msg, so
 * the tip is shown again before the new request.
 */
package oms.mmc.actresult.launcher

internal class DialogRetryAction(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val msg: String,
    private val onGranted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        launcher.launchByTip(
            permission,
            msg,
            DialogGrantedCallback(onGranted)
        )
    }
}
