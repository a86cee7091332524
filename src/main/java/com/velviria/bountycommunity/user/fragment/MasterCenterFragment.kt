/*
 * Shows a master's profile page, with the master's stats, introduction, answer list and follow
 * button. onLazyLoad reads masterId and isMasterSelf from the fragment arguments and stores
 * masterId for every later ViewModel call. It then sets the owner or visitor controls and starts
 * two loads: profile plus answers through updateMasterInfo, and follow state through
 * updateMasterFollowStatus. A successful introduction edit or reward reloads the whole profile
 * rather than patching the views. A follow toggle re-queries the follow state and also reports the
 * new state to the hosting activity as its result.
 */
package com.velviria.bountycommunity.user.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import core.ImageLoaderManager
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.ToastUtils3
import app.core.click
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.bean.MasterInfoBean
import com.velviria.bountycommunity.databinding.FragmentMasterInfoCenterBinding
import com.velviria.bountycommunity.question.dialog.QuestionRewardDialog
import com.velviria.bountycommunity.user.adapter.ItemMasterAnswerOrUserQuestionListBinder
import com.velviria.bountycommunity.user.dialog.EditMasterIntroduceDialog
import com.velviria.bountycommunity.user.viewmodel.MasterCenterViewModel
import oms.mmc.fast.multitype.RAdapter

/**
 * 大师中心 fragment
 */
class MasterCenterFragment(

) : BaseCommunityFragment<FragmentMasterInfoCenterBinding>() {

    private val viewModel by viewModels<MasterCenterViewModel>()
    /**
     * One adapter instance serves the list for the fragment's lifetime; renderAnswerList swaps new
     * data into it instead of recreating it.
     */
    private val answerAdapter = RAdapter()
    /**
     * Stays empty until onLazyLoad sets it; the load, reward and follow requests all send this
     * value.
     */
    private var masterId = ""

    override fun initView() {
        // Only MasterAnswerListDataBean items are registered, so the list can render only that
        // type.
        answerAdapter.register(
            MasterAnswerListDataBean::class.java,
            ItemMasterAnswerOrUserQuestionListBinder(
                _mActivity,
                true
            )
        )
        viewBinding.MasterInfoCenterRlQuestionList.adapter = answerAdapter

        // Wired in both modes; in owner mode setupStatusByIsMasterSelf hides the button instead of
        // removing this listener.
        viewBinding.MasterInfoCenterFlReward.click {
            showRewardMasterDialog()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // A missing flag falls back to false, which gives the visitor view.
        val isMasterSelf = arguments?.getBoolean("isMasterSelf") ?: false
        // Without a masterId, nothing below runs: the mode is not set, nothing loads, and masterId
        // stays empty.
        masterId = arguments?.getString("masterId") ?: return
        // The mode is applied before the requests so the buttons are correct before any data
        // arrives.
        setupStatusByIsMasterSelf(isMasterSelf)
        updateMasterInfo()
        updateMasterFollowStatus()
    }

    override fun createViewBinding(): FragmentMasterInfoCenterBinding =
        FragmentMasterInfoCenterBinding.inflate(layoutInflater)

    /**
     * 渲染大师信息
     */
    private fun renderMasterInfo(bean: MasterInfoBean?) {
        // A null result returns early, so whatever the views last showed stays on screen.
        if (bean == null) return
        viewBinding.MasterInfoCenterTvUserName.text = bean.name
        viewBinding.MasterInfoCenterTvCountAnswer.text = bean.answerNum.toString()
        viewBinding.MasterInfoCenterTvCountAccept.text = bean.acceptNum.toString()
        viewBinding.MasterInfoCenterTvCountReward.text = bean.rewardNum.toString()
        // An empty jobExpertise shows the placeholder introduction string instead of a blank
        // field.
        if (bean.jobExpertise.isEmpty()) {
            viewBinding.MasterInfoCenterTvIntroduce.text = ResourceUtils.getString(R.string.community_user_center_empty_introduce)
        } else {
            viewBinding.MasterInfoCenterTvIntroduce.text = bean.jobExpertise
        }
        ImageLoaderManager.getInstance().load(
            _mActivity,
            bean.avatar,
            viewBinding.MasterInfoCenterIvAvatar,
            R.drawable.community_identity_teacher
        )
    }

    /**
     * 渲染回答列表
     */
    private fun renderAnswerList(list: List<MasterAnswerListDataBean>?) {
        // Null and empty lists are treated the same: the list is hidden and the adapter keeps its
        // previous items.
        if (list != null && list.isNotEmpty()) {
            viewBinding.MasterInfoCenterRlQuestionList.visibility = View.VISIBLE
            answerAdapter.swapData(list)
        } else {
            viewBinding.MasterInfoCenterRlQuestionList.visibility = View.GONE
        }
    }

    /**
     * true gives the owner view (edit shown, reward hidden, own-question title); false gives the
     * reverse.
     */
    private fun setupStatusByIsMasterSelf(isMasterSelf: Boolean) {
        if (isMasterSelf) {
            viewBinding.MasterInfoCenterFlReward.visibility = View.GONE
            viewBinding.MasterInfoCenterIvEdit.visibility = View.VISIBLE
            viewBinding.MasterInfoCenterTvQuestionListTip.text =
                ResourceUtils.getString(R.string.community_master_center_my_question_title)
            // The edit handler is attached only in owner mode, and the icon is hidden in visitor
            // mode.
            viewBinding.MasterInfoCenterIvEdit.click {
                showEditIntroduceDialog()
            }
        } else {
            viewBinding.MasterInfoCenterFlReward.visibility = View.VISIBLE
            viewBinding.MasterInfoCenterIvEdit.visibility = View.GONE
            viewBinding.MasterInfoCenterTvQuestionListTip.text =
                ResourceUtils.getString(R.string.community_master_center_question_title)
        }
    }

    /**
     * 显示编辑大师擅长领域
     */
    private fun showEditIntroduceDialog() {
        // The dialog is pre-filled with the text currently displayed in the introduction view.
        val targetDesc = viewBinding.MasterInfoCenterTvIntroduce.text.toString()
        EditMasterIntroduceDialog(_mActivity, targetDesc) {
            viewModel.saveMasterIntroduce(it) { isSuccess, msg ->
                if (isSuccess) {
                    // Reloads from the server so the view shows the saved introduction instead of
                    // the dialog's input.
                    updateMasterInfo()
                    ToastUtils.showSuccess(_mActivity, R.string.community_master_edit_success)
                } else {
                    ToastUtils.showError(_mActivity, msg)
                }
            }
        }.show()
    }

    /**
     * 显示打赏对话框
     */
    private fun showRewardMasterDialog() {
        QuestionRewardDialog(_mActivity) {
            // The spinner shown here is dismissed in the callback whatever the outcome.
            showLoading()
            viewModel.rewardMaster(_mActivity, masterId, it) { isSuccess, msg ->
                dismissLoading()
                if (isSuccess) {
                    updateMasterInfo()
                    ToastUtils3.showToast(ResourceUtils.getString(R.string.question_detail_reward_success))
                } else {
                    // A null message shows an empty toast.
                    ToastUtils3.showToast(msg ?: "")
                }
            }
        }.show()
    }

    /**
     * 更新关注状态
     */
    private fun updateMasterFollowStatus() {
        // Each result restyles the button and attaches a click handler that captures this followed
        // value.
        viewModel.getFollowStatus(masterId) { followed ->
            if (followed) {
                viewBinding.MasterInfoCenterTvFollowBtn.text =
                    ResourceUtils.getString(R.string.community_has_follow)
                viewBinding.MasterInfoCenterTvFollowBtn.setTextColor(
                    ResourceUtils.getColor(
                        R.color.community_color_999
                    )
                )
                viewBinding.MasterInfoCenterTvFollowBtn.setBackgroundResource(R.drawable.community_is_follow_tea_btn_bg)
            } else {
                viewBinding.MasterInfoCenterTvFollowBtn.text = ResourceUtils.getString(R.string.community_follow)
                viewBinding.MasterInfoCenterTvFollowBtn.setTextColor(
                    ResourceUtils.getColor(
                        R.color.community_color_6F4A22
                    )
                )
                viewBinding.MasterInfoCenterTvFollowBtn.setBackgroundResource(R.drawable.community_follow_btn_bg)
            }
            viewBinding.MasterInfoCenterTvFollowBtn.click {
                // The request sends the opposite of the captured state; for example, followed =
                // true sends follow(false). The button is then refreshed by querying the server
                // again, not by flipping it locally.
                viewModel.follow(!followed, masterId) {
                    updateMasterFollowStatus()
                    val intent = Intent()
                    // The activity result carries the new follow state, so the calling screen can
                    // update without reloading.
                    intent.putExtra("REFRESH_FOLLOW_STATUS", !followed)
                    _mActivity.setResult(Activity.RESULT_OK, intent)
                }
            }
        }
    }

    /**
     * 加载大师信息和回答列表
     */
    private fun updateMasterInfo() {
        // Paired with dismissLoading in the callback, which runs before both render calls.
        showLoading()
        viewModel.getMasterData(masterId) { masterBean, answerList ->
            dismissLoading()
            renderMasterInfo(masterBean)
            renderAnswerList(answerList)
        }
    }

}
