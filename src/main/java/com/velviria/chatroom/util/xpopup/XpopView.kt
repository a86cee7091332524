/*
 * Shows a full-screen image viewer popup that opens from a tapped ImageView. Each call to show or
 * showWithListener first attaches the shared instance to the view's activity. That step creates
 * the companion-held XPopup.Builder once and registers for lifecycle events. The call then builds
 * a CustomImageViewerPopup configured with the image list, start position, placeholder color and a
 * lazily created shared image loader, and shows it through that builder. onDestroy clears the
 * builder, so the next show builds a new one for the activity it is given.
 */
package com.velviria.chatroom.util.xpopup

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.ImageViewerLoader
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.XPopup

/**
 * 图片全屏查看弹窗
 * 先观察Activity周期，再创建Popup并显示
 */
class XpopView private constructor() : DefaultLifecycleObserver {

    /**
     * Only creates the builder and adds the observer when no builder exists, so repeated shows
     * reuse it and register the observer once; the activity must be a FragmentActivity or the cast
     * throws.
     */
    private fun attachToActivity(activity: Activity) {
        if (null == popupBuilder) {
            popupBuilder = XPopup.Builder(activity)
            (activity as FragmentActivity).lifecycle.addObserver(this)
        }
    }

    private fun buildPopup(
        parentView: ImageView,
        photoList: List<Any>,
        position: Int,
        listener: OnSrcViewUpdateListener?
    ): CustomImageViewerPopup {
        val popup = CustomImageViewerPopup(parentView.context as Activity)
        // The source view and position make the viewer open on the tapped image within photoList.
        popup.isInfinite(false)
            .isShowIndicator(true)
            .setSrcView(parentView, position)
            .setImageUrls(photoList)
            .isInfinite(false)
            .isShowPlaceholder(false)
            .setPlaceholderStrokeColor(placeholderColor)
            .setPlaceholderColor(placeholderColor)
            .isShowSaveButton(true)
            .setOnSrcViewUpdateListener(listener)
            .setXPopupImageLoader(getImageLoader())
        return popup
    }

    companion object {
        private var popupBuilder: XPopup.Builder? = null
        private lateinit var mImageLoader: ImageViewerLoader
        private var placeholderColor = -1

        @JvmField
        val instance = XpopView()

        /**
         * Creates the loader on first use and returns the same one to every later popup.
         */
        private fun getImageLoader(): ImageViewerLoader {
            if (!::mImageLoader.isInitialized) {
                mImageLoader = ImageViewerLoader()
            }
            return mImageLoader
        }

        @JvmStatic
        fun show(
            imageView: ImageView,
            imageUrls: List<Any>,
            position: Int
        ) {
            showWithListener(imageView, imageUrls, position, null)
        }

        @JvmStatic
        fun showWithListener(
            imageView: ImageView,
            imageUrls: List<Any>,
            position: Int,
            listener: OnSrcViewUpdateListener?
        ) {
            instance.attachToActivity(imageView.context as Activity)
            // Non-null here because attachToActivity has just created the builder if it was
            // missing.
            popupBuilder!!
                .asCustom(
                    instance.buildPopup(
                        imageView,
                        imageUrls,
                        position,
                        listener
                    )
                )
                .show()
        }
    }

    /**
     * Dropping the builder releases the destroyed activity and makes the next show create a
     * builder for the new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        popupBuilder = null
    }
}
