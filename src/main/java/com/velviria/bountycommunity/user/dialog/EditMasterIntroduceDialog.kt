/*
 * Shows a centered popup for editing an introduction, limited to 200 characters. The field starts
 * with the existing text, and LengthTipWatcher keeps a "count/200" label current while the user
 * types. Cancel just dismisses. Confirm checks the text first and passes it to confirmCallback
 * only when it is valid.
 */
package com.velviria.bountycommunity.user.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.R

class EditMasterIntroduceDialog(
    context: Context,
    private val originIntroduce: String,
    private val confirmCallback: (content: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_master_introduce

    override fun onCreate() {
        super.onCreate()

        val etContent = findViewById<EditText>(R.id.EditMasterIntroduceEtContent)
        val tvLengthTip = findViewById<TextView>(R.id.EditMasterIntroduceTvLengthTip)
        val tvCancel = findViewById<View>(R.id.EditMasterIntroduceTvCancel)
        ViewClickUtils.setOnClick(tvCancel) { dismiss() }

        val tvConfirm = findViewById<View>(R.id.EditMasterIntroduceTvConfirm)
        ViewClickUtils.setOnClick(tvConfirm) {
            notifyConfirm(etContent.text.toString())
        }
        // The label is set by hand here because setText runs before the watcher is attached. For
        // example, a 12-character intro shows "12/200". When the original is empty, the label
        // keeps its layout default.
        if (originIntroduce.isNotEmpty()) {
            etContent.setText(originIntroduce)
            tvLengthTip.text = "${originIntroduce.length}/200"
        }
        etContent.addTextChangedListener(LengthTipWatcher(tvLengthTip))
    }

    /**
     * An empty text is rejected first, then anything over 200 characters. Each case shows a toast
     * and leaves the dialog open, so 201 characters never reach the callback. The dialog is
     * dismissed before confirmCallback runs.
     */
    private fun notifyConfirm(content: String) {
        if (content.isEmpty()) {
            ToastUtils.show(context, R.string.question_detail_add_comment_empty_content)
            return
        }
        if (content.length > 200) {
            ToastUtils.show(context, R.string.community_master_edit_dialog_too_long)
            return
        }
        dismiss()
        confirmCallback.invoke(content)
    }

    /**
     * Only afterTextChanged does any work. The other two callbacks are empty because the
     * TextWatcher interface requires them.
     */
    class LengthTipWatcher(private val lengthTip: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable leaves the label untouched. At 201 characters the label reads
            // "201/200" in the warning color, and it goes back to grey at 200 or fewer.
            s?.length?.also {
                lengthTip.text = "$it/200"
                // Highlight the counter once the limit is exceeded
                if (it > 200) {
                    lengthTip.setTextColor(ResourceUtils.getColor(R.color.community_color_FC363C))
                } else {
                    lengthTip.setTextColor(
                        ResourceUtils.getColor(
                            R.color.community_color_999
                        )
                    )
                }
            }
        }
    }
}
