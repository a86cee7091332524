package app.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailNormalArchiveInfoBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.utils.UserIdentityManager
import oms.mmc.fast.multitype.RViewHolder

/**
 * 既不是联系人也不是合盘档案的提问记录：一个人的头像、姓名和性别、阳历/农历生日、生肖与问题状态，
 * 与 [ArchiveInfoBinder] 同一布局，但不跳转个人中心。
 */
class ArchiveItemBinder : BaseTagBinder<QuestionDetailArchiveInfoBean, ItemQuestionDetailNormalArchiveInfoBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailNormalArchiveInfoBinding {
        return ItemQuestionDetailNormalArchiveInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailNormalArchiveInfoBinding?, item: QuestionDetailArchiveInfoBean, holder: RViewHolder) {
        binding ?: return
        val record = item.record
        (holder.context as? Activity)?.let { activity ->
            StateHolder.getInstance().state?.loadImage(activity, record.avatar, binding.avatarImage, R.drawable.community_identity_user)
        }
        binding.nameText.text = record.name + "   " + GenderFormatter.format(record.gender)
        binding.birthdayText.text = record.solarDate + "   " + record.lunarDate
        binding.shengXiaoText.text = ResourceUtils.getString(R.string.question_detail_info_shengxiao_tip, record.zodiac ?: "")
        bindQuestionStatus(binding.statusText, item)
    }
}

/**
 * 问题状态标签：可回答时显示"可回答"（求助券问题对老师显示求助），过期后显示灰色的"已过期"。
 */
internal fun bindQuestionStatus(status: TextView, item: QuestionDetailArchiveInfoBean) {
    if (item.questionInfo.isAvailableNow) {
        val isHelp = HelpTicket.isHelpType(item.questionInfo.label)
        if (isHelp && UserIdentityManager.getInstance().isCurrentUserTeacher()) {
            status.setText(R.string.question_detail_info_status_help)
        } else {
            status.setText(R.string.question_detail_info_status_available)
        }
        status.setBackgroundResource(R.drawable.question_status_available_bg)
        status.setTextColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white))
    } else {
        status.setText(R.string.question_detail_info_status_expired)
        status.setBackgroundResource(R.drawable.question_status_expired_bg)
        status.setTextColor(ResourceUtils.getColor(R.color.community_color_666))
    }
}
