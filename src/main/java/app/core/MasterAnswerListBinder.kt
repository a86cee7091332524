package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailAnswerTitleBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情里解答列表的标题行：参与解答的大师头像和解答条数；还没有人解答时只显示"暂无解答"。
 */
class MasterAnswerListBinder : BaseTagBinder<QuestionDetailMasterAnswerListInfoBean, ItemQuestionDetailAnswerTitleBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailAnswerTitleBinding {
        return ItemQuestionDetailAnswerTitleBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailAnswerTitleBinding?, item: QuestionDetailMasterAnswerListInfoBean, holder: RViewHolder) {
        binding ?: return
        binding.titleText.setText(R.string.chat_answer)
        val empty = item.commentOwnerList.isEmpty()
        binding.avatarList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.countText.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyTipText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.emptyTipText.setText(R.string.chat_no_answer)
        binding.avatarList.setAvatarList(item.commentOwnerList.map { it.avatar })
        binding.countText.text = ResourceUtils.getString(R.string.question_offer_a_reward_reply, item.commentCount)
    }
}
