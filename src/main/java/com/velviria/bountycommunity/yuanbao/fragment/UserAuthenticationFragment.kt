/*
 * Collects a teacher certification application from five text fields and routes the user by their
 * current certification state. onLazyLoad asks YuanBaoRepository for that state. States 1 and 2
 * open the certified-teacher entry or the teacher entry, state 3 shows the server message, and
 * each of these finishes the host activity; otherwise a non-null error message is toasted and the
 * form stays. loadData wires the submit button to submitAuthentication, which rejects blank
 * fields, requires login and then opens AuthenticationSubmitDialog with the trimmed values.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.text.TextUtils
import android.widget.Toast
import app.core.AccountManager
import app.core.ToastUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.databinding.FragmentUserAuthenticationBinding
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.dialog.AuthenticationSubmitDialog

class UserAuthenticationFragment : BaseCommunityFragment<FragmentUserAuthenticationBinding>() {
    override fun createViewBinding(): FragmentUserAuthenticationBinding {
        val view= FragmentUserAuthenticationBinding.inflate(layoutInflater)
        return view
    }

    override fun loadData() {
        // The submit button is the only action wired here; every check runs inside
        // submitAuthentication.
        ViewClickUtils.onClick(viewBinding.vAuthenticationSubmitTv){
            submitAuthentication()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Route the user according to the current certification state
        YuanBaoRepository.getTeacherCertified { bean, message ->
            if(bean?.data?.state==1){
                CommunityIntentHelper.goCertifiedTeacherEntry(_mActivity)
                _mActivity?.finish()
            }else if(bean?.data?.state==2){
                CommunityIntentHelper.goTeacherEntry(_mActivity)
                _mActivity?.finish()
            }else if(bean?.data?.state==3){
                // Reaching this branch means the state compared equal to 3, so bean was non-null.
                ToastUtils.show(_mActivity,bean.msg)
                _mActivity?.finish()
            }else if(message != null){
                ToastUtils.show(_mActivity,message)
            }
        }
    }

    private fun submitAuthentication() {
        // Each field is trimmed before the check, so a field holding only spaces counts as empty
        // and blocks submission.
        if(TextUtils.isEmpty(viewBinding.vInputNameEdt.text.toString().trim())||
            TextUtils.isEmpty(viewBinding.vInputPhoneEdt.text.toString().trim())||
            TextUtils.isEmpty(viewBinding.vInputWorkEdt.text.toString().trim())||
            TextUtils.isEmpty(viewBinding.vInputGoodAtEdt.text.toString().trim())||
            TextUtils.isEmpty(viewBinding.vInputExperienceEdt.text.toString().trim())){
            Toast.makeText(activity,"信息填写不全,请完善",Toast.LENGTH_SHORT).show()
        }else{
            // When the user is not logged in, only the login flow starts and nothing is submitted;
            // the user has to tap submit again afterwards.
            if(!AccountManager.getInstance().isLogin) {
                AccountManager.getInstance().loginHelper.login(_mActivity)
            }else{
                // If the fragment has no activity, let returns null and show() is skipped.
                activity?.let { hostActivity ->
                    AuthenticationSubmitDialog(
                        hostActivity,
                        viewBinding.vInputNameEdt.text.toString().trim(),
                        viewBinding.vInputPhoneEdt.text.toString().trim(),
                        viewBinding.vInputWorkEdt.text.toString().trim(),
                        viewBinding.vInputGoodAtEdt.text.toString().trim(),
                        viewBinding.vInputExperienceEdt.text.toString().trim()
                    ) {
                        // Only a true result closes the activity; false leaves the filled form in
                        // place for another try.
                        if(it){
                            activity?.finish()
                        }
                    }
                }?.show()
            }
        }

    }
}
