/*
 * Bundles a whole permission request as a no-argument action that calls launchWithFallback with
 * denial and explanation actions built from the same permission, msg and onGranted.
 */
package oms.mmc.actresult.launcher

private class DialogLaunchAction(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val onGranted: () -> Unit,
    private val msg: String
) : () -> Unit {
    override fun invoke() {
        launcher.launchWithFallback(
            permission,
            onGranted,
            DialogDeniedAction(launcher, permission),
            DialogExplainAction(launcher, permission, msg, onGranted)
        )
    }
}
