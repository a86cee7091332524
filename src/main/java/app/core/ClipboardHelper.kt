/*
 * Copies text to the system clipboard as plain text using the application context, then shows a
 * copy-confirmation toast.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.wz.platform.base.R

object ClipboardHelper {
    fun copyToClipboard(content: String) {
        val context = AppContextHolder.get().getContext()
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null, so only the text itself is stored.
        cm.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtils.show(context, R.string.base_common_content_copy_tip)
    }
}
