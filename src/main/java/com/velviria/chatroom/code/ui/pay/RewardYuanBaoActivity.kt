/*
 * Shows a list of reward amounts plus a custom amount field, and submits the chosen amount for a
 * teacher through the view model. The selected row is kept in a companion field that is shared by
 * every binder instance and is also read by the text watcher. A tap on a row updates that field
 * and passes the old and new positions to the adapter callback. The callback clears the input,
 * sends the row's amount to the view model and rebinds both rows. Typing a positive number
 * overrides the amount, while non-numeric text falls back to the selected row.
 */
package com.velviria.chatroom.code.ui.pay

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult
import com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel
import com.velviria.chatroom.databinding.ChatRoomActivityRewardYuanbaoBinding
import com.velviria.chatroom.databinding.ChatRoomRewardYuanbaoItemBinding

import app.core.BaseItemViewBinder
import app.core.ImageLoadUtils
import app.core.RecyclerBindingConfig
import app.core.ResourceUtils
import app.core.StatusBarHelper
import app.core.clickDelay

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

@Route(path = "/chatroom/reward_teacher")
class RewardYuanBaoActivity : BaseFastActivity<ChatRoomActivityRewardYuanbaoBinding>() {

  private val viewModel by viewModels<RewardYuanBaoViewModel>()

  /**
   * The callback receives the previous and the newly tapped layout position.
   */
  class RewardListViewBinder constructor(val callback: (lastPos: Int, newPos: Int) -> Unit) :
    BaseItemViewBinder<RewardInfoResult, ChatRoomRewardYuanbaoItemBinding>() {

    // A companion field outlives any single activity, so afterInit resets it.
    companion object {
      // Layout position of the currently selected reward item
      var position = 0
    }

    override fun getLayoutId(): Int = R.layout.chat_room_reward_yuanbao_item

    override fun onBindViewHolder(
      view: ChatRoomRewardYuanbaoItemBinding?,
      item: RewardInfoResult,
      holder: RViewHolder
    ) {
      view?.let {
        it.setRewardInfo(item)

        // Rows are compared by layoutPosition, so notifyItemChanged on the old and new rows
        // repaints both highlights.
        if (holder.layoutPosition == position) {
          it.rewardInfoBg.setBackgroundResource(R.drawable.chat_reward_list_item_selected_bg)
          it.rewardNumber.setTextColor(ResourceUtils.getColor(R.color.c_6f4a22))
          it.rewardText.setTextColor(ResourceUtils.getColor(R.color.c_6f4a22))
        } else {
          it.rewardInfoBg.setBackgroundResource(R.drawable.chat_reward_list_item_normal_bg)
          it.rewardNumber.setTextColor(ResourceUtils.getColor(R.color.c_333333))
          it.rewardText.setTextColor(ResourceUtils.getColor(R.color.c_333333))
        }

        // The listener is set again on every bind and reads layoutPosition at click time, not at
        // bind time.
        holder.itemView.clickDelay {
          val lastPos = position
          position = holder.layoutPosition
          callback(lastPos, position)
        }
      }
    }
  }

  private fun getAdapter(): RAdapter = RAdapter().apply {
    register(RewardInfoResult::class.java, RewardListViewBinder { old, new ->
      if (old != new) {
        // The empty text fires onTextChanged as not-a-number, which calls selectRewardAmount with
        // the position already updated at the click.
        viewBinding.vRewardInputEt.setText("")
        (items.getOrNull(new) as? RewardInfoResult)?.let {
          // A row number that does not parse becomes 0f.
          viewModel.setRewardAmount(it.number.toFloatOrNull() ?: 0f)
        }
        notifyItemChanged(old)
        notifyItemChanged(new)
      }
    })
  }

  override fun createBindConfig(): RecyclerBindingConfig {
    viewModel.context = this
    return RecyclerBindingConfig(viewModel, getAdapter())
  }

  override fun setupViews() {
    // The teacher data must be parsed before the avatar and name below read it.
    viewModel.parseTeacherIntent(intent)

    StatusBarHelper.applyStatusBar(this, true, true)
    viewBinding.vTopBarView.applyDefaultStyle()

    ImageLoadUtils.loadImage(viewBinding.vRewardTeaAvatar, viewModel.teacherAvatar)
    viewBinding.vRewardTeaName.text = viewModel.teacherName

    viewBinding.vRewardInputEt.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val number = s.toString().toFloatOrNull()
        if (number != null) {
          // Zero or negative input, such as "0", leaves the previous amount in place.
          if (number > 0f) {
            viewModel.setRewardAmount(number)
          }
        } else {
          // Not a number: fall back to the amount of the selected list item
          viewModel.selectRewardAmount(RewardListViewBinder.position)
        }

        // An empty field shows the grey background; any text shows the selected style.
        viewBinding.vRewardInputEt.setBackgroundResource(
          if (s.toString().isEmpty()) R.drawable.chat_bg_10corner_f5f5f5 else R.drawable.chat_reward_list_item_selected_bg
        )
      }

    })

    viewBinding.vRewardTeaBtn.clickDelay { viewModel.submitReward(this) }
  }

  override fun afterInit() {
    super.afterInit()

    // The first row starts selected before the list loads.
    RewardListViewBinder.position = 0
    viewModel.getRewardYuanBaoList()
  }

  override fun createViewBinding(): ChatRoomActivityRewardYuanbaoBinding = ChatRoomActivityRewardYuanbaoBinding.inflate(layoutInflater)
}
