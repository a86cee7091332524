package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;

/**
 * Binds the group of normal compasses as a three-column grid; locked ones go to goPayCallback.
 */
public final class CompassChooseNormalItemBinder extends BaseItemAdapter<CompassChooseNormalBean> {
    private final FragmentActivity activity;
    private final Function0<Unit> goPayCallback;

    public CompassChooseNormalItemBinder(FragmentActivity activity, Function0<Unit> goPayCallback) {
        this.activity = activity;
        this.goPayCallback = goPayCallback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_compass_choose_common_rv;
    }

    @Override
    public void bindItem(RViewHolder holder, CompassChooseNormalBean item) {
        RecyclerView rv = holder.getView(R.id.CompassChooseItem_commonRv);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        RAdapter adapter = new RAdapter(item.getList());
        adapter.register(CompassBean.class, new CompassItemBinder((AppCompatActivity) activity, goPayCallback));
        rv.setAdapter(adapter);
    }
}
