package com.velviria.bountycommunity.question.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.ResourceUtils
import app.core.StateHolder
import com.velviria.bountycommunity.R

/**
 * 一排头像：问题详情里参与解答的大师，按列表顺序从左到右排开。
 */
class AvatarListView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Each call replaces the avatars shown before, so a rebound row never keeps old ones.
     */
    fun setAvatarList(avatars: List<String>) {
        removeAllViews()
        val size = ResourceUtils.dp2px(30)
        for (avatar in avatars) {
            val imageView = ImageView(context)
            addView(imageView, LayoutParams(size, size).apply { marginEnd = ResourceUtils.dp2px(5) })
            val activity = context as? Activity
            if (activity != null) {
                StateHolder.getInstance().state?.loadImage(activity, avatar, imageView, R.drawable.community_identity_user)
            } else {
                imageView.setImageResource(R.drawable.community_identity_user)
            }
        }
    }
}
