package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.bountycommunity.databinding.ItemQuestionDetailFinishedTipBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * 列表里的一行纯文字，例如问题详情末尾"回答已结束"的提示：整行就是一个 TextView，显示条目本身。
 */
class StringItemBinder : BaseTagBinder<String, ItemQuestionDetailFinishedTipBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailFinishedTipBinding {
        return ItemQuestionDetailFinishedTipBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailFinishedTipBinding?, item: String, holder: RViewHolder) {
        binding?.root?.text = item
    }
}
