/*
 * Binds a tutor's profile header: avatar, name, job tags, follow button, fan, service and reward
 * counts, and rating. The ViewHolder looks up all views once when it is created, and
 * onBindViewHolder fills them from a TeaInfoResult. Follow taps report the follow state seen at
 * bind time through the constructor callback. Opening the fans list is allowed only when the
 * profile's userId matches the signed-in account.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.bean.JobTagListResult
import com.velviria.bountycommunity.view.WeldaNoRatingBar
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.base.RViewHolder
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import app.core.AccountManager
import app.core.ItemBinder
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.singleClick

/**
 * 导师信息
 */
class TeaInfoTopViewBinder(val callback: (isCancel: Boolean) -> Unit) :
    ItemBinder<TeaInfoResult, TeaInfoTopViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TeaInfoResult) {
        // The image goes through whatever state StateHolder currently holds; if that is null, the
        // avatar is not loaded.
        StateHolder.getInstance().state?.loadImage(holder.avatarView.context as Activity, item.avatar, holder.avatarView, -1)
        holder.nameView.text = item.name
        // With no tags, both tag views are hidden. With exactly one tag, the view for the other
        // type is hidden: for example, a single "job_years" tag hides jobTitleView. With two or
        // more tags, nothing is hidden here.
        if (item.jobTags.isEmpty()) {
            holder.jobTitleView.visibility = View.GONE
            holder.workYearView.visibility = View.GONE
        } else {
            if (item.jobTags.size == 1) {
                if (item.jobTags.getOrNull(0)?.type == "job_title") {
                    holder.workYearView.visibility = View.GONE
                } else if (item.jobTags.getOrNull(0)?.type == "job_years") {
                    holder.jobTitleView.visibility = View.GONE
                }
            }
        }
        // Each tag's title goes into the view that matches its type, and other types are ignored;
        // if two tags share a type, the later one wins.
        item.jobTags.forEach { tag: JobTagListResult ->
            when (tag.type) {
                "job_title" -> {
                    holder.jobTitleView.text = tag.title
                }
                "job_years" -> {
                    holder.workYearView.text = tag.title
                }
            }
        }
        //是否是登录用户
        val isSelf = item.userId == AccountManager.getInstance().userId
        if (isSelf) {
            holder.followButton.visibility = View.GONE
        } else {
            holder.followButton.visibility = View.VISIBLE
        }
        //是否已经关注
        val isFollowed = item.isFollowed
        // Captured once per bind; the button's text, colour and background, and the value the
        // click handler passes, all come from this one snapshot.
        if (isFollowed) {
            //已经关注
            holder.followButton.text = holder.context.getString(R.string.chat_has_follow)
            holder.followButton.setTextColor(ResourceUtils.getColor(R.color.c_999999))
            holder.followButton.setBackgroundResource(R.drawable.chat_is_follow_tea_btn_bg)
        } else {
            //未关注
            holder.followButton.text = holder.context.getString(R.string.chat_follow)
            holder.followButton.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_6F4A22))
            holder.followButton.setBackgroundResource(com.velviria.bountycommunity.R.drawable.community_common_btn_bg)
        }
        // The callback receives the follow state from bind time: true, matching the isCancel
        // parameter, when the user already follows this tutor.
        holder.followButton.singleClick {
            callback(isFollowed)
        }

        holder.fansView.text = "${item.fansNumber}"
        // The number view and the label view share this rule: on someone else's profile, taps on
        // either do nothing.
        holder.fansView.singleClick {
            //跳转至粉丝列表 只有自己才可以查看
            if (isSelf) {
                CommunityIntentHelper.goFansList(holder.context)
            }
        }
        holder.fansCountView.singleClick {
            if (isSelf) {
                //跳转至粉丝列表 只有自己才可以查看
                CommunityIntentHelper.goFansList(holder.context)
            }
        }

        holder.serversCountView.text = "${item.serviceNumber}"
        holder.rewardsCountView.text = "${item.rewardNumber}"
        // A non-numeric rating string falls back to five stars, while the raw text is still shown:
        // "4.5" gives 4.5f, but "" gives 5 stars next to an empty label.
        holder.ratingBar.rating = item.rating.toFloatOrNull() ?: 5f
        holder.ratingScoreView.text = item.rating
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.chat_room_tea_info_top_item, parent, false))
    }

    /**
     * Every view is found by id and cast when the holder is created, so a missing id or a
     * different view type fails here rather than during bind.
     */
    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val avatarView: ImageView = findView<View>(R.id.iv_avatar) as ImageView
        val nameView: TextView = findView<View>(R.id.tv_name) as TextView
        val jobTitleView: TextView = findView<View>(R.id.tv_job_title) as TextView
        val workYearView: TextView = findView<View>(R.id.tv_work_year) as TextView
        val followButton: TextView = findView<View>(R.id.vFollowBtn) as TextView

        val fansView: TextView = findView<View>(R.id.vFansCount) as TextView
        val fansCountView: TextView = findView<View>(R.id.fans_count) as TextView
        val serversCountView: TextView = findView<View>(R.id.vServersCount) as TextView
        val rewardsCountView: TextView = findView<View>(R.id.vRewardsCount) as TextView
        val ratingBar: WeldaNoRatingBar = findView<View>(R.id.vRatingBar) as WeldaNoRatingBar
        val ratingScoreView: TextView = findView<View>(R.id.vRatingScore) as TextView

    }
}
