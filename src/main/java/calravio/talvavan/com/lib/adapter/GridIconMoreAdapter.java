/*
 * Shows each material as an icon only, with no title, for the horizontal icon row, and passes taps
 * on the icon and its material to the shared listener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import core.ImageLoaderManager;

import listener.OnMaterialClickListener;

public class GridIconMoreAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    private Activity activity;
    private OnMaterialClickListener clickListener;
    public GridIconMoreAdapter(Activity mContext, int layoutResId, List<CalraVioEntity.MaterialBean> data, OnMaterialClickListener listener) {
        super(layoutResId, data);
        activity = mContext;
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageLoaderManager.getInstance().displayImage(activity, item.getImg_url(), iv_icon, 0);
        // The listener is set again on each bind, so after recycling a tap reports the material
        // currently shown.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMaterialClick(activity, item);
            }
        });
    }
}
