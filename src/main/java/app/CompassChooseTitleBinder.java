package app;

import android.widget.TextView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean;

import app.core.BaseItemAdapter;
import oms.mmc.fast.multitype.RViewHolder;

/**
 * Shows the heading above the compass list.
 */
public final class CompassChooseTitleBinder extends BaseItemAdapter<CompassChooseTitleBean> {

    @Override
    protected int getLayoutRes() {
        return R.layout.item_lijichi_rv_title;
    }

    @Override
    public void bindItem(RViewHolder holder, CompassChooseTitleBean item) {
        ((TextView) holder.getView(R.id.vRvTitle)).setText(item.getTitle());
    }
}
