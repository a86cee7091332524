package app.core

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailPaiPanBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情里提问者的排盘：展开/收起按钮、八字/紫微切换和对应的盘。
 * 与 [HePanInfoBinder] 同样只上报请求的状态，由持有列表的一方改数据后重新绑定。
 */
class PaiPanInfoBinder(
    private val onShowStatusChanged: (Boolean) -> Unit,
    private val onTypeChanged: (Boolean) -> Unit
) : BaseTagBinder<QuestionDetailPaiPanInfoBean, ItemQuestionDetailPaiPanBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailPaiPanBinding {
        return ItemQuestionDetailPaiPanBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailPaiPanBinding?, item: QuestionDetailPaiPanInfoBean, holder: RViewHolder) {
        binding ?: return
        if (item.isShowPaiPanNow) {
            binding.showPanText.setText(R.string.question_detail_paipan_hide_paipan)
            binding.panTypeGroup.visibility = View.VISIBLE
            binding.panContainer.visibility = View.VISIBLE
            binding.showArrowIcon.rotation = 90f
        } else {
            binding.showPanText.setText(R.string.question_detail_paipan_show_paipan)
            binding.panTypeGroup.visibility = View.GONE
            binding.panContainer.visibility = View.GONE
            binding.showArrowIcon.rotation = 0f
        }
        if (item.isShowBaZi) {
            binding.baZiPanView.visibility = View.VISIBLE
            binding.sanHePanView.visibility = View.GONE
            binding.baZiRadioButton.typeface = Typeface.DEFAULT_BOLD
            binding.ziWeiRadioButton.typeface = Typeface.DEFAULT
            item.baZiPanDataBean?.let { binding.baZiPanView.setupData(it) }
            binding.panTypeGroup.check(R.id.QuestionDetailItemPaiPanRbBaZi)
        } else {
            binding.baZiPanView.visibility = View.GONE
            binding.sanHePanView.visibility = View.VISIBLE
            binding.ziWeiRadioButton.typeface = Typeface.DEFAULT_BOLD
            binding.baZiRadioButton.typeface = Typeface.DEFAULT
            item.ziWeiPanDataBean?.let { binding.sanHePanView.setupData(it) }
            binding.panTypeGroup.check(R.id.QuestionDetailItemPaiPanRbZiWei)
        }
        // Only a check made by the user's touch is reported, not the check() calls above.
        binding.panTypeGroup.setOnCheckedChangeListener(object : CommonRadioGroup.UserCheckedListener {
            override fun onUserChecked(group: RadioGroup, checkedId: Int) {
                onTypeChanged(checkedId == R.id.QuestionDetailItemPaiPanRbBaZi)
            }

            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                CommonRadioGroup.UserCheckedListener.UserCheckedListenerDefaults.dispatchUserChecked(this, group, checkedId)
            }
        })
        if (item.isShowExtentBtn == true) {
            binding.showPanLayout.visibility = View.VISIBLE
            binding.showPanLayout.setOnClickListener { onShowStatusChanged(!item.isShowPaiPanNow) }
        } else {
            binding.showPanLayout.visibility = View.GONE
        }
    }
}
