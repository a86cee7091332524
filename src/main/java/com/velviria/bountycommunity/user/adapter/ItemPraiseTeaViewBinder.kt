/*
 * Binds one teacher entry in a list: the avatar, the name, a horizontal strip of tags, the intro
 * text and a consult button. The whole row and the avatar both open the teacher's home page. The
 * consult button opens a chat, and it is hidden when the entry is the logged-in user. For each
 * bind, setupTeaTags builds a new tag adapter whose linker sends each tag to one of two nested
 * binders, picking the one that matches the tag's type.
 */
package com.velviria.bountycommunity.user.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountManager
import app.core.BaseItemAdapter
import app.core.BaseTagBinder
import app.core.RecyclerViewBindingAdapters
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.JobTagListResult
import com.velviria.bountycommunity.bean.PraiseTeaInfo
import com.velviria.bountycommunity.databinding.ItemPraiseTeaJobTitleInfoBinding
import com.velviria.bountycommunity.databinding.ItemPraiseTeaOtherTagInfoBinding
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

open class ItemPraiseTeaViewBinder: BaseItemAdapter<PraiseTeaInfo>() {
    override fun getLayoutId(): Int = R.layout.item_praise_tea_info

    override fun onBindViewHolder(holder: RViewHolder, item: PraiseTeaInfo) {
        val teaAvatar = holder.getView<ImageView>(R.id.vPraiseTeaAvatar)
        val teaName = holder.getView<TextView>(R.id.vPraiseTeaName)
        val teaTags = holder.getView<RecyclerView>(R.id.vPraiseTeaTagsRv)
        val teaIntro = holder.getView<TextView>(R.id.vPraiseTeaIntro)
        val teaConsultBtn = holder.getView<TextView>(R.id.vPraiseTeaConsultBtn)
        // The image only loads when StateHolder has a state object. The placeholder drawable shows
        // until the avatar URL resolves.
        StateHolder.getInstance().state?.loadImage(
            teaAvatar.context as Activity?,
            item.avatar,
            teaAvatar,
            R.drawable.community_identity_user
        )

        ViewClickUtils.setOnClick(teaAvatar) {
            CommunityIntentHelper.goTeacherHome(holder.itemView.context, item.userId)
        }
        teaName.text = item.name

        setupTeaTags(teaTags, item)
        // ifEmpty only catches a zero-length intro, which then shows the default resource string.
        // An intro of only blank spaces is shown as it is.
        teaIntro.text = item.intro.ifEmpty { ResourceUtils.getString(R.string.community_tea_intro_empty_set_default) }

        // The logged-in user cannot consult themselves
        val currentUserId = AccountManager.getInstance().getUserId()
        // Both branches set visibility because views are reused. A row that was hidden for the
        // current user would stay GONE for the next teacher if the else branch did not set VISIBLE
        // again.
        if (item.userId == currentUserId) {
            teaConsultBtn.visibility = View.GONE
        } else {
            teaConsultBtn.visibility = View.VISIBLE
            ViewClickUtils.setOnClick(teaConsultBtn) {
                CommunityIntentHelper.goChat(holder.itemView.context, item.userId)
            }
        }
        // Tapping anywhere on the row leads to the same teacher home page as tapping the avatar.
        ViewClickUtils.setOnClick(holder.itemView) {
            CommunityIntentHelper.goTeacherHome(holder.itemView.context, item.userId)
        }
    }

    private fun setupTeaTags(teaTags: RecyclerView, info: PraiseTeaInfo) {
        // A fresh adapter is made on every bind, and assigning it to teaTags replaces whatever the
        // reused view held before. The linker maps a tag whose type is "job_title" to
        // JobTitleBinder. Any other value, including an empty one, goes to OtherTagBinder.
        RAdapter().apply {
            register(JobTagListResult::class.java)
                .to(JobTitleBinder(), OtherTagBinder())
                // Job titles and other tags use different item layouts
                .withKotlinClassLinker { _, bean ->
                    if (bean.type == "job_title")
                        JobTitleBinder::class
                    else
                        OtherTagBinder::class
                }
            teaTags.adapter = this

            // Adds a horizontal item decoration with 5dp spacing between the tag chips.
            RecyclerViewBindingAdapters.setItemDecoration(
                teaTags,
                ItemDecoration(0, 0, 0, 0, "linear_horizontal_type", ResourceUtils.dp2px(5))
            )

            // The data is supplied only after the adapter and decoration are attached, so the
            // first layout pass already uses both.
            swapData(info.jobTags)
        }
    }

    /**
     * Inflates the job-title chip layout and writes the tag title into it. Nothing is written when
     * the binding is null.
     */
    class JobTitleBinder : BaseTagBinder<JobTagListResult, ItemPraiseTeaJobTitleInfoBinding>() {
        override fun onCreateBinding(
            context: Context,
            parent: ViewGroup
        ): ItemPraiseTeaJobTitleInfoBinding {
            return ItemPraiseTeaJobTitleInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindViewHolder(
            binding: ItemPraiseTeaJobTitleInfoBinding?,
            item: JobTagListResult,
            holder: RViewHolder,
        ) {
            binding?.tagNameText?.text = item.title
        }
    }

    /**
     * Same title binding as JobTitleBinder, but it inflates the layout used for all tags that are
     * not job titles.
     */
    class OtherTagBinder : BaseTagBinder<JobTagListResult, ItemPraiseTeaOtherTagInfoBinding>() {
        override fun onCreateBinding(
            context: Context,
            parent: ViewGroup
        ): ItemPraiseTeaOtherTagInfoBinding {
            return ItemPraiseTeaOtherTagInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindViewHolder(
            binding: ItemPraiseTeaOtherTagInfoBinding?,
            item: JobTagListResult,
            holder: RViewHolder,
        ) {
            binding?.tagNameText?.text = item.title
        }
    }
}
