package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ItemLijichiHistoryRecordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord;

/**
 * Binds one history record tile (its picture through the layout's binding). A long press asks
 * before deleting the record on the server; after the delete the refresh callback reloads the list.
 */
public final class HistoryRecordBinder extends BaseItemViewBinder<HistoryRecord, ItemLijichiHistoryRecordBinding> {
    private final FragmentActivity activity;
    private final Function0<Unit> refresh;

    public HistoryRecordBinder(FragmentActivity activity, Function0<Unit> refresh) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lijichi_history_record;
    }

    @Override
    protected void bindItem(ItemLijichiHistoryRecordBinding viewBinding, HistoryRecord item, RViewHolder holder) {
        if (viewBinding != null) {
            viewBinding.setActivity(this.activity);
            viewBinding.setHistoryRecord(item);
        }
        holder.itemView.setOnLongClickListener(view -> onItemLongClick(this, item, view));
    }

    private static boolean onItemLongClick(HistoryRecordBinder binder, HistoryRecord item, View view) {
        new XPopup.Builder(binder.activity).asConfirm("温馨提醒", "确定要删除该记录吗？",
                () -> HistoryRecordApi.deleteRecord(binder.activity, String.valueOf(item.getId()), binder.refresh)).show();
        return true;
    }
}
