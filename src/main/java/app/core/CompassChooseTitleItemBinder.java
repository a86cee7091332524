package app.core;

import android.widget.TextView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * Shows the heading of a group of the compass chooser.
 */
public final class CompassChooseTitleItemBinder extends BaseItemAdapter<CompassChooseTitleBean> {

    @Override
    protected int getLayoutRes() {
        return R.layout.item_compass_choose_title;
    }

    @Override
    public void bindItem(RViewHolder holder, CompassChooseTitleBean item) {
        ((TextView) holder.getView(R.id.CompassChooseTitleItem_tvTitle)).setText(item.getTitle());
    }
}
