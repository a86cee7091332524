package oms.mmc.actresult.launcher

// Requests the permissions; those needing a rationale are explained first and then requested again.
private class LaunchByDialogAction(
    private val launcher: RequestMultiplePermissionsLauncher,
    private val permissions: Array<String>,
    private val onAllGranted: () -> Unit,
    private val msg: String,
) : () -> Unit {
    /**
     * After the explanation, the retry goes through launchByTip, so the tip view is shown again
     * and already granted permissions skip the request.
     */
    override fun invoke() {
        launcher.requestPermissions(
            *permissions,
            onAllGranted = onAllGranted,
            onDenied = launcher.deniedHandler
        ) {
            launcher.explainHandler.invoke(it) {
                launcher.launchByTip(*permissions, msg = msg, onAllGranted = onAllGranted)
            }
        }
    }
}
