/*
 * Binds the picture grid of the publish screen from a list of Uri items. The cell at position 0
 * always acts as the add button, and its Uri is never shown. Every other cell loads its Uri with
 * Glide, opens a full-screen viewer on tap and shows a close control. The add button and every
 * close control report through the same callback, so the receiver can tell them apart only by the
 * position: 0 for add, 1 or more for a close.
 */
package com.velviria.bountycommunity.question.adapter

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.core.BaseItemViewBinder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.core.ImageViewerLoader
import com.lxj.xpopup.XPopup
import com.bumptech.glide.request.RequestOptions
import app.core.setSafeOnclickListener
import com.bumptech.glide.Glide
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.databinding.ItemBountyPublishUploadPictureBinding
import oms.mmc.fast.multitype.RViewHolder

class BountyPublishUploadPictureItemBinder(
    private val activity: Activity,
    val callback: (pos: Int) -> Unit
) : BaseItemViewBinder<Uri, ItemBountyPublishUploadPictureBinding>() {

    override fun getLayoutId(): Int = R.layout.item_bounty_publish_upload_picture

    override fun bindItem(
        binding: ItemBountyPublishUploadPictureBinding?,
        item: Uri,
        holder: RViewHolder
    ) {
        binding?.apply {
            // The first cell is the "add picture" button
            if (holder.layoutPosition == 0) {
                ivBountyPublishUploadPictureItemImg.apply {
                    setImageResource(R.drawable.bounty_publish_upload_picture_add_img)
                    setSafeOnclickListener {
                        callback.invoke(holder.layoutPosition)
                    }
                }
                // This is set on every bind because a recycled view that showed a picture can come
                // back at position 0.
                tvBountyPublishUploadPictureItemClose.visibility = View.GONE
            } else {
                loadImage(ivBountyPublishUploadPictureItemImg, item)

                ivBountyPublishUploadPictureItemImg.setSafeOnclickListener {
                    showPhotoViewer(ivBountyPublishUploadPictureItemImg, item)
                }
                tvBountyPublishUploadPictureItemClose.visibility = View.VISIBLE
                tvBountyPublishUploadPictureItemClose.setSafeOnclickListener {
                    callback.invoke(holder.layoutPosition)
                }
            }
        }
    }

    private fun loadImage(view: ImageView, uri: Uri) {
        // The same drawable covers loading and failure, so an unreadable Uri looks like a cell
        // that is still loading.
        val placeHolder = R.drawable.community_common_place_holder
        val options = RequestOptions()
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeHolder)
            .error(placeHolder)
        Glide
            .with(activity)
            .load(uri)
            .apply(options)
            .into(view)
    }

    private fun showPhotoViewer(view: ImageView, uri: Uri) {
        // Neither back nor a touch outside closes the viewer, and the save button is turned off.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asImageViewer(
                view,
                uri,
                ImageViewerLoader()
            )
            .isShowSaveButton(false)
            .show()
    }
}
