/*
 * Bottom "more" panel showing action items in a five-column grid. Two picture items are loaded
 * when the panel is built, and setTeacherItems swaps in a five-item list for teachers. A tap
 * reports the item's adapter position to the callback set with setActionCallBack, so callers map
 * positions to actions. Height follows the cached keyboard height, and reset hides the panel on a
 * later pass of the message queue.
 */
package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.KeyboardPanel
import app.core.ResourceUtils
import app.core.ScreenUtils
import app.core.KeyboardHeightCache
import app.core.onClick
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.drakeet.multitype.ItemViewBinder

class CMorePanel : FrameLayout, KeyboardPanel {
    /**
     * The adapter wraps this same list, so changes to it need notifyDataSetChanged to show.
     */
    private val mItems by lazy { arrayListOf<Any>() }
    private val mLayoutManager by lazy { GridLayoutManager(context, 5) }
    private val mAdapter by lazy { MultiTypeAdapter(mItems) }

    /**
     * Gets the tapped position: 0 and 1 are the picture items in both lists, and 2 to 4 exist only
     * in the teacher list.
     */
    private var actionCallBack: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_more_panel, this, true)
        // initView registers the binder before loading items, so the adapter can bind the first
        // list.
        initView()
    }

    private fun initView() {
        initRecyclerView()
        loadDefaultItems()
    }

    private fun loadDefaultItems() {
        mItems.apply {
            clear()
            add(MoreItem("图片", R.drawable.chat_ic_bottom_panel_picture_gallery))
            add(MoreItem("拍照", R.drawable.chat_ic_bottom_panel_take_picture))
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        // The lambda reads actionCallBack at click time, so a callback set after construction is
        // still used.
        mAdapter.register(MoreItem::class.java, MorePanelViewBinder { position -> actionCallBack?.invoke(position) })
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter
    }

    override fun getPanelHeight(): Int {
        var keyboardHeight = KeyboardHeightCache.getSavedHeight(rootView)
        // When no keyboard height is known yet, two fifths of the screen is used instead, as the
        // expression panel does.
        if (keyboardHeight == 0) {
            keyboardHeight = ScreenUtils.getScreenHeight(context) / 5 * 2
        }
        // With no saved height and a 1920px screen, 1920 / 5 * 2 = 768px is used, minus 56dp.
        return keyboardHeight - ResourceUtils.dp2px(context, 56f)
    }

    fun setTeacherItems(teacherConsultInfo: TeaConsultInfoResult?) {
        // A null result or a non-teacher leaves the current list unchanged rather than restoring
        // the defaults.
        if (null == teacherConsultInfo || !teacherConsultInfo.userIsTeacher()) return
        // Clearing first means repeated calls do not duplicate items.
        mItems.apply {
            clear()
            add(MoreItem("图片", R.drawable.chat_ic_bottom_panel_picture_gallery))
            add(MoreItem("拍照", R.drawable.chat_ic_bottom_panel_take_picture))
            add(MoreItem("发送服务", R.drawable.chat_ic_bottom_panel_send_server))
            add(MoreItem("查看八字", R.drawable.chat_ic_bottom_panel_check_bazi))
            add(MoreItem("查看紫微", R.drawable.chat_ic_bottom_panel_check_ziwei))
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Reapplies the height on each visibility change; layoutParams must already exist.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    /**
     * 恢复逻辑
     */
    override fun reset() {
        // Posting defers the hide until the current UI-thread work finishes.
        postDelayed(hideRunnable, 0)
    }

    fun setActionCallBack(actionCallBack: ((Int) -> Unit)?) {
        this.actionCallBack = actionCallBack
    }

    private val hideRunnable = Runnable {
        visibility = GONE
    }

    class MoreItem(val name: String, @DrawableRes val iconRes: Int, val img: String = "")

    class MorePanelViewBinder(val onItemClick: ((Int) -> Unit)?) :
        ItemViewBinder<MoreItem, MorePanelViewBinder.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val coverImage: ImageView = itemView.findViewById(R.id.cover)
            val nameText: TextView = itemView.findViewById(R.id.name)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.chat_room_more_panel_item_layout, parent, false))
        }

        /**
         * Each bind replaces the previous click listener on the recycled item view.
         */
        override fun onBindViewHolder(holder: ViewHolder, item: MoreItem) {
            holder.coverImage.setImageResource(item.iconRes)
            holder.nameText.text = item.name

            holder.itemView.onClick {
                // layoutPosition is read at click time, so the reported index matches the item's
                // current place in the grid.
                onItemClick?.invoke(holder.layoutPosition)
            }
        }
    }
}
