/*
 * Requests a set of runtime permissions and sorts the result into three outcomes: all granted,
 * denied with a rationale to show, or denied outright. launchByTip shows a tip view before asking.
 * It removes the tip when the request ends in a grant or in the explanation path, and re-runs
 * itself after the explanation. Denied permissions are handed on together with an
 * AppSettingsLauncher built from the same caller.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import app.core.AppSettingsLauncher
import app.core.shouldShowRationale

class RequestMultiplePermissionsLauncher(private val caller: ActivityResultCaller) :
    BaseRequestPermissionLauncher<Array<String>, Map<String, Boolean>>(
        caller,
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

    private val rationaleHelper = AppSettingsLauncher(caller)

    /**
     * 权限请求策略
     * @param onDenied 拒绝权限处理
     * @param onExplainByDialog 拒绝过标记处理
     */
    fun requestPermissions(
        vararg permissions: String,
        onAllGranted: () -> Unit,
        onDenied: (deniedList: List<String>, skip: AppSettingsLauncher) -> Unit,
        onExplainByDialog: ((explainList: List<String>) -> Unit)?,
    ) {
        launch(arrayOf(*permissions)) {
            handleResult(
                onExplainByDialog, onDenied, onAllGranted, it
            )
        }
    }

    private fun handleResult(
        onExplainByDialog: ((explainList: List<String>) -> Unit)?,
        onDenied: (deniedList: List<String>, skip: AppSettingsLauncher) -> Unit,
        onAllGranted: () -> Unit,
        it: Map<String, Boolean>?,
    ) {
        // A null result, or one with no false value, counts as all granted. For example, {A=true,
        // B=false} takes this branch with filterList [B].
        if (it?.containsValue(false) == true) {
            //拒绝权限
            val filterList =
                it.filter { (_, value) -> !value }.map { (key, _) -> key }
            val explainList: MutableList<String> = arrayListOf()
            for (permission in filterList) {
                //需要解释的
                if (caller.shouldShowRationale(permission)) {
                    explainList.add(permission)
                }
            }
            if (explainList.isNotEmpty()) {
                // The safe call returns Unit when the callback exists, so the elvis reaches
                // onDenied only when onExplainByDialog is null. In that case only the rationale
                // permissions are passed on.
                onExplainByDialog?.invoke(explainList)
                    ?: onDenied(explainList, rationaleHelper)
            } else {
                onDenied(filterList, rationaleHelper)
            }
        } else {
            onAllGranted()
        }
    }

    /**
     * 带提示信息的权限请求策略
     * @param permissions 需要申请的权限
     * @param msg 申请权限前的提示语
     * @param onAllGranted 所有权限均已通过的操作
     */
    fun launchByTip(
        vararg permissions: String,
        msg: String,
        onAllGranted: () -> Unit,
    ) {
        // When everything is already granted, both the tip and the request are skipped.
        if (areAllPermissionsGranted(*permissions)) {
            onAllGranted()
        } else {
            showPermissionTips(arrayOf(*permissions), msg)
            requestPermissions(*permissions, onAllGranted = {
                removeTipView()
                onAllGranted()
            }, onDenied = deniedHandler, onExplainByDialog = { arrayList ->
                removeTipView()
                explainHandler.invoke(arrayList
                ) { launchByTip(*permissions, msg = msg) { onAllGranted() } }
            })
        }
    }
}
