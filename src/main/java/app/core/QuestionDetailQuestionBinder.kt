package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailInfoBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情里的问题本身：内容、分类、悬赏（求助券或元宝数）和附带的图片。
 */
class QuestionDetailQuestionBinder : BaseTagBinder<QuestionDetailQuestionInfoBean, ItemQuestionDetailInfoBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailInfoBinding {
        return ItemQuestionDetailInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailInfoBinding?, item: QuestionDetailQuestionInfoBean, holder: RViewHolder) {
        binding ?: return
        val info = item.questionInfo
        binding.questionTitleText.text = info.content
        binding.questionTypeText.text = info.categoryName
        binding.questionValueText.text = HelpTicket.formatTicketInfo(info.label, info.coin)
        binding.imgListView.setImageList(info.images)
    }
}
