/*
 * Binds the section header of the invite list. It shows the title and, only when showInviteAll is
 * set, an invite-all action that calls callback with no arguments.
 */
package com.velviria.bountycommunity.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.core.BaseTagBinder
import app.core.clickWithTrigger
import com.velviria.bountycommunity.bean.InviteTitleBean
import com.velviria.bountycommunity.databinding.ItemInviteTeacherTitleLayoutBinding
import oms.mmc.fast.multitype.RViewHolder

@StabilityInferred(parameters = 1)
class ItemInviteTitleViewBinder(
    val callback: () -> Unit
) : BaseTagBinder<InviteTitleBean, ItemInviteTeacherTitleLayoutBinding>() {

    override fun onBindViewHolder(binding: ItemInviteTeacherTitleLayoutBinding?, item: InviteTitleBean, holder: RViewHolder) {
        binding?.run {
            vInviteTeacherTitle.text = item.title

            vInviteTeacherInviteAll.visibility = if (item.showInviteAll) View.VISIBLE else View.GONE

            // The listener is set even while the action is hidden, but a GONE view takes no taps,
            // so callback fires only when it is visible.
            vInviteTeacherInviteAll.clickWithTrigger {
                callback.invoke()
            }
        }
    }

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemInviteTeacherTitleLayoutBinding {
        return ItemInviteTeacherTitleLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
