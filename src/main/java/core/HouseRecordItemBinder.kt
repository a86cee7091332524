package core

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.core.ChatSettingRoute
import app.core.HistoryRecordApi
import app.core.ImageLoadUtils
import app.core.LayoutItemBinder
import com.lxj.xpopup.XPopup
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordBean
import oms.mmc.fast.multitype.RViewHolder

/**
 * One saved house record (picture, name, date). A tap reopens the analysis of the record's content,
 * as the add-person form does ("recordModel" to /house/analysis, with "isUnlock" once the record is paid); a long press asks before deleting
 * the record on the housetype records service, after which [refresh] reloads the list.
 */
class HouseRecordItemBinder(
    private val activity: FragmentActivity,
    private val refresh: () -> Unit
) : LayoutItemBinder<HouseRecordBean>() {

    override fun getLayoutId(): Int = R.layout.house_item_record

    override fun bindItem(holder: RViewHolder, item: HouseRecordBean) {
        val url = if (item.thumbUrl.isNullOrEmpty()) item.imgUrl else item.thumbUrl
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.vHouseRecordImage), url)
        holder.setText2(R.id.vHouseRecordName, item.houseName ?: "")
        holder.setText2(R.id.vHouseRecordTime, item.createdAt ?: "")
        holder.itemView.setOnClickListener {
            val model = item.parseRecordModel() ?: return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable("recordModel", model)
            bundle.putBoolean("isUnlock", item.getIsPay())
            ChatSettingRoute.navigate("/house/analysis", bundle)
        }
        holder.itemView.setOnLongClickListener {
            XPopup.Builder(activity).asConfirm("温馨提醒", "确定要删除该记录吗？") {
                HistoryRecordApi.deleteRecord(activity, item.id.toString(), refresh)
            }.show()
            true
        }
    }
}
