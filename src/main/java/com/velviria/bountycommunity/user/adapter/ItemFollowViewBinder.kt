/*
 * Binds one row of the follow or fans list inside FollowListActivity, showing avatar, name, intro
 * and one action button. Three inputs decide how the row behaves: which list is showing, the
 * remote timEnable switch and whether the signed-in user is a teacher. Together they set the
 * button label, the code sent to callback on a button tap, where a row tap navigates and whether a
 * long press may unfollow. onFollowResult is passed on to the navigation helpers.
 */
package com.velviria.bountycommunity.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.BaseTagBinder
import app.core.BountyConfigKeys
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.clickWithTrigger
import app.core.JsonExtKt
import app.core.showConfirmPopup
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.databinding.ItemFollowLayoutBinding
import com.velviria.bountycommunity.user.activity.FollowListActivity
import com.velviria.bountycommunity.utils.UserIdentityManager
import oms.mmc.fast.multitype.RViewHolder

@StabilityInferred(parameters = 0)
class ItemFollowViewBinder(
    val context: FragmentActivity,
    val onFollowResult: () -> Unit,
    private val callback: (Int, TeacherInviteBean) -> Unit,//1、取消关注；2、邀请； 3、查看；
) : BaseTagBinder<TeacherInviteBean, ItemFollowLayoutBinding>() {

    override fun onBindViewHolder(binding: ItemFollowLayoutBinding?, item: TeacherInviteBean, holder: RViewHolder) {
        binding?.run {
            //获取老师主页配置
            val config = OnlineParamsManager.getInstance().getParam(BountyConfigKeys.INSTANCE.teacherHomeConfigKey, "{\"timEnable\":true}")
            // The config string is read on every bind, and false is passed as the fallback for a
            // missing timEnable field.
            val timEnable: Boolean = JsonExtKt.getBooleanField(config, "timEnable", false)
            //头像
            StateHolder.getInstance().getState()?.loadThumbnail(context, item.avatar, vFollowIcon, R.drawable.community_identity_user)
            //名称
            vFollowName.text = item.name
            //简介
            vFollowIntro.text = item.intro()

            val isTeacher = UserIdentityManager.getInstance().isCurrentUserTeacher()
            //是否邀请
            val showInvite = if (timEnable) {
                isTeacher
            } else {
                true
            }
            // This cast requires the binder to be used only inside FollowListActivity; any other
            // FragmentActivity throws ClassCastException here.
            val isFansList = FollowListActivity.viewModelOf(context as FollowListActivity).isFansList()
            //粉丝列表中老师不显示按钮
            if (isFansList) {
                if (item.isTeacher()) {
                    vCancelFollowBtn.visibility = View.GONE
                } else {
                    vCancelFollowBtn.visibility = View.VISIBLE
                    vCancelFollowBtn.text = ResourceUtils.getString(R.string.community_consult)
                }
            } else {
                vCancelFollowBtn.visibility = View.VISIBLE
                if (showInvite) {
                    vCancelFollowBtn.text = ResourceUtils.getString(R.string.community_invite)
                } else {
                    vCancelFollowBtn.text = ResourceUtils.getString(R.string.community_consult)
                }
            }
            // The listener is replaced on every bind, so a recycled row reports its current item.
            // Only the follow list with showInvite true sends code 2; every other case sends code
            // 3.
            vCancelFollowBtn.setOnClickListener { v ->
                if (isFansList || !showInvite) {
                    callback.invoke(3, item) //查看
                } else {
                    callback.invoke(2, item) //邀请
                }
            }
            holder.itemView.clickWithTrigger {
                // In the fans list, a row tap does nothing unless timEnable is on and the fan is a
                // teacher, and that path uses userId rather than teacherUserId.
                if (isFansList) {
                    if (timEnable && item.isTeacher()) {
                        CommunityIntentHelper.goTeacherHomeForFollowStatus(context, item.userId, onFollowResult)
                    }
                } else {
                    //老师ID
                    val teacherId = item.teacherUserId
                    if (timEnable) {
                        CommunityIntentHelper.goTeacherHomeForFollowStatus(context, teacherId, onFollowResult)
                    } else {
                        //检验是否是自己
                        val accountId = AccountManager.getInstance().userId
                        // The third argument is true when the teacher being opened is the
                        // signed-in account itself.
                        CommunityIntentHelper.goMasterCenterForFollowStatus(context, teacherId, accountId == teacherId, onFollowResult)
                    }
                }
            }
            // Every branch returns true to mark the long press handled, so the row tap does not
            // also fire; fans cannot be unfollowed from this list.
            holder.itemView.setOnLongClickListener {
                if (isFansList) {
                    return@setOnLongClickListener true
                }
                //取消关注
                val content = "是否取消关注老师"
                // Code 1 reaches callback only from the popup's confirm block, via unfollow.
                showConfirmPopup(context, content) {
                    //取消关注
                    unfollow(item)
                }
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * 取消关注
     */
    private fun unfollow(item: TeacherInviteBean) {
        //取消关注
        callback.invoke(1, item)
    }

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemFollowLayoutBinding {
        return ItemFollowLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object
}
