/*
 * Binds a list-carrying row into a nested RecyclerView laid out as a five-column grid, with each
 * CompassBean drawn by a CompassItemDelegate. Each bind builds a fresh adapter, registers the
 * delegate on it and swaps in the row's list. Taps that lead to payment go to the callback given
 * at construction, while per-item text events are accepted and ignored.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.databinding.ItemLijichiIntroductionCompassRvBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean;

/**
 * Binds an introduction row as a five-column grid of compass items.
 */
@StabilityInferred(parameters = 0)
public final class LiJiChiIntroductionDelegate extends BaseItemViewBinder<LiJiChiRvBean, ItemLijichiIntroductionCompassRvBinding> {

    /**
     * Serves as the grid layout's context and is handed to every compass item delegate.
     */
    private final FragmentActivity activity;

    private final Function0<Unit> goPayCallback;

    public LiJiChiIntroductionDelegate(FragmentActivity activity, Function0<Unit> goPayCallback) {
        super();
        Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
        this.activity = activity;
        this.goPayCallback = goPayCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lijichi_introduction_compass_rv;
    }

    @Override
    protected void bindItem(ItemLijichiIntroductionCompassRvBinding binding, LiJiChiRvBean item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null binding leaves the row unbound and does nothing else.
        if (binding != null) {
            RAdapter adapter = new RAdapter();
            adapter.register(CompassBean.class, new CompassItemDelegate(activity, () -> onGoPay(this), it -> onItemText(it)));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            binding.recyclerView.setAdapter(adapter);
            // Mask 2 marks the second parameter as omitted so it takes its default, and only the
            // list is passed explicitly.
            RAdapter.swapData$default(adapter, item.getList(), null, 2, null);
        }
    }

    /**
     * Forwards a payment tap from a compass item to the callback held by this delegate.
     */
    private static Unit onGoPay(LiJiChiIntroductionDelegate this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.goPayCallback.invoke();
        return Unit.INSTANCE;
    }

    private static Unit onItemText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The text is discarded; only the non-null check runs.
        return Unit.INSTANCE;
    }
}
