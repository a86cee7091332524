/*
 * Shows each material as one image in a vertical list and reports taps on that image, with its
 * material, to the shared listener.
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

public class ListImageAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    private Activity activity;
    private OnMaterialClickListener clickListener;
    public ListImageAdapter(Activity context, int layoutResId, List<CalraVioEntity.MaterialBean> data, OnMaterialClickListener listener) {
        super(layoutResId, data);
        activity = context;
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CalraVioEntity.MaterialBean item) {
        ImageView imageView = holder.getView(R.id.imageView);
        ImageLoaderManager.getInstance().displayImage(activity, item.getImg_url(), imageView, 0);
        // Set again on every bind, so a recycled row reports the material it is now showing, not
        // the one it showed before.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMaterialClick(activity, item);
            }
        });
    }
}
