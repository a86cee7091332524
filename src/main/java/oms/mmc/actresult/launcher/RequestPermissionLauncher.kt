/*
 * Requests one runtime permission and routes the result to a granted, explanation or denied
 * callback. launch and launchWithFallback send the request through requestPermission, and
 * handlePermissionResult picks the callback. launchByTip wraps that flow in a tip view that each
 * callback path removes first, and it calls itself again when a retry follows an explanation.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.contract.ActivityResultContracts
import app.core.AppSettingsLauncher
import app.core.PermissionHelper

class RequestPermissionLauncher(private val caller : androidx.activity.result.ActivityResultCaller) : BaseRequestPermissionLauncher<String, Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    /**
     * Built once per launcher from the same caller, and each denied callback receives this
     * instance.
     */
    private val appDetailsLauncher = AppSettingsLauncher(caller)

    /**
     * 发起授权请求
     */
    fun launch(permission : String, onGranted: () -> Unit) = launchWithFallback(permission, onGranted)

    /**
     * 发起授权请求，并给予回退授权回调
     */
    fun launchWithFallback(permission : String, onGranted: () -> Unit, onDenied: ((AppSettingsLauncher) -> Unit)? = null, onExplainRequest: (() -> Unit)? = null) {
        // When launch gives no fallbacks, both stay null, so a refusal invokes nothing.
        requestPermission(permission) {
            handlePermissionResult(onGranted, this, permission, onExplainRequest, onDenied, it)
        }
    }

    /**
     * 首先显示提示View，待授权成功后关闭该提示View
     */
    fun launchByTip(permission : String, msg : String, onGranted: () -> Unit) {
        // If the permission is already granted, onGranted runs at once, with no tip and no
        // request.
        if (isPermissionGranted(permission)) { onGranted() } else {
            showPermissionTips(arrayOf(permission), msg)

            launchWithFallback(
                permission,
                {
                    removeTipView()
                    onGranted()
                },
                {
                    removeTipView()
                    deniedHandler.invoke(listOf(permission), it)
                },
                {
                    // The tip is removed before the explanation; the retry below calls launchByTip
                    // again, which shows a new tip and asks again, so the cycle repeats after each
                    // refusal that has a rationale.
                    removeTipView()
                    explainHandler
                        .invoke(
                            listOf(permission),
                            {
                                launchByTip(permission, msg) {
                                    onGranted()
                                    removeTipView()
                                }
                            }
                        )
                }
            )
        }
    }

    private companion object {
        /**
         * Kept in the companion with the launcher passed in explicitly, through which it reads the
         * private caller and appDetailsLauncher.
         */
        fun handlePermissionResult(
            onGranted: () -> Unit,
            launcher: RequestPermissionLauncher,
            permission: String,
            onExplainRequest: (() -> Unit)?,
            onDenied: ((AppSettingsLauncher) -> Unit)?,
            granted: Boolean?
        ) {
            // A null result counts as not granted.
            if (granted == true) { onGranted() } else {
                // Example: the user refused and a rationale is due, so onExplainRequest runs if
                // given; its invoke returns Unit, not null, so onDenied is reached only when
                // onExplainRequest itself is null.
                if (PermissionHelper.shouldShowRationale(launcher.caller, permission)) {
                    // 需要解释时优先调用解释回调，没有则回退到设置页回调
                    onExplainRequest?.invoke() ?: onDenied?.invoke(launcher.appDetailsLauncher)
                } else {
                    // No rationale is due, so only onDenied is tried, with the settings launcher.
                    onDenied?.invoke(launcher.appDetailsLauncher)
                }
            }
        }
    }
}
