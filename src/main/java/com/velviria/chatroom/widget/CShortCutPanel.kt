/*
 * Shows a panel of quick-reply phrases loaded from the server and passes the text of a tapped
 * phrase to a caller-supplied callback. Construction inflates the layout, wires the add and edit
 * buttons, registers the row binder, and then fetches the list into mItems, which backs the
 * adapter. Adding a phrase posts it and then refetches the list, and returning from the edit page
 * also refetches. Every visibility change recomputes the panel height from the cached keyboard
 * height, and reset hides the panel through a posted runnable.
 */
package com.velviria.chatroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import core.ChatUrls
import app.core.ResourceUtils
import app.core.ItemBinder
import app.core.JsonResponseConverter
import app.core.KeyboardPanel
import app.core.KeyboardHeightCache
import app.core.ScreenUtils
import app.core.ToastUtils
import com.google.gson.reflect.TypeToken
import app.core.setOnClick
import app.core.showInputPopup
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.util.CoroutineUtil
import java.io.Serializable

/**
 * 快捷回复
 */
class CShortCutPanel(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardPanel {

    /**
     * Two-argument constructor used for XML inflation; it passes 0 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The same list instance backs mAdapter, and initData replaces its contents in place, so rows
     * change only after a notify call.
     */
    private val mItems: ArrayList<Any> by lazy { arrayListOf<Any>() }
    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this.context) }
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter(mItems) }
    /**
     * Gets the content of a tapped reply; while null, taps do nothing.
     */
    private var actionCallBack: ((content: String) -> Unit)? = null

    fun setActionCallBack(actionCallBack: ((content: String) -> Unit)?) {
        this.actionCallBack = actionCallBack
    }

    /**
     * Matches the panel to the keyboard height; 0 means no height is saved yet. In that case it
     * falls back to two fifths of the screen height using integer division, so a 2001 px screen
     * gives 2001/5 = 400, times 2 = 800, and then subtracts 56dp converted to px.
     */
    override fun getPanelHeight(): Int {
        var keyboardHeight = KeyboardHeightCache.getSavedHeight(rootView)
        if (keyboardHeight == 0) {
            keyboardHeight = ScreenUtils.getScreenHeight(context) / 5 * 2
        }
        return keyboardHeight - ResourceUtils.dip2px(context, 56f)
    }

    /**
     * Resizes on every visibility change so the height follows any newly cached keyboard height.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = this.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        setLayoutParams(layoutParams)
    }

    init {
        // Inflation must come before initView, which looks up child views by id.
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_shortcut_panel, this, true)
        initView()
        setBackgroundResource(R.drawable.chat_bg_shortcut_bg)
    }

    data class ShortCutModel(val id: Int, var content: String) : Serializable

    data class ShortCutModelResult(val list: List<ShortCutModel>) : Serializable

    /**
     * On success it shows a toast and refetches the whole list instead of inserting the item
     * locally; on failure it shows the server message.
     */
    private fun addQuickReply(content: String) {
        CoroutineUtil.instance.doAsync {
            val url = ChatUrls.quickReplyAddUrl()
            val params = HttpParams()
            params.put("content", content)
            val converter = JsonResponseConverter<HttpModel<Any>>(
                object : TypeToken<HttpModel<Any>>() {
                }.type
            )
            val response = postHttpModel(url, params, converter = converter)
            if (response.isSuccessful) {
                ToastUtils.shortToast("添加成功")
                initData()
            } else {
                ToastUtils.shortToast(response.msg)
            }
        }
    }

    /**
     * On failure the current items stay. A null data or list becomes an empty list, which clears
     * the panel.
     */
    private fun initData() {
        CoroutineUtil.instance.doAsync {
            val url = ChatUrls.shortCutListUrl()
            val converter = JsonResponseConverter<HttpModel<ShortCutModelResult>>(
                object : TypeToken<HttpModel<ShortCutModelResult>>() {
                }.type
            )
            val response = getHttpModel<HttpModel<ShortCutModelResult>>(url, converter = converter)
            if (response.isSuccessful) {
                val list = response.data?.data?.list ?: emptyList()
                mItems.clear()
                mItems.addAll(list)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerview() {
        mAdapter.register(
            ShortCutModel::class.java,
            ShutCutPanelViewBinder(
                clickCallback = {
                    actionCallBack?.invoke(it.content)
                }
            )
        )

        val rv = findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = mLayoutManager
        rv.adapter = mAdapter
    }

    private fun initView() {
        val addTextView = findViewById<TextView>(R.id.add_text_view)
        val editTextView = findViewById<TextView>(R.id.edit_text_view)
        addTextView.setOnClick {
            // Only non-null, non-empty text is posted; text made only of spaces still passes the
            // TextUtils.isEmpty check.
            showInputPopup(context, "添加快捷回复", "输入快捷回复内容", 50, confirmListener = {
                if (it != null && !TextUtils.isEmpty(it)) {
                    addQuickReply(it)
                }
            })
        }
        editTextView.setOnClick {
            // Passes null when the context is not a FragmentActivity.
            CommunityIntentHelper.goQuickReply(context as? FragmentActivity?) {
                // 编辑页返回成功后刷新列表
                initData()
            }
        }
        // The binder is registered before the first fetch so ShortCutModel items have a binder
        // when the adapter is notified.
        initRecyclerview()
        initData()
    }

    /**
     * Posting with zero delay hides the panel on a later pass of the message queue, not inside the
     * reset call.
     */
    override fun reset() {
        postDelayed(hideRunnable, 0)
    }

    /**
     * A tap forwards the bound item to clickCallback. A long press calls longClickCallback and
     * always consumes the event, even when that callback is null; this panel supplies only
     * clickCallback.
     */
    class ShutCutPanelViewBinder(
        // 长按监听
        private val longClickCallback: ((ShortCutModel) -> Unit)? = null,
        // 点击回调
        val clickCallback: ((ShortCutModel) -> Unit)? = null
    ) :
        ItemBinder<ShortCutModel, ShutCutPanelViewBinder.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.shortcut_text)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: ShortCutModel) {
            holder.textView.text = item.content
            // Listeners are set on every bind so a recycled row refers to its current item.
            holder.itemView.setOnClick { clickCallback?.invoke(item) }
            holder.itemView.setOnLongClickListener {
                longClickCallback?.invoke(item)
                true
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val view = inflater.inflate(R.layout.chat_room_shortcut_panel_item_layout, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * This property is initialized after the init block, so it holds a value only once
     * construction has finished.
     */
    private val hideRunnable = Runnable { visibility = View.GONE }
}
