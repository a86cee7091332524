/*
 * Shows each material as a title with an icon in a grid cell and reports taps on the icon to the
 * shared listener.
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

public class GridIconAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    private Activity activity;
    private OnMaterialClickListener clickListener;

    public GridIconAdapter(Activity mcontext, int layoutResId, List<CalraVioEntity.MaterialBean> data, OnMaterialClickListener listener) {
        super(layoutResId, data);
        activity = mcontext;
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        // The layout passed in must hold tv_text and iv_icon views, since both are looked up by id
        // here.
        helper.setText(R.id.tv_text, item.getTitle());
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageLoaderManager.getInstance().displayImage(activity, item.getImg_url(), iv_icon, 0);

        // Only the icon is clickable; taps on the title text are not handled here. The listener is
        // set again on each bind, so a recycled cell reports its current material.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMaterialClick(activity, item);
            }
        });
    }
}
