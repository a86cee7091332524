/*
 * Binds a row that holds a vertical list of help-ticket ways. Each bind creates a new RAdapter
 * with GetHelpTicketItemViewBinder registered for GetHelpTicketWayModel. It attaches that adapter
 * to the row's nested RecyclerView with 20 dp vertical spacing and swaps in the item list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.GetHelpTicketWayModel;
import com.velviria.bountycommunity.helpticket.adapter.GetHelpTicketItemViewBinder;

import java.util.List;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 1)
public final class WayListBinder extends BaseItemAdapter<List> {
    public WayListBinder() {
    }

    // Untyped entry point; forwards to the typed binder.
    @Override
    public void bindItem(RViewHolder holder, List item) {
        // The item must be a List of GetHelpTicketWayModel; the conversion is unchecked.
        bindWayList(holder, item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_get_help_ticket_way;
    }

    /**
     * The row layout must contain vGetHelpTicketWayRv, since getView's result is cast to
     * RecyclerView.
     */
    public void bindWayList(RViewHolder holder, List<GetHelpTicketWayModel> item) {

        RecyclerView waysRv = (RecyclerView) holder.getView(R.id.vGetHelpTicketWayRv);
        RAdapter ways = new RAdapter();
        ways.register(GetHelpTicketWayModel.class, new GetHelpTicketItemViewBinder());
        waysRv.setAdapter(ways);
        RecyclerViewBindingAdapters.addItemDecoration(waysRv, new ItemDecoration(0,0,0,0, "linear_vertical_type", ResourceUtils.dpToPxInt(20)));

        // The adapter is new on every bind, so the swapped list is the only data it holds.
        RAdapter.swapData$default(ways, item, null, 2, null);
    }
}
