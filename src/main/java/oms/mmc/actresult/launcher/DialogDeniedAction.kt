/*
 * Adapts a denial into the settings-launcher callback that launchWithFallback takes as onDenied,
 * passing one permission to the launcher's deniedHandler.
 */
package oms.mmc.actresult.launcher

import app.core.AppSettingsLauncher

internal class DialogDeniedAction(
    private val launcher: RequestPermissionLauncher,
    private val permission: String
) : (AppSettingsLauncher) -> Unit {
    override fun invoke(appDetailsSettingsLauncher: AppSettingsLauncher) {
        launcher.deniedHandler.invoke(listOf(permission), appDetailsSettingsLauncher)
    }
}
