package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.databinding.ViewZiweiHepanItemLayoutBinding
import com.velviria.bountycommunity.databinding.ViewZiweiHepanLayoutBinding
import com.velviria.bountycommunity.databinding.ViewZiweiHepanMingGongLayoutBinding
import com.velviria.bountycommunity.ziwei.bean.MingGongHePanDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean.PartTopsBean

/**
 * 紫微合盘：每个宫位一行，上面是第一个人的宫，下面是第二个人的宫，每格一个 MingGongView。
 */
class ZiWeiHePanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewZiweiHepanLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.minGongRv.layoutManager = LinearLayoutManager(context)
    }

    fun setupHePanData(data: ZiWeiHePanDataBean) {
        binding.minGongRv.adapter = GongAdapter(data.getMingGongData())
    }

    private class GongAdapter(private val list: List<MingGongHePanDataBean>) :
        RecyclerView.Adapter<GongAdapter.Holder>() {
        class Holder(val binding: ViewZiweiHepanItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewZiweiHepanItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position]
            bindCells(holder.binding.minGongRv1, item.mingGongDataBeanA?.part_tops)
            bindCells(holder.binding.minGongRv2, item.mingGongDataBeanB?.part_tops)
        }

        private fun bindCells(rv: RecyclerView, cells: List<PartTopsBean>?) {
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            rv.adapter = CellAdapter(cells ?: emptyList())
        }
    }

    private class CellAdapter(private val list: List<PartTopsBean>) :
        RecyclerView.Adapter<CellAdapter.Holder>() {
        class Holder(val binding: ViewZiweiHepanMingGongLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewZiweiHepanMingGongLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.mingGongView.setMingGongData(list[position])
        }
    }
}
