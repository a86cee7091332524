/*
 * Serves as the onExplainRequest step: passes the single permission to the launcher's
 * explainHandler, along with a retry action that asks again through launchByTip using msg.
 */
package oms.mmc.actresult.launcher

internal class DialogExplainAction(
    private val launcher: RequestPermissionLauncher,
    private val permission: String,
    private val msg: String,
    private val onGranted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        launcher.explainHandler
            .invoke(
                listOf(permission),
                DialogRetryAction(
                    launcher,
                    permission,
                    msg,
                    onGranted
                )
            )
    }
}
