package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailHePanArchiveInfoBinding
import com.velviria.bountycommunity.databinding.ViewBountyQuestionDetailHepanInfoLayoutBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * 合盘提问（ask_relation_contact）的档案：两个人的姓名、性别、阳历/农历生日和生肖，
 * 加上与 [ArchiveInfoBinder] 相同的问题状态标签。A 方填在上面一栏，B 方填在下面一栏。
 */
class ArchiveTextBinder : BaseTagBinder<QuestionDetailArchiveInfoBean, ItemQuestionDetailHePanArchiveInfoBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailHePanArchiveInfoBinding {
        return ItemQuestionDetailHePanArchiveInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailHePanArchiveInfoBinding?, item: QuestionDetailArchiveInfoBean, holder: RViewHolder) {
        binding ?: return
        val record = item.record
        bindPerson(binding.manInfoLayout, record.nameA, record.genderA, record.solarDateA, record.lunarDateA, record.zodiacA)
        bindPerson(binding.womanInfoLayout, record.nameB, record.genderB, record.solarDateB, record.lunarDateB, record.zodiacB)
        bindQuestionStatus(binding.userStatusText, item)
    }

    private fun bindPerson(
        info: ViewBountyQuestionDetailHepanInfoLayoutBinding,
        name: String?,
        gender: String?,
        solarDate: String?,
        lunarDate: String?,
        zodiac: String?
    ) {
        info.userName.text = name
        info.gender.text = GenderFormatter.format(gender)
        info.birthday.text = solarDate
        info.lunar.text = lunarDate
        info.zodiac.text = ResourceUtils.getString(R.string.question_detail_info_shengxiao_tip, zodiac ?: "")
    }
}
