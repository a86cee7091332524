/*
 * Lets the user rate a teacher with stars, pick labels from a wrapping list and write text, then
 * submits it all through EvaluateViewModel. setupViews reads the intent into the view model and
 * wires the views. afterInit loads the config, fills the label list and then restores any draft.
 * Each label click hands the selection to the view model, which rebuilds the input text. onDestroy
 * saves a non-blank input as a draft, while a successful submit clears the draft and returns the
 * star count to the caller.
 */
package com.velviria.chatroom.code.ui.teainfo

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayoutManager
import com.velviria.bountycommunity.utils.KeyboardUtils
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.item.EvaluateLabelViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.EvaluateLabelResult
import com.velviria.chatroom.code.viewModel.EvaluateViewModel
import com.velviria.chatroom.databinding.ChatRoomEvaluateActivityBinding
import app.core.ImageLoadUtils
import app.core.ResourceUtils
import app.core.StatusBarHelper
import app.core.ToastUtils
import app.core.ViewClickUtils
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

@Route(path = "/chatroom/private_consult_evaluate")
class EvaluateActivity : BaseFastActivity<ChatRoomEvaluateActivityBinding>() {

    private val viewModel: EvaluateViewModel by viewModels()

    /**
     * These three fields are set in setupViews and read later inside the config callback in
     * afterInit, which is why they are nullable.
     */
    private var ratingText: TextView? = null
    private var adapter: RAdapter? = null
    private var labelBinder: EvaluateLabelViewBinder? = null

    /**
     * 提交成功后清除草稿并关闭activity
     */
    private fun submitAndFinish() {
        // 提交后清除草稿缓存
        viewModel.clearDraft()
        // 清除界面数据
        viewBinding.inputEdit.setText("")
        // The input must be emptied first, because onDestroy saves a draft whenever the input is
        // not blank. The result carries the stars truncated to an Int, so 4.5 becomes 4.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("RATING_SCORE", viewBinding.ratingBar.rating.toInt())
        })
        finish()
    }

    /**
     * 更新输入框
     */
    private fun updateInputText(inputEdit: EditText, clickedIndexArray: List<Int>, selectedLabels: List<EvaluateLabelResult>) {
        // 保存输入框数据
        val inputText = inputEdit.text.toString()
        // The typed text is stored before the next line overwrites the input with the view model's
        // rebuilt label text.
        viewModel.setDraftData(inputText, clickedIndexArray, selectedLabels)
        // 更新输入框
        inputEdit.setText(viewModel.buildLabelText())
    }

    override fun setupViews() {
        StatusBarHelper.applyStatusBar(this, true, true)
        viewModel.initFromIntent(intent)

        ImageLoadUtils.loadImage(viewBinding.teacherAvatar, viewModel.avatar)
        viewBinding.teacherName.text = viewModel.teacherName

        // ---- 初始化星星评分----
        val ratingBar = viewBinding.ratingBar
        // The default of 5 matches getRatingText(5) in afterInit. A restored draft rating replaces
        // it later.
        viewBinding.ratingBar.rating = 5F
        ratingBar.setOnRatingClickListener {
            ratingBar.rating = it
            viewBinding.ratingDesc.text = viewModel.getRatingText(it)
        }
        ratingText = viewBinding.ratingDesc

        // ---- 初始化标签列表 ----
        // 初始化recyclerView
        val manager = FlexboxLayoutManager(this)
        manager.apply {
            // These are Flexbox constants: row direction, wrapping onto new lines, and items
            // packed to the start.
            flexDirection = 0
            flexWrap = 1
            justifyContent = 0
        }
        viewBinding.knowRecyclerView.layoutManager = manager
        adapter = RAdapter()
        // 初始化点击监听
        val binder = EvaluateLabelViewBinder { index, deselectedIndices ->
            // 更新对应UI
            adapter?.notifyItemChanged(index)

            // 获取列表中的所有标签
            val selectedLabels = adapter?.items
                ?.filterIsInstance<EvaluateLabelResult>()
                ?.toMutableList() ?: mutableListOf()

            // 更新输入框内容
            updateInputText(viewBinding.inputEdit, deselectedIndices, selectedLabels)
        }
        // The binder's callback redraws the clicked row and collects every EvaluateLabelResult in
        // the adapter, not only the selected ones. It then passes deselectedIndices on as the
        // click list.
        adapter?.register(
            EvaluateLabelResult::class.java,
            binder
        )
        // The binder is kept so afterInit can push restored selections into it.
        labelBinder = binder
        viewBinding.knowRecyclerView.adapter = adapter
        viewBinding.knowRecyclerView.addItemDecoration(
            ItemDecoration(0, 0, ResourceUtils.dpToPx(10), ResourceUtils.dpToPx(10))
        )

        setupInputListeners(viewBinding.inputEdit)

        // ---- 匿名评价须知 ----
        viewBinding.anonymityText.text =
            ResourceUtils.setColorSpan(
                ResourceUtils.setStyleSpan(
                    SpannableString(getString(R.string.chat_anonymous_evaluation_intro)),
                    ResourceUtils.getString(R.string.chat_anonymous_name),
                    1
                ), getString(R.string.chat_anonsmous_will_hide_avatar_and_name),
                ResourceUtils.getColor(R.color.c_999999)
            )

        // A trimmed empty text shows a toast and stops. Otherwise the rating is sent as an integer
        // string, for example 3.5 becomes "3", and anonymity as "1" or "0".
        ViewClickUtils.setOnClick(viewBinding.submitButton) {
            val content = viewBinding.inputEdit.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show(getString(R.string.chat_evaluation_not_none))
                return@setOnClick Unit
            }
            viewModel.evaluate(
                this,
                content,
                viewBinding.ratingBar.rating.toInt().toString(),
                if (viewBinding.anonymityCheckBox.isChecked) "1" else "0"
            ) {
                submitAndFinish()
            }
        }
    }

    override fun afterInit() {
        super.afterInit()
        // 加载数据
        viewModel.fetchEvaluateConfig {
            // 设置默认星星数据
            ratingText?.text = it.getRatingText(5)

            // 设置标签列表数据
            adapter?.swapData(it.label)

            // 设置分数、标签等缓存数据
            viewModel.restoreDraft()
            // The rating and positions come from the draft restored just above.
            viewBinding.ratingBar.rating = viewModel.rating
            val selectedPosition = viewModel.positionList
            // The binder gets its own list of positions, then each of those rows is redrawn so it
            // shows as selected. This only works because swapData has already filled the list.
            labelBinder?.selectedPositions = selectedPosition.toMutableList()
            selectedPosition.forEach { position ->
                // 更新标签列表UI
                adapter?.notifyItemChanged(position)
            }

            // 设置输入框内容
            viewBinding.inputEdit.setText(viewModel.buildLabelText(true))
        }
    }

    override fun createViewBinding(): ChatRoomEvaluateActivityBinding {
        return ChatRoomEvaluateActivityBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 输入框不为空则存草稿
        val inputText = viewBinding.inputEdit.text
        // Input that is only whitespace is not saved.
        if (!inputText.isNullOrBlank()) {
            ToastUtils.show("当前评论已保存为草稿")

            // 保存缓存数据
            viewModel.rating = viewBinding.ratingBar.rating
            viewModel.beforeText = viewBinding.inputEdit.text.toString()
            viewModel.saveDraft()
        }
        // This removes the height listener registered in setupInputListeners.
        KeyboardUtils.unregisterKeyboardHeightListener(window)
    }

    /**
     * 初始化输入框监听
     */
    private fun setupInputListeners(inputK: EditText?) {
        // 监听焦点变化，弹出/收起键盘
        inputK?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.showKeyboard(v)
            } else {
                KeyboardUtils.hideKeyboard(v)
            }
        }

        // Each time a positive keyboard height is reported, the scroll view scrolls by a further
        // 85dp.
        KeyboardUtils.registerKeyboardHeightListener(window, true) { keyboardHeight ->
            if (keyboardHeight > 0) {
                viewBinding.scrollView.scrollBy(0, ResourceUtils.dpToPx(85))
            }
        }
    }
}
