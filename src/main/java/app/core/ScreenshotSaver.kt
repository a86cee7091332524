package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import oms.mmc.actresult.launcher.BaseContentLauncher
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * Saves what the activity's window shows to the gallery as "name_<time>.png", once the storage
 * permission is granted through permissionLauncher; without a launcher nothing is saved.
 */
fun FragmentActivity.saveScreenshot(permissionLauncher: RequestPermissionLauncher?, name: String) {
    permissionLauncher?.launchByTip(
        BaseContentLauncher.storagePermissions(), "具体功能：截图保存\n权限：%s权限\n用途：截取当前手机屏幕，保存到图库。"
    ) {
        val root = window.decorView
        if (root.width <= 0 || root.height <= 0) return@launchByTip
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val saved = saveImage(applicationContext, bitmap, name + "_" + System.currentTimeMillis() + ".png")
        ToastUtils.show(this, if (saved) "保存成功" else "保存失败")
    }
}
