/*
 * Binds one GetHelpTicketWayModel to a row by filling the title, introduction and button text.
 * Clicking the button reports an event and opens VIP when the item's Android content contains
 * community_vip.
 */
package com.velviria.bountycommunity.helpticket.adapter

import android.widget.TextView
import app.core.BaseItemAdapter
import app.core.TrackerEventReporter
import app.core.setOnClickable
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.GetHelpTicketWayModel
import oms.mmc.fast.multitype.RViewHolder

class GetHelpTicketItemViewBinder : BaseItemAdapter<GetHelpTicketWayModel>(){
    override fun getLayoutId(): Int = R.layout.item_get_help_ticket_way_item

    override fun convert(holder: RViewHolder, item: GetHelpTicketWayModel) {
        holder.setText2(R.id.vWayTitle,item.title)
        holder.setText2(R.id.vWayDesc,item.introduction)
        // The layout's vWayBtn must be a TextView, or this cast throws.
        val vWayBtn = holder.getView(R.id.vWayBtn) as TextView
        vWayBtn.text = item.buttonText
        vWayBtn.setOnClickable {
            val content = item.android.content
            // A null content makes the safe call give null, which is not true, so the VIP branch
            // is skipped.
            if (content?.contains("community_vip") == true){
                TrackerEventReporter.reportEvent("V114_attain_vip_click|求助券获得页-点击购买VIP")
                CommunityLibManager.instance.openVip()
            }
            // Runs on every click, after openVip when that branch was taken.
            CommunityLibManager.instance.onGetTicketWayClicked()
        }
    }

}
