/*
 * Collects feedback text and a contact from the user and submits them through
 * FeedbackTeaInfoViewModel. The button handler trims both fields and stops with a toast at the
 * first empty one. The content is checked before the contact. Only the view model's success
 * callback sets RESULT_OK and closes the screen.
 */
package com.velviria.chatroom.code.ui.teainfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.chatroom.R
import com.velviria.chatroom.code.viewModel.FeedbackTeaInfoViewModel
import com.velviria.chatroom.databinding.ChatRoomActivityFeedbackTeaInfoBinding
import app.core.StatusBarHelper
import app.core.ToastUtils
import app.core.ViewClickUtils
import oms.mmc.fast.base.BaseFastActivity

@Route(path = "/chatroom/feedback")
class FeedbackTeaInfoActivity : BaseFastActivity<ChatRoomActivityFeedbackTeaInfoBinding>() {

    private val viewModel: FeedbackTeaInfoViewModel by viewModels()

    override fun setupViews() {
        StatusBarHelper.applyStatusBar(this, true, true)
        viewBinding.vTopBarView.applyDefaultStyle()

        // 反馈按钮点击
        ViewClickUtils.setOnClick(viewBinding.vFeedbackBtn) {
            // 输入验证
            val content = viewBinding.etFeedbackContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show(getString(R.string.chat_please_input_feedback_content))
                return@setOnClick Unit
            }
            // The contact is checked only once the content has passed.
            val contact = viewBinding.etFeedbackContact.text.toString().trim()
            if (contact.isEmpty()) {
                ToastUtils.show(getString(R.string.chat_input_contact_way))
                return@setOnClick Unit
            }

            // 提交反馈
            viewModel.feedbackTeaInfo(contact, content) {
                // 反馈成功了，关闭界面
                setResult(RESULT_OK)
                // This is reached only on success, so a failed submission leaves the screen open
                // with its input kept.
                finish()
            }
        }

    }

    override fun createViewBinding(): ChatRoomActivityFeedbackTeaInfoBinding {
        return ChatRoomActivityFeedbackTeaInfoBinding.inflate(layoutInflater)
    }
}
