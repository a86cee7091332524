/*
 * Binds an order row that carries an evaluation. It shows the rating stars and rating text, a
 * publish time with the timestamp part coloured, and expandable review content. The bottom section
 * depends on the current user's identity. A teacher sees the reviewer's name and avatar, or an
 * anonymous label with no avatar. Any other user sees a delete button that passes the evaluation
 * to the constructor callback.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.ResourceUtils
import app.core.setOnClick
import app.core.BaseItemAdapter
import app.core.ImageLoadUtils
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.bountycommunity.view.WeldaNoRatingBar
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.EvaluateInfoResult
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.widget.ExpandTextView
import oms.mmc.fast.multitype.RViewHolder

class OrderManagerEvaluatedItemViewBinder(val callback:(evaluateInfo: EvaluateInfoResult?) -> Unit) : BaseItemAdapter<OrderInfoResult>() {

    override fun getLayoutId(): Int = R.layout.chat_room_order_manager_evaluated_item

    override fun onBindViewHolder(holder: RViewHolder, item: OrderInfoResult) {
        super.onBindViewHolder(holder, item)
        val vEvaRatingBar: WeldaNoRatingBar = holder.getView(R.id.vEvaRatingBar)
        // A missing evaluation, a missing rating or unparsable text all fall back to zero stars;
        // "4.5" becomes 4.5F.
        val ratingScore = item.evaluate?.rating?.toFloatOrNull() ?: 0F
        vEvaRatingBar.setRating(ratingScore)
        holder.setText2(R.id.vEvaRatingScore, item.evaluate?.ratingDesc.toString())
        val publishTime = item.evaluate?.createdAt ?: ""
        val publishTimeFor = SpannableString(ResourceUtils.formatString(R.string.chat_publish_time_for, publishTime))
        // Only the substring matching publishTime inside the formatted sentence is coloured grey.
        ResourceUtils.colorText(publishTimeFor, publishTime, ResourceUtils.getColor(R.color.c_999999))
        holder.setText3(R.id.vEvaTime, publishTimeFor)
        val vEvaContent: ExpandTextView = holder.getView(R.id.vEvaContent)
        val content = item.evaluate?.content ?: ""
        vEvaContent.setContent(content, false, foldingState = { isExpand->
            onExpandStateChanged(isExpand)
        })
        val vEvaDelete : TextView = holder.getView(R.id.vEvaDelete)
        // Each branch sets the delete button's visibility explicitly, so a recycled row does not
        // keep the state from the item it showed before.
        if (UserIdentityManager.getInstance().isCurrentUserTeacher()) {
            vEvaDelete.visibility = View.GONE
            val vEvaUserName : TextView = holder.getView(R.id.vEvaUserName)
            vEvaUserName.visibility = View.VISIBLE
            // Comparing with true treats a null evaluation as not anonymous, so such rows show the
            // user's avatar and name.
            if (item.evaluate?.getIsAnonymous() == true) {
                vEvaUserName.text = ResourceUtils.getString(R.string.chat_anonymous_name)
                val vEvaUserAvatar: ImageView = holder.getView(R.id.vEvaUserAvatar)
                vEvaUserAvatar.visibility = View.GONE
            } else {
                val vEvaUserAvatar: ImageView = holder.getView(R.id.vEvaUserAvatar)
                vEvaUserAvatar.visibility = View.VISIBLE
                // A missing user or avatar passes an empty string to the loader, and a missing
                // name leaves the label empty.
                ImageLoadUtils.loadImage(vEvaUserAvatar, item.user?.avatar ?: "")
                vEvaUserName.text = item.user?.name ?: ""
            }
        } else {
            vEvaDelete.visibility = View.VISIBLE
            vEvaDelete.setOnClick {
                // The evaluation is forwarded as-is and may be null, which the callback's nullable
                // parameter allows.
                callback(item.evaluate)
            }
        }
    }

    private fun onExpandStateChanged(isExpand: Boolean) {
    }

}
