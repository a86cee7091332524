/*
 * Shows a received image message as a rounded thumbnail in the receiver frame and opens a viewer
 * when it is tapped. The thumbnail is loaded with Glide from a media URL of the message. The
 * viewer is fed the message's local path, so the two come from different calls.
 */
package com.velviria.chatroom.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.core.MediaUtils
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.xpopup.XpopView

open class ImageReceiverViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) :
    BaseViewBinder<TIMChatModel, ImageReceiverViewBinder.BaseViewHolder>(
        actionCallBack
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        val message = item.message

        // A missing media URL becomes an empty string before it reaches Glide.
        val snapUrl = MediaUtils.getMediaUrl(message, 1) ?: ""
        val placeholderRes = R.drawable.chat_base_place_holder_img
        // The same placeholder covers loading and error, and the corners are rounded by 10 dp
        // converted to pixels.
        val options = RequestOptions()
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .transform(RoundedCorners(ResourceUtils.dp(10)))
        Glide.with(holder.coverView.context).load(snapUrl).apply(options).into(holder.coverView)
        ViewClickUtils.setOnClickListener(holder.coverView) {
            // Without a local path the tap does nothing; otherwise the viewer opens on a one-item
            // list at index 0, anchored to the thumbnail.
            MediaUtils.getLocalPath(message)?.let { url ->
                XpopView.show(
                    holder.coverView, listOf(url), 0
                )
            }
            // 图片点击
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(
            inflateReceiverItem(
                inflater, R.layout.chat_room_im_image_receiver_item, parent
            )
        )
    }

    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        /**
         * The !! makes a layout lacking the cover id fail when the holder is created rather than
         * at bind time.
         */
        val coverView = findView<ImageView>(R.id.cover)!!
    }

}
