/*
 * Shows one user's profile page: a header built from an archive record passed in the arguments, a
 * list of that user's questions or answers, and a chart area with BaZi and ZiWei panels switched
 * by a radio group. initView wires the list adapter and the listeners, and setData then fills the
 * header at once. After that, setData asks the view model for the list and for both charts, and
 * each result arrives through its own callback. Taps on the go button flip the chart area between
 * shown and hidden, tracked by paiPanHidden.
 */
package com.velviria.bountycommunity.user.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import core.ImageLoaderManager
import app.core.SelectConstants
import app.core.ViewClickUtils
import app.core.dpToPx
import app.core.ResourceUtils
import app.core.getStringRes
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup
import com.velviria.bountycommunity.bean.CommonRecordInfoBean
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.databinding.FragmentUserInfoCenterBinding
import com.velviria.bountycommunity.user.adapter.ItemMasterAnswerOrUserQuestionListBinder
import com.velviria.bountycommunity.user.viewmodel.UserCenterViewModel
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class UserCenterFragment : BaseCommunityFragment<FragmentUserInfoCenterBinding>() {

    /**
     * Fragment-scoped view model that delivers the list and both chart results through callbacks
     * rather than return values.
     */
    private val viewModel by viewModels<UserCenterViewModel>()

    /**
     * One adapter kept for the fragment's life; renderAnswers replaces its items with swapData
     * instead of creating a new adapter.
     */
    private val adapter = RAdapter()

    // true 时排盘区域处于展开状态
    private var paiPanHidden = false

    override fun initView() {
        // Only MasterAnswerListDataBean is registered, so the list can show no other item type.
        adapter.register(
            MasterAnswerListDataBean::class.java,
            ItemMasterAnswerOrUserQuestionListBinder(_mActivity, false),
        )
        viewBinding.UserInfoCenterRlQuestionList.adapter = adapter
        // 15 dp converted to pixels for the current screen and passed as the decoration's fourth
        // offset in linear vertical mode.
        val space = 15.dpToPx()
        viewBinding.UserInfoCenterRlQuestionList.addItemDecoration(
            ItemDecoration(0, 0, 0, space, "linear_vertical_type", 0),
        )

        // Each tap accepted by singleClick goes to togglePaiPan, which flips the chart area.
        ViewClickUtils.singleClick(viewBinding.UserInfoCenterFlGoPaiPan) { togglePaiPan() }
        viewBinding.QuestionDetailItemPaiPanRgPanType.setOnCheckedChangeListener(object : CommonRadioGroup.UserCheckedListener {
            // A check of the BaZi button shows the BaZi panel and bolds its label; any other
            // checked id is treated as ZiWei, with the panels and bold labels swapped.
            override fun onUserChecked(group: RadioGroup, @IdRes checkedId: Int) {
                if (checkedId == R.id.QuestionDetailItemPaiPanRbBaZi) {
                    viewBinding.QuestionDetailItemPaiPanFlPanZiWei.visibility = View.GONE
                    viewBinding.QuestionDetailItemPaiPanFlPanBaZi.visibility = View.VISIBLE

                    viewBinding.QuestionDetailItemPaiPanRbBaZi.typeface = Typeface.DEFAULT_BOLD
                    viewBinding.QuestionDetailItemPaiPanRbZiWei.typeface = Typeface.DEFAULT
                } else {
                    viewBinding.QuestionDetailItemPaiPanFlPanZiWei.visibility = View.VISIBLE
                    viewBinding.QuestionDetailItemPaiPanFlPanBaZi.visibility = View.GONE

                    viewBinding.QuestionDetailItemPaiPanRbBaZi.typeface = Typeface.DEFAULT
                    viewBinding.QuestionDetailItemPaiPanRbZiWei.typeface = Typeface.DEFAULT_BOLD
                }
            }
        })
    }

    override fun setData() {
        super.setData()
        // With no userId nothing is requested, and the header, list and charts stay as inflated.
        val userId = arguments?.getString("userId")
        if (userId != null) {
            // A missing archive record is passed on as null: bindUserInfo then does nothing, and
            // the view model receives null for both charts.
            val archiveInfo =
                arguments?.getSerializable("archiveInfo") as CommonRecordInfoBean?
            bindUserInfo(archiveInfo)
            // Only the list callback dismisses the loading indicator, so the chart requests never
            // affect it.
            showLoading()
            viewModel.getUserData(userId) {
                dismissLoading()
                renderAnswers(it)
            }
            // A null chart result leaves the BaZi panel untouched; the ZiWei request below follows
            // the same rule.
            viewModel.getUserBaZiPanInfo(archiveInfo) { it: MingPanDataBean? ->
                if (it != null) {
                    viewBinding.QuestionDetailItemPaiPanFlPanBaZi.setupData(it)
                }
            }
            viewModel.getUserZiWeiPanInfo(archiveInfo) { it: SanHePanDataBean? ->
                if (it != null) {
                    viewBinding.QuestionDetailItemPaiPanFlPanZiWei.setupData(it)
                }
            }
        }
    }

    /**
     * A null or empty list hides the recycler without calling swapData, so any earlier items
     * remain in the adapter.
     */
    private fun renderAnswers(questions: List<MasterAnswerListDataBean>?) {
        if (questions.isNullOrEmpty()) {
            viewBinding.UserInfoCenterRlQuestionList.visibility = View.GONE
        } else {
            viewBinding.UserInfoCenterRlQuestionList.visibility = View.VISIBLE
            adapter.swapData(questions)
        }
    }

    /**
     * Missing gender, birth date or zodiac values are formatted as empty strings, and
     * community_identity_user is passed to the image loader alongside the avatar.
     */
    private fun bindUserInfo(archiveInfo: CommonRecordInfoBean?) {
        if (archiveInfo != null) {
            viewBinding.UserInfoCenterTvUserName.text = archiveInfo.name
            val genderType =
                archiveInfo.gender?.let { SelectConstants.changeGenderType2String(it) } ?: ""
            viewBinding.UserInfoCenterTvUserGender.text =
                ResourceUtils.getFormattedString(R.string.community_user_center_gender_tip, genderType)
            viewBinding.UserInfoCenterTvUserBirth.text =
                ResourceUtils.getFormattedString(R.string.community_user_center_birth_tip, archiveInfo.solarDate ?: "")
            viewBinding.UserInfoCenterTvUserShengXiao.text =
                ResourceUtils.getFormattedString(R.string.question_detail_info_shengxiao_tip, archiveInfo.zodiac ?: "")
            ImageLoaderManager.getInstance().loadImage(
                _mActivity,
                archiveInfo.avatar,
                viewBinding.UserInfoCenterIvAvatar,
                R.drawable.community_identity_user,
            )
        }
    }

    /**
     * The flag is read before it flips. For example, the first tap sees false, shows the layout
     * with the hide label and a 90° arrow, and then the flag becomes true.
     */
    private fun togglePaiPan() {
        if (paiPanHidden) {
            viewBinding.UserInfoCenterTvShowOrHidePaiPan.text =
                getStringRes(com.velviria.bountycommunity.R.string.question_detail_paipan_show_paipan)
            viewBinding.UserInfoCenterFlPaiPanLayout.visibility = View.GONE
            viewBinding.UserInfoCenterIvShowPaiPanArrow.rotation = 0f
        } else {
            viewBinding.UserInfoCenterTvShowOrHidePaiPan.text =
                getStringRes(com.velviria.bountycommunity.R.string.question_detail_paipan_hide_paipan)
            viewBinding.UserInfoCenterFlPaiPanLayout.visibility = View.VISIBLE
            viewBinding.UserInfoCenterIvShowPaiPanArrow.rotation = 90f
        }

        // Flipping after the view updates sends the next tap into the other branch.
        paiPanHidden = !paiPanHidden
    }

    /**
     * Inflates the binding without a parent; the base class presumably attaches the root.
     */
    override fun createViewBinding(): FragmentUserInfoCenterBinding =
        FragmentUserInfoCenterBinding.inflate(layoutInflater)
}
