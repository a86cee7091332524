package core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.wz.platform.home.bean.GoldenBeanRecordInfo
import com.wz.platform.home.databinding.ItemGoldenBeanRecordBinding
import oms.mmc.fast.multitype.RViewHolder

/** One row of the golden-bean record list: what the beans were for, when, and how many. */
class GoldenBeanRecordBinder(private val context: Context) : ItemViewBinder<GoldenBeanRecordInfo, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(ItemGoldenBeanRecordBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: GoldenBeanRecordInfo) {
        val binding = holder.binding as ItemGoldenBeanRecordBinding
        binding.titleText.text = item.title
        binding.timeText.text = item.created_at
        // Earned beans carry a plus sign; spent ones come with their own minus.
        binding.numberText.text = if (item.nums > 0) "+${item.nums}" else item.nums.toString()
    }
}
