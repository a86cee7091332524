/*
 * Popup for choosing the community identity, where 0 goes with the user layout and 1 with the
 * teacher layout. The stored IdentityState value sets which layout is highlighted at open.
 * Choosing user stores and reports 0 at once. Choosing teacher first needs a login, then asks
 * YuanBaoRepository for the certification state. Only state 2 stores and reports 1. States 1 and 3
 * show the server message, and other states send the user to certification. The chosen callback
 * fires only with 0 or on state 2.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.IdentityState
import app.core.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository

// 切换身份
class ChangeIdentityDialog(
    private val context: FragmentActivity,
    private var chooseIdentityCallBack: (identityState: Int) -> Unit
) : CenterPopupView(context), View.OnClickListener {
    /**
     * These are kept as fields so updateIdentityBackground can restyle both layouts. They are null
     * until onCreate binds them, which is why every use goes through ?.
     */
    private var userLayout: ConstraintLayout? = null
    private var teacherLayout: ConstraintLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_identity
    }

    /**
     * Only 0 highlights the user layout. Any other value, such as 1 or 2, highlights the teacher
     * layout.
     */
    private fun updateIdentityBackground(identityState: Int) {
        if (identityState == 0) {
            userLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_pressed)
            teacherLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_normal)
        } else {
            userLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_normal)
            teacherLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_pressed)
        }
    }

    override fun onCreate() {
        super.onCreate()
        userLayout = findViewById(R.id.vIdentity_UserLayout)
        teacherLayout = findViewById(R.id.vIdentity_TeacherLayout)

        userLayout?.setOnClickListener(this)
        teacherLayout?.setOnClickListener(this)

        // The starting highlight comes from the stored identity, not from anything passed in by
        // the caller.
        updateIdentityBackground(IdentityState.INSTANCE.getCommunityIdentity())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vIdentity_UserLayout -> {
                updateIdentityBackground(0)
                // The background, the stored state and the callback all change before dismissing,
                // so no server check is needed to choose user.
                IdentityState.INSTANCE.setCommunityIdentity(0)
                chooseIdentityCallBack.invoke(0)
                dismiss()
            }
            R.id.vIdentity_TeacherLayout -> {
                if (AccountManager.getInstance().isLoggedIn()) {
                    // The dialog stays open until this lookup answers, because dismiss is called
                    // only inside the callback.
                    YuanBaoRepository.getTeacherCertified { bean, error ->
                        updateIdentityBackground(1)
                        // A null bean or null data gives a null state, which falls to the else
                        // branch and is handled as not submitted.
                        when (bean?.data?.state) {
                            1,
                            3 -> {
                                // 未通过
                                ToastUtils.show(context, bean.msg)
                                // Rejected or pending states keep the stored identity at 0 and do
                                // not call chooseIdentityCallBack.
                                IdentityState.INSTANCE.setCommunityIdentity(0)
                            }
                            2 -> {
                                // 通过
                                IdentityState.INSTANCE.setCommunityIdentity(1)
                                // This is the only path that reports 1 to the caller.
                                chooseIdentityCallBack.invoke(1)
                            }
                            else -> {
                                // 未提交
                                ToastUtils.show(context, "您还不是命理咨询师，请去认证")
                                IdentityState.INSTANCE.setCommunityIdentity(0)
                                // Opens the certification screen after resetting the identity to
                                // 0.
                                CommunityIntentHelper.goCertifiedTeacher(context)
                            }
                        }
                        dismiss()
                    }
                } else {
                    // When logged out, the dialog stays open with the identity unchanged and no
                    // callback.
                    AccountManager.getInstance().getLoginHandler().goLogin(context)
                }
            }
        }
    }
}
