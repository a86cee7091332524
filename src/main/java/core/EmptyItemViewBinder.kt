package core

import android.content.Context
import android.view.ViewGroup
import android.widget.Space
import app.core.MultiTypeItemDelegate
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import oms.mmc.fast.multitype.RViewHolder

/** Order list row for orders with nothing to show: an empty view that takes no space. */
class EmptyItemViewBinder : MultiTypeItemDelegate<OrderInfoResult, RViewHolder>() {

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): RViewHolder =
        RViewHolder(Space(context))

    override fun onBindViewHolder(holder: RViewHolder, item: OrderInfoResult) {
    }
}
