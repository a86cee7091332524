package app.core;

import android.view.View;
import android.widget.TextView;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ZeriType;

import oms.mmc.holder.MMCBaseHolder;

class ZeriYijiSubAdapter extends BaseSingleAdapter<ZeriType, ZeriYijiSubAdapter.SubItemViewHolder> implements ItemClickListener<ZeriType> {

    ZeriYijiSubAdapter(Listener listener) {
        super(R.layout.almanac_zeri_yiji_sub_item, listener);
        setOnItemClickListener(this);
    }

    @Override
    protected SubItemViewHolder createViewHolder(View view) {
        return new SubItemViewHolder(view);
    }

    @Override
    public void onItemClick(View view, ZeriType zeriType, int position) {
        getListener().onItemAction(0, view, zeriType);
    }

    class SubItemViewHolder extends MMCBaseHolder<ZeriType> {

        private TextView subTitle;

        SubItemViewHolder(View view) {
            super(view);
            subTitle = (TextView) findView(R.id.almanac_zeri_tab_item_sub_title);
        }

        @Override
        public void bind(ZeriType zeriType) {
            subTitle.setText(zeriType.name);
        }
    }
}
