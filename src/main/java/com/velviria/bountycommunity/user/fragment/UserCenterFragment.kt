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
import app.core.formatStringRes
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

    private val viewModel by viewModels<UserCenterViewModel>()

    private val adapter = RAdapter()

    // true 时排盘区域处于展开状态
    private var paiPanHidden = false

    override fun initView() {
        adapter.register(
            MasterAnswerListDataBean::class.java,
            ItemMasterAnswerOrUserQuestionListBinder(_mActivity, false),
        )
        viewBinding.questionList.adapter = adapter
        // The 15 dp spacing is converted to pixels once and passed to a vertical linear
        // decoration.
        val space = 15.dpToPx()
        viewBinding.questionList.addItemDecoration(
            ItemDecoration(0, 0, 0, space, "linear_vertical_type", 0),
        )

        ViewClickUtils.singleClick(viewBinding.UserInfoCenterFlGoPaiPan) { togglePaiPan() }
        viewBinding.panTypeGroup.setOnCheckedChangeListener(object : CommonRadioGroup.UserCheckedListener {
            override fun onUserChecked(group: RadioGroup, @IdRes checkedId: Int) {
                // Any id other than the BaZi button falls through to the ZiWei branch. Visibility
                // and bold typeface are switched together so the selected tab always matches the
                // chart shown.
                if (checkedId == R.id.QuestionDetailItemPaiPanRbBaZi) {
                    viewBinding.ziWeiPanView.visibility = View.GONE
                    viewBinding.baZiPanView.visibility = View.VISIBLE

                    viewBinding.baZiRadioButton.typeface = Typeface.DEFAULT_BOLD
                    viewBinding.ziWeiRadioButton.typeface = Typeface.DEFAULT
                } else {
                    viewBinding.ziWeiPanView.visibility = View.VISIBLE
                    viewBinding.baZiPanView.visibility = View.GONE

                    viewBinding.baZiRadioButton.typeface = Typeface.DEFAULT
                    viewBinding.ziWeiRadioButton.typeface = Typeface.DEFAULT_BOLD
                }
            }
        })
    }

    override fun setData() {
        super.setData()
        val userId = arguments?.getString("userId")
        // Without a userId nothing is bound or loaded, not even the archive header, and every view
        // keeps its layout defaults.
        if (userId != null) {
            val archiveInfo =
                arguments?.getSerializable("archiveInfo") as CommonRecordInfoBean?
            bindUserInfo(archiveInfo)
            // Only the answers callback dismisses the loading indicator. The chart loads below run
            // alongside it and never affect the indicator.
            showLoading()
            viewModel.loadMasterAnswers(userId) {
                dismissLoading()
                renderAnswers(it)
            }
            // Both chart loads receive the same archive, which may be null. A null result leaves
            // the chart view untouched rather than clearing it.
            viewModel.loadMingPanData(archiveInfo) { it: MingPanDataBean? ->
                if (it != null) {
                    viewBinding.baZiPanView.setupData(it)
                }
            }
            viewModel.loadSanHePanData(archiveInfo) { it: SanHePanDataBean? ->
                if (it != null) {
                    viewBinding.ziWeiPanView.setupData(it)
                }
            }
        }
    }

    private fun renderAnswers(questions: List<MasterAnswerListDataBean>?) {
        // Null and empty lists are treated alike. The list is hidden but the adapter is not
        // swapped, so any earlier items stay in it while it is hidden.
        if (questions.isNullOrEmpty()) {
            viewBinding.questionList.visibility = View.GONE
        } else {
            viewBinding.questionList.visibility = View.VISIBLE
            adapter.swapData(questions)
        }
    }

    private fun bindUserInfo(archiveInfo: CommonRecordInfoBean?) {
        // A null archive leaves the header views in their layout state.
        if (archiveInfo != null) {
            viewBinding.userNameText.text = archiveInfo.name
            val genderType =
                archiveInfo.gender?.let { SelectConstants.changeGenderType2String(it) } ?: ""
            viewBinding.userGenderText.text =
                formatStringRes(R.string.community_user_center_gender_tip, genderType)
            viewBinding.userBirthText.text =
                formatStringRes(R.string.community_user_center_birth_tip, archiveInfo.solarDate ?: "")
            viewBinding.userShengXiaoText.text =
                formatStringRes(R.string.question_detail_info_shengxiao_tip, archiveInfo.zodiac ?: "")
            ImageLoaderManager.getInstance().loadImage(
                _mActivity,
                archiveInfo.avatar,
                viewBinding.avatarImage,
                R.drawable.community_identity_user,
            )
        }
    }

    private fun togglePaiPan() {
        // A true flag means the layout is currently expanded, so this branch collapses it. The
        // arrow sits at 0 degrees when collapsed and 90 degrees when expanded.
        if (paiPanHidden) {
            viewBinding.showOrHidePaiPanText.text =
                getStringRes(com.velviria.bountycommunity.R.string.question_detail_paipan_show_paipan)
            viewBinding.paiPanLayout.visibility = View.GONE
            viewBinding.showPaiPanArrow.rotation = 0f
        } else {
            viewBinding.showOrHidePaiPanText.text =
                getStringRes(com.velviria.bountycommunity.R.string.question_detail_paipan_hide_paipan)
            viewBinding.paiPanLayout.visibility = View.VISIBLE
            viewBinding.showPaiPanArrow.rotation = 90f
        }

        // The flag is flipped only after the views are updated, so each branch reads the state
        // from before the tap. Starting from false, the first tap expands the layout.
        paiPanHidden = !paiPanHidden
    }

    override fun createViewBinding(): FragmentUserInfoCenterBinding =
        FragmentUserInfoCenterBinding.inflate(layoutInflater)
}
