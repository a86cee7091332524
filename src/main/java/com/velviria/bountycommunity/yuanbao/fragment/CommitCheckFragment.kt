/*
 * Shows the user's submitted certification details while they await review, and lets them contact
 * a teacher. setData asks the fragment-scoped view model to load the certified info, and the same
 * view model is handed to the binding config that feeds the layout. The contact button, when a
 * token exists, copies the displayed field values as labelled text to the clipboard and then calls
 * submitOptions.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.viewModels
import app.core.AccountManager
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.databinding.FragmentCommitCheckBinding
import com.velviria.bountycommunity.yuanbao.viewmodel.CommitCheckViewModel
import app.core.RecyclerBindingConfig

/**
 * 提交审核Fragment
 */
class CommitCheckFragment : BaseCommunityFragment<FragmentCommitCheckBinding>() {

    /**
     * viewModels() ties this instance to the fragment, so createBindConfig and setData share the
     * same view model and its state.
     */
    private val viewModel: CommitCheckViewModel by viewModels()

    override fun createViewBinding(): FragmentCommitCheckBinding {
        return FragmentCommitCheckBinding.inflate(layoutInflater)
    }

    override fun createBindConfig(): RecyclerBindingConfig {
        return RecyclerBindingConfig(viewModel)
    }

    override fun initView() {
        ViewClickUtils.setOnClickListener(viewBinding.contactTeacherBtn) {
            // If the token is null or empty, the click does nothing: no text is copied and
            // submitOptions is not called.
            if (AccountManager.getInstance().token.isNullOrEmpty()) return@setOnClickListener
            val msg = buildInfoText()
            // The text is copied before submitOptions runs, so the clipboard already holds the
            // details when that call proceeds.
            copyToClipboard(msg)
            CommunityLibManager.instance.submitOptions()
        }
    }

    override fun setData() {
        super.setData()
        viewModel.loadCertifiedInfo()
    }

    private fun copyToClipboard(content: String) {
        val clipboard = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and holds plain text only.
        val clip = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Reads the text views as currently shown, not the view model, so the result matches the
     * screen. Each line joins a label with its value and no separator: label L and value V give
     * "LV".
     */
    private fun buildInfoText(): String {
        val sb = StringBuilder()
        sb.append(ResourceUtils.getString(R.string.user_authentication_input_name))
            .append(viewBinding.nameValue.text.toString()).append("\n")

        sb.append(ResourceUtils.getString(R.string.user_authentication_phone_number))
            .append(viewBinding.mobileWechatValue.text.toString()).append("\n")

        sb.append(ResourceUtils.getString(R.string.user_authentication_work_status))
            .append(viewBinding.jobValue.text.toString()).append("\n")

        sb.append(ResourceUtils.getString(R.string.user_authentication_good_at))
            .append(viewBinding.expertiseValue.text.toString()).append("\n")

        // The fifth line ends without "\n", so the text has no trailing newline.
        sb.append(ResourceUtils.getString(R.string.user_authentication_experience))
            .append(viewBinding.experienceValue.text.toString())

        return sb.toString()
    }
}
