/*
 * Shows up to six question images in fixed slots, ordered by their sort value. setImageList sorts
 * the list and decides for each slot whether it is visible, invisible (keeps its space) or gone.
 * It then loads images into the visible slots and stores each URL in the slot's tag. A tap on a
 * slot reads that tag and opens a full-screen viewer for the URL.
 */
package com.velviria.bountycommunity.question.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ImageViewerLoader
import com.lxj.xpopup.XPopup
import app.core.StateHolder
import app.core.click
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailImgBean
import com.velviria.bountycommunity.databinding.ViewQuestionDetailImgListBinding

class ImgListView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    private val binding: ViewQuestionDetailImgListBinding
    /**
     * Filled in layout order in init, so list index i always maps to slot i+1.
     */
    private val imageViews = ArrayList<ImageView>(6)

    private class SortComparator : Comparator<QuestionDetailImgBean> {
        override fun compare(first: QuestionDetailImgBean?, second: QuestionDetailImgBean?): Int {
            // Both elements must be non-null; a null element in the list throws here.
            return compareValues(first!!.sort, second!!.sort)
        }

    }

    init {
        val v= LayoutInflater.from(context).inflate(R.layout.view_question_detail_img_list,this,true)
        binding= ViewQuestionDetailImgListBinding.bind(v)
        imageViews.add(binding.imgView1)
        imageViews.add(binding.imgView2)
        imageViews.add(binding.imgView3)
        imageViews.add(binding.imgView4)
        imageViews.add(binding.imgView5)
        imageViews.add(binding.imgView6)
        // The listener reads the tag at tap time, so it is set only once and still follows later
        // calls to setImageList.
        imageViews.forEach { imageView ->
            imageView.click { showImagePreview(imageView) }
        }
    }

    fun setImageList(imgList: List<QuestionDetailImgBean>) {
        val sortedList = imgList.sortedWith(SortComparator())
        // With three or fewer images, slots 3 to 6 are gone. For 3 images, slot 3 is shown. For 2,
        // slot 3 is gone. For 0 or 1, slot 2 is invisible so the row keeps its width.
        if (sortedList.size <= 3) {
            for (i in 2 until imageViews.size) {
                imageViews[i].visibility = View.GONE
            }
            binding.imgView2.visibility = View.VISIBLE
            if (sortedList.size == 3) {
                binding.imgView3.visibility = View.VISIBLE
            } else if (sortedList.size == 2) {
                binding.imgView3.visibility = View.GONE
            } else {
                binding.imgView2.visibility = View.INVISIBLE
            }
        } else {
            // With more than three images, the first n slots are shown and the rest stay
            // invisible. For example, 5 images leave slot 6 invisible.
            for (i in imageViews.indices) {
                if (i < sortedList.size) {
                    imageViews[i].visibility = View.VISIBLE
                } else {
                    imageViews[i].visibility = View.INVISIBLE
                }
            }
        }
        // Only visible slots load an image and keep its URL as tag for the preview
        for (i in sortedList.indices) {
            // Images beyond the sixth have no slot and are ignored.
            if (i < imageViews.size) {
                if (imageViews[i].visibility == View.VISIBLE) {

                    // The context must be an Activity. If the holder has no state, nothing loads,
                    // but the tag is still set.
                    StateHolder.getInstance().state?.loadImageImmediate(context as Activity, sortedList[i].image, imageViews[i],
                        null, R.drawable.community_common_place_holder)
                    imageViews[i].tag = sortedList[i].image
                } else {
                    // Clearing the tag makes a tap on a hidden slot do nothing.
                    imageViews[i].tag = null
                }
            }
        }
    }


    private fun showImagePreview(view: ImageView) {
        val imgUrl: Any? = view.tag
        // Taps on slots without a non-empty URL are ignored.
        if (imgUrl !is String || imgUrl.isEmpty()) {
            return
        }
        // Back presses and taps outside do not close the viewer, and its save button is hidden.
        XPopup.Builder(context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asImageViewer(view, imgUrl, ImageViewerLoader())
            .isShowSaveButton(false)
            .show()
    }
}
