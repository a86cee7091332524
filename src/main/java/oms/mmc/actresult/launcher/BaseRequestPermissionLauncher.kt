/*
 * Adds permission helpers to BaseLauncher: it checks grant state with ContextCompat, launches the
 * request contract, and builds user-facing messages. Those messages map each permission string to
 * a localized label and substitute the labels into a message template. Denied and explain messages
 * go to a confirm dialog, and subclasses may override those handlers. Tip messages go to a view
 * added to the Activity's decor view and tagged "permissionTipView", so removeTipView can find it
 * later. Tip views are shown only when getContext() returns an Activity, and cancelling a confirm
 * dialog also removes the tip.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.core.AppSettingsLauncher
import oms.mmc.actresult.R

open class BaseRequestPermissionLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) : BaseLauncher<I, O>(caller, contract) {
    /**
     * Labels for permissions on any API level. Read and write storage share one label, as do fine
     * and coarse location, so a list holding both of a pair shows that label twice.
     */
    private val d = HashMap<String, Int>().apply {
        val external = R.string.actresult_external_storage
        val location = R.string.actresult_location
        put(Manifest.permission.CAMERA, R.string.actresult_camera)
        put(Manifest.permission.READ_EXTERNAL_STORAGE, external)
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, external)
        put(Manifest.permission.BLUETOOTH, R.string.actresult_bluetooth)
        put(Manifest.permission.ACCESS_FINE_LOCATION, location)
        put(Manifest.permission.ACCESS_COARSE_LOCATION, location)
        put(Manifest.permission.RECORD_AUDIO, R.string.actresult_record_audio)
    }

    /**
     * Media permissions exist only from API 33, and getPermissionLabel reads this map only on that
     * level or above.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val e = HashMap<String, Int>().apply {
        put(Manifest.permission.READ_MEDIA_IMAGES, R.string.actresult_images)
        put(Manifest.permission.READ_MEDIA_AUDIO, R.string.actresult_audio)
        put(Manifest.permission.READ_MEDIA_VIDEO, R.string.actresult_video)
    }

    /**
     * 判断是否已授予该权限
     */
    open fun isPermissionGranted(context: Context, permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Checks against the context returned by BaseLauncher's getContext().
     */
    fun isPermissionGranted(permission: String): Boolean = isPermissionGranted(getContext(), permission)

    /**
     * Asks for the permission(s); the callback gets the system's answer.
     */
    fun requestPermission(input: I, callback: (O?) -> Unit) {
        // The contract's output is passed through unchanged and may be null.
        launch(input) { callback(it) }
    }

    /**
     * 判断是否已授予全部权限
     */
    open fun areAllPermissionsGranted(vararg permission: String): Boolean {
        // An empty argument list counts as not granted rather than as trivially all granted.
        if (permission.isEmpty()) return false
        var flag = true
        for (s in permission) {
            // There is no early exit, so every permission is checked even after one fails.
            if (!isPermissionGranted(getContext(), s)) flag = false
        }
        return flag
    }

    private fun getPermissionLabel(permission: String): String {
        // From API 33 the media map is tried first, then the general map, and any unknown
        // permission gets the generic system label. For example, CAMERA on API 33 is missing from
        // e, so it falls back to the camera label in d.
        val resId = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) d[permission] else e[permission] ?: d[permission])
            ?: R.string.actresult_system
        return getContext().getString(resId)
    }

    private fun joinPermissionLabels(list: List<String>, msg: String): String {
        var tips = ""
        // The list is walked backwards so the last two labels are joined by the localized "and"
        // and earlier ones by "、". For example, [A, B, C] gives "C", then "B and C", then "A、B and
        // C". A single item gives just its label, and an empty list gives "".
        list.reversed().forEachIndexed { index, c ->
            tips = if (index == 0) {
                tips + getPermissionLabel(c)
            } else if (index == 1) {
                getPermissionLabel(c) + getContext().getString(R.string.actresult_and) + tips
            } else
                getPermissionLabel(c) + "、" + tips
        }
        // Every "%s" in the template is replaced; no other format specifiers are handled.
        return msg.replace("%s", tips)
    }
    /**
     * 默认的确定框处理者
     */
    private val confirmHandler: (String, String, () -> Unit) -> Unit = { title, message, callback ->
        AlertDialog.Builder(getContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(getContext().getString(R.string.actresult_cancel)) { dialog, _ ->
                dialog.dismiss()
                // Only cancelling clears the tip view; confirming leaves it in place.
                removeTipView()
            }
            .setPositiveButton(getContext().getString(R.string.actresult_confirm)) { dialog, _ ->
                callback()
                dialog.dismiss()
            }.create().show()
    }

    /**
     * 默认的提示框处理者
     */
    private val tipHandler: (String, String) -> Unit = { title, message ->
        val ct = getContext()
        if (ct is Activity) {
            val decorView = ct.window.decorView as ViewGroup
            // 先移除旧的View
            for (i in decorView.childCount - 1 downTo 0) {
                val child = decorView.getChildAt(i)
                val isTip = (child.tag == "permissionTipView")
                if (isTip) {
                    decorView.removeView(child)
                }
            }
            // 加载新的View
            val contentView = ct.layoutInflater.inflate(R.layout.view_permission_tip, null)
            contentView.tag = "permissionTipView"
            contentView.findViewById<TextView>(R.id.PermissionTipTvContent).apply {
                text = message
            }
            // Full width and wrapped height, placed 100 pixels below
            // the top of the decor view.
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 100
            }
            decorView.addView(contentView, lp)
        }
    }

    /**
     * 被拒绝处理者
     * 默认使用权限开启界面处理
     */
    open val deniedHandler: (List<String>, AppSettingsLauncher) -> Unit = { list, launcher ->
        val message = joinPermissionLabels(list, getContext().getString(R.string.actresult_denied_msg))
        confirmHandler(getContext().getString(R.string.actresult_denied_permission), message) {
            // Confirming opens the app settings launcher so the user can grant permissions
            // manually.
            launcher.launch()
        }
    }

    /**
     * 解释权限提示处理者
     * 默认重新请求
     */
    open val explainHandler: (List<String>, () -> Unit) -> Unit = { list, launcher ->
        val message = joinPermissionLabels(list, getContext().getString(R.string.actresult_explain_msg))
        confirmHandler(getContext().getString(R.string.actresult_remind), message) {
            // Confirming runs the caller-supplied action, which by default requests again.
            launcher.invoke()
        }
    }
    /**
     * 隐藏Tip的View
     */
    fun removeTipView() {
        val ct = getContext()
        if (ct is Activity) {
            val decorView = ct.window.decorView
            if (decorView is ViewGroup) {
                var currView: View? = null
                // The forward scan keeps the last tagged child, so only that one view is removed.
                for (i in 0 until decorView.childCount) {
                    val child = decorView.getChildAt(i)
                    val isTip = (child.tag == "permissionTipView")
                    if (isTip) {
                        currView = child
                    }
                }
                if (currView != null) {
                    decorView.removeView(currView)
                }
            }
        }
    }
    /**
     * 提示要使用的权限
     */
    fun showPermissionTips(permissions: Array<String>, msg: String) {
        val message = joinPermissionLabels(permissions.toList(), msg)
        // The tip always uses the "remind" title and appears only when the context is an Activity.
        tipHandler(getContext().getString(R.string.actresult_remind), message)
    }

    companion object
}
