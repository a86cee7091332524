/*
 * Adds a two-state icon and a title to navigation buttons, using the entry at each button's index
 * in a shared list. The list is set by PreloadNavigationImageCallback, or loaded with the stored
 * config when it is still null. The entry's two image URLs are loaded as two MultiAsyncTask tasks
 * that fill one SelectorApplyCallback. Its onFinish builds a checked/unchecked StateListDrawable
 * and places it above the button text.
 */
package oms.mmc.bcview.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import app.core.BaseConfig
import app.core.DialogDataLoader
import app.core.ImageLoader2
import app.core.ResourceUtils
import app.core.StateHolder
import oms.mmc.fast.base.util.MultiAsyncTask
import oms.mmc.repository.dto.model.BCData

/**
 * 为navigation添加图片与文字
 */
internal object SelectorHelper {
    @JvmField
    var config: BaseConfig? = null
    @JvmField
    var cachedDataList: List<BCData>? = null
    /**
     * Does nothing for a non-Activity context, a missing image loader, or a null list with no
     * config set. A failed load stores null again, so the next call retries.
     */
    fun addSelectorFromCache(context: Context?, index: Int, button: Button) {
        context?.let {
            if (it !is Activity) return
            val imageLoader = StateHolder.instance.state ?: return@addSelectorFromCache
            if (cachedDataList == null) {
                val config = config ?: return@addSelectorFromCache
                DialogDataLoader.load(BaseConfig.debug, config.appKey, config.appId, config.provider?.invoke(), config.isTest, config.language) {
                    cachedDataList = it?.data?.list
                    addSelectorFromList(context, index, button, imageLoader)
                }
            } else addSelectorFromList(context, index, button, imageLoader)
        }
    }

    /**
     * The button stays unchanged when the index is past the end of the list, when img is empty, or
     * when img does not split into exactly two parts.
     */
    private fun addSelectorFromList(context: Context, index: Int, button: Button, imageLoader: ImageLoader2) {
        cachedDataList?.let {
            val data = it.getOrNull(index) ?: return@let
            if (data.img.isEmpty()) return@let

            val urls = data.img.split(",")
            if (urls.isNotEmpty() && urls.size == 2) {
                asyncLoadImage(context, index, button, data, urls, imageLoader)
            }
        }
    }

    /**
     * 为SelectorDrawable设置图片
     */
    private fun asyncLoadImage(
        context: Context,
        index: Int,
        button: Button,
        data: BCData,
        urls: List<String>,
        imageLoader: ImageLoader2
    ) {
        val taskCallback = SelectorApplyCallback(data, index, button)
        val asyncTask = MultiAsyncTask(MultiAsyncTask.InvokeMode.ASYNC, taskCallback)
        asyncTask.addTask(object : MultiAsyncTask.Task() {
            override fun execute() {
                // The first URL is the unchecked image. Each task calls cancel() once its drawable
                // arrives.
                imageLoader.loadWithDrawableCallback(context as Activity, urls[0]) {
                    taskCallback.normal = it
                    cancel()
                    Unit
                }
            }
        })
        asyncTask.addTask(object : MultiAsyncTask.Task() {
            override fun execute() {
                imageLoader.loadWithDrawableCallback(context as Activity, urls[1]) {
                    taskCallback.checked = it
                    cancel()
                    Unit
                }
            }

        })
        asyncTask.start()
    }

    /**
     * The load tasks write normal and checked. onFinish changes the button only when both are set.
     */
    internal class SelectorApplyCallback(private val data: BCData, private val index: Int, private val button: Button) : MultiAsyncTask.TaskCallback {
        var normal: Drawable? = null
        var checked: Drawable? = null
        override fun onFinish() {
            normal?.let { n ->
                checked?.let { c ->
                    val selectorDrawable = StateListDrawable()
                    selectorDrawable.addState(intArrayOf(android.R.attr.state_checked), c)
                    selectorDrawable.addState(intArrayOf(-android.R.attr.state_checked), n)

                    // The width is halved before dp conversion, so "48" gives 24 dp. A non-numeric
                    // value gives 0, and a null one gives 24 dp, or 44 dp for the button at index
                    // 2.
                    val w = data.width?.let {
                        return@let ResourceUtils.dp2px((it.toIntOrNull() ?: 0) / 2)
                    } ?: run {
                        if (index != 2) ResourceUtils.dp2px(24) else ResourceUtils.dp2px(44)
                    }

                    val h = data.height?.let {
                        return@let ResourceUtils.dp2px((it.toIntOrNull() ?: 0) / 2)
                    } ?: run {
                        if (index != 2) ResourceUtils.dp2px(24) else ResourceUtils.dp2px(44)
                    }
                    // Bounds must be set because setCompoundDrawables, unlike its
                    // WithIntrinsicBounds variant, draws with the drawable's own bounds.
                    selectorDrawable.setBounds(0, 0, w, h)
                    //设置图片的padding
                    button.compoundDrawablePadding = ResourceUtils.dp2px(2)
                    button.setCompoundDrawables(null, selectorDrawable, null, null)
                    button.text = data.title
                }
            }

        }

        override fun onCancel() {
        }

    }
}
