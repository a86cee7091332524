@file:JvmName("PopupDialogsKt")

package app.core

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.velviria.bountycommunity.R

/**
 * Expects the dialog layout to contain et_input and tv_input_length; the returned field is what
 * the confirm callback reads.
 */
private fun setupInputField(
    dialog: ConfirmPopupView,
    hint: String,
    initialContent: String,
    maxLength: Int
): EditText {
    val input = dialog.findViewById<EditText>(R.id.et_input)
    val lengthTip = dialog.findViewById<TextView>(R.id.tv_input_length)
    input.hint = hint
    input.setText(initialContent)
    // Replaces any existing filters, so the only limit left is maxLength, which caps typed and
    // pasted text alike.
    input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as 0, giving e.g. 0/50.
            lengthTip.text = "${s?.toString()?.length ?: 0}/${maxLength}"
        }
    }
    input.addTextChangedListener(watcher)

    // The watcher is attached after setText, so the initial count must be written here by hand;
    // with "" and maxLength 50 it shows 0/50.
    lengthTip.text = "${initialContent.length}/${maxLength}"
    return input
}


/**
 * @Description 通用确定、取消弹窗
 * @param context 上下文
 * @param title 弹窗标题
 * @param cancelText 取消按钮文案
 * @param confirmText 确定按钮文案
 * @param cancelListener 取消回调
 * @param isCancelable 是否可取消 （默认否）
 */
fun showConfirmPopup(
    context: Context,
    content: CharSequence,
    title: String = getStringRes(R.string.community_confirm_title),
    cancelText: String = getStringRes(R.string.base_cancel),
    confirmText: String = getStringRes(R.string.base_sure),
    cancelListener: OnCancelListener = OnCancelListener {},
    isCancelable: Boolean = false,
    confirmListener: OnConfirmListener
): ConfirmPopupView = XPopup.Builder(context)
    .dismissOnBackPressed(false)
    .dismissOnTouchOutside(false)
    .asConfirm(
        title, content, cancelText, confirmText,
        confirmListener, cancelListener, isCancelable,
        R.layout.dialog_community_common_confirm
    )
    .also { it.show() }

/**
 * @Description 通用输入弹窗
 * @param context 上下文
 * @param title 弹窗标题
 * @param cancelText 取消按钮文案
 * @param confirmText 确定按钮文案
 * @param cancelListener 取消回调
 * @param isCancelable 是否可取消 （默认否）
 */
fun showInputPopup(
    context: Context,
    title: String,
    hintContent: String,
    maxLength: Int = 50,
    content: String = "",
    cancelText: String = getStringRes(R.string.base_cancel),
    confirmText: String = getStringRes(R.string.base_sure),
    cancelListener: OnCancelListener = OnCancelListener { },
    isCancelable: Boolean = false,
    confirmListener: (String?) -> Unit,
): ConfirmPopupView {
    // Captured by the confirm callback before the field exists; it is assigned only after the
    // popup is built, so a confirm before that reports null.
    var inputEdit: EditText? = null
    return XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asConfirm(
            title, content, cancelText, confirmText,
            { confirmListener(inputEdit?.text?.toString()?.trim()) },
            cancelListener,
            isCancelable,
            R.layout.dialog_community_common_input
        ).also {
            it.show()
            // Runs after it.show() so the inflated layout's input views can be looked up; doing it
            // earlier would find no views.
            inputEdit = setupInputField(it, hintContent, content, maxLength)
        }
}

/**
 * @Description 通用加载弹窗
 * @param context 上下文
 * @param title 弹窗标题
 * @param isCancelable 是否可取消 （默认否）
 */
fun showLoadingPopup(
    context: Context,
    title: String,
    isCancelable: Boolean = false,
): LoadingPopupView = XPopup.Builder(context)
    .dismissOnBackPressed(isCancelable)
    .dismissOnTouchOutside(isCancelable)
    .asLoading(title)
    .also { it.setBackgroundResource(R.drawable.common_loading_bg) }
    .also {
        // The 10_000 ms timer hides the loading popup only if it.isShow() still holds, so an earlier
        // dismissal is not repeated.
        it.show()
        // 10s过期
        it.postDelayed({ if (it?.isShow() == true) it.dismiss() }, 10_000)
    }
