/*
 * Shows a certified teacher's profile and routes users who are not yet certified elsewhere.
 * initView fills the avatar and nickname from the current account and makes the join button open
 * the bounty question screen. setData asks YuanBaoRepository for certification status; the
 * callback either fills in the grant time and certificate number or, by state, opens another
 * certification screen and closes the host activity.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import core.ImageLoaderManager
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.databinding.FragmentCertifiedTeacherBinding
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import app.core.AccountManager

/**
 * 已认证老师界面
 */
class CertifiedTeacherFragment : BaseCommunityFragment<FragmentCertifiedTeacherBinding>() {

    override fun createViewBinding(): FragmentCertifiedTeacherBinding {
        return FragmentCertifiedTeacherBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val userInfo = AccountManager.getInstance().userInfo
        // The avatar goes into userHeadImg, with community_identity_user as the fallback drawable
        // and 20dp as the final argument.
        ImageLoaderManager.getInstance().loadImage(
            activity,
            userInfo.getAvatar(),
            viewBinding.userHeadImg,
            R.drawable.community_identity_user,
            ResourceUtils.dp(20)
        )
        viewBinding.userName.text = userInfo.getNickName()
        ViewClickUtils.setOnClickListener(viewBinding.joinInLunMingTv) {
            // activity is null once the fragment is detached, so in that case the click does
            // nothing.
            activity?.let {
                CommunityIntentHelper.goBountyQuestion(it)
            }
        }
    }

    override fun setData() {
        super.setData()
        // isGotCertified is checked before any state, and the state branches need non-null data.
        // Any other state, or a null result, leaves the screen as it is.
        YuanBaoRepository.getTeacherCertified { result, msg ->
            if (result != null && result.isGotCertified()) {
                result.data?.let {
                    it.info?.let { info ->
                        viewBinding.gotTimeTv.text = ResourceUtils.getString(R.string.user_certified_got_time, info.created_at)
                        // A certificate_number of 12 becomes "NO.12" before it is put into the
                        // format string.
                        viewBinding.numberTv.text = ResourceUtils.getString(R.string.user_certified_number_format, "NO.${info.certificate_number}")
                    }
                }
            } else if (result?.data != null && result.data.state == 0) {
                // The activity is finished after navigating, so going back does not return to this
                // screen.
                CommunityIntentHelper.goCertifiedTeacher(_mActivity)
                activity?.finish()
            } else if (result?.data != null && result.data.state == 1) {
                CommunityIntentHelper.goCertifiedTeacherEntry(_mActivity)
                activity?.finish()
            } else if (result?.data != null && result.data.state == 3) {
                // For state 3 the repository's message is shown as a toast before the screen
                // closes.
                ToastUtils.show(_mActivity, result.msg)
                _mActivity?.finish()
            }
        }
    }
}
