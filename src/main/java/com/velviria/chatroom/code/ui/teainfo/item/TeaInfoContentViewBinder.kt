/*
 * Fills the tea-info intro row, showing the trimmed intro or a default text when it is blank. The
 * guarantee image opens the guarantee dialog, and editing is offered only to the viewing account.
 * Edits go through EditIntroDialog, which receives this binder's callback.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AccountManager
import app.core.BaseTagBinder
import app.core.ResourceUtils
import app.core.setOnClick
import com.velviria.bountycommunity.R
import com.velviria.chatroom.code.dialog.EditIntroDialog
import com.velviria.chatroom.code.dialog.GuaranteeIntroDialog
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.databinding.ChatRoomTeaInfoContentItemBinding
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoContentViewBinder(val callback: () -> Unit) : BaseTagBinder<TeaInfoResult, ChatRoomTeaInfoContentItemBinding>() {

    override fun onBindViewHolder(binding: ChatRoomTeaInfoContentItemBinding?, item: TeaInfoResult, holder: RViewHolder) {
        binding?.let {
            // The edit icon shows only when the item's userId matches the logged-in account and
            // status equals 1. Every other case hides it, so a recycled row never keeps a stale
            // icon.
            if (item.userId == AccountManager.getInstance().getUserId() && item.status == 1) {
                it.editIcon.visibility = View.VISIBLE
                it.editIcon.setOnClick {
                    EditIntroDialog(it.context, item.intro.trim(), callback).show()
                }
            } else {
                it.editIcon.visibility = View.GONE
            }
            // Trimming first means ifBlank also catches whitespace-only intros; for example, "  "
            // shows the default string.
            it.introduceText.text =
                item.intro.trim().ifBlank { ResourceUtils.getString(R.string.community_tea_intro_empty_set_default) }
            it.guaranteeImage.setOnClick {
                GuaranteeIntroDialog(it.context).show()
            }
        }
    }

    override fun onCreateBinding(context: Context, parent: ViewGroup): ChatRoomTeaInfoContentItemBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ChatRoomTeaInfoContentItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
