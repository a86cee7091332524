/*
 * Centered popup that shows the teacher application details for a last check and submits them when
 * the submit button is tapped. Before any tap, onCreate puts the five constructor strings into
 * their text views and builds a labelled summary. Tapping submit sends the same strings through
 * YuanBaoRepository.applyTeacher. A non-null result copies the summary to the clipboard, notifies
 * CommunityLibManager, shows a toast and reports true. A null result or an error callback reports
 * false. The dialog dismisses itself after either outcome.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.setOnClickAction
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository

// 提交认证
class AuthenticationSubmitDialog(
    private val context: FragmentActivity,
    private val name: String,
    private val phone: String,
    private val work: String,
    private val goodAt: String,
    private val experience: String,
    private var callBack: (isSubmitSuccess: Boolean) -> Unit
) : CenterPopupView(context) {

    interface Callback {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_authentication_submit
    }

    /**
     * 写到剪贴板
     */
    private fun writeClipboard(strText: String?) {
        // Puts the text on the system clipboard as an unlabelled plain-text clip, replacing what
        // the clipboard held before.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, strText)
        clipboard!!.setPrimaryClip(clip)
    }

    /**
     * Puts each value after its localized label and joins the five lines with newlines, with no
     * newline after the last one. For example, name "A" and phone "1" start as label + "A\n" +
     * label + "1\n".
     */
    private fun getMsgStringBuilder(): String {
        return ResourceUtils.getString(R.string.user_authentication_input_name) + name + "\n" +
                ResourceUtils.getString(R.string.user_authentication_phone_number) + phone + "\n" +
                ResourceUtils.getString(R.string.user_authentication_work_status) + work + "\n" +
                ResourceUtils.getString(R.string.user_authentication_good_at) + goodAt + "\n" +
                ResourceUtils.getString(R.string.user_authentication_experience) + experience
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.vMsgNameTv).text = name
        findViewById<AppCompatTextView>(R.id.vMsgPhoneTv).text = phone
        findViewById<AppCompatTextView>(R.id.vMsgWorkTv).text = work
        findViewById<AppCompatTextView>(R.id.vMsgGoodAtTv).text = goodAt
        findViewById<AppCompatTextView>(R.id.vMsgExperienceTv).text = experience

        // Built once here because every field is a val, so the text stays valid for each later
        // tap.
        val msgStringBuilder = getMsgStringBuilder()

        findViewById<View>(R.id.vSubmitAndAddTeacher).setOnClickAction {
            // Sends the constructor values rather than the text views, so the strings sent are the
            // ones shown.
            YuanBaoRepository.applyTeacher(
                name,
                phone,
                work,
                goodAt,
                experience,
                callback = { applyData ->
                    if (applyData != null) {
                        // The clipboard copy happens only on a non-null result, and before the
                        // success notification and toast.
                        writeClipboard(msgStringBuilder)
                        CommunityLibManager.instance.submitTeacherCertifiedSuccess()
                        // 提交成功
                        ToastUtils.show(context, "提交成功，请等待审核")
                        // Reports true only after the copy and the toast. The false paths report
                        // without copying anything.
                        callBack.invoke(true)
                    } else {
                        // Data为null，请求失败
                        callBack.invoke(false)
                    }
                    dismiss()
                },
                errorCallBack = { error ->
                    // 请求失败
                    ToastUtils.show(context, "${error}，提交失败")
                    callBack.invoke(false)
                    dismiss()
                }
            )
        }
    }
}
