/*
 * Binds a row of the teacher list used for inviting someone to answer, showing avatar, name, intro
 * and an invite button. The button's enabled state, background and label all follow
 * item.isInvited(). A tap on the button hands the item and its row position to callback, while a
 * tap elsewhere on the row opens the teacher's home page.
 */
package com.velviria.bountycommunity.user.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.core.BaseTagBinder
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.clickWithTrigger
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.databinding.ItemInviteAskLayoutBinding
import oms.mmc.fast.multitype.RViewHolder

@StabilityInferred(parameters = 0)
class ItemInviteAskViewBinder(
    val context: Context?,
    private val callback: (TeacherInviteBean, Int) -> Unit
) : BaseTagBinder<TeacherInviteBean, ItemInviteAskLayoutBinding>() {

    override fun onBindViewHolder(binding: ItemInviteAskLayoutBinding?, item: TeacherInviteBean, holder: RViewHolder) {
        binding?.run {
            //头像
            StateHolder.getInstance().getState()?.loadThumbnail(context as Activity?, item.avatar, vFollowIcon, R.drawable.community_identity_user)
            //名称
            vFollowName.text = item.name
            //简介
            vFollowIntro.text = item.intro()

            // An invited teacher gets a disabled button, so it takes no taps and cannot be invited
            // again from this row.
            vFollowAskBtn.isEnabled = !item.isInvited()
            vFollowAskBtn.setBackgroundResource(
                if (item.isInvited()) {
                    R.drawable.community_common_cancel_btn_bg
                } else {
                    R.drawable.community_common_btn_bg
                }
            )
            vFollowAskBtn.text = if (item.isInvited()) {
                ResourceUtils.getString(R.string.community_has_invite)
            } else {
                ResourceUtils.getString(R.string.community_invite)
            }
            // layoutPosition is read at tap time, not at bind time, so it reflects the row's
            // current place in the list.
            vFollowAskBtn.setOnClickListener { v ->
                callback.invoke(item, holder.layoutPosition)
            }

            holder.itemView.clickWithTrigger {
                //老师ID
                val teacherId = item.teacherUserId
                CommunityIntentHelper.goTeacherHome(context, teacherId)
            }
        }
    }

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemInviteAskLayoutBinding {
        return ItemInviteAskLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
