/*
 * Binds each material into the AdLayout of its row and sends taps on that AdLayout, with the
 * material, to the shared click listener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import listener.OnMaterialClickListener;

public class GridAdAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    private Activity activity;
    private OnMaterialClickListener clickListener;
    /**
     * layoutResId is chosen by the caller, so the same adapter serves both the divider grids and
     * the padded grid. Each such layout must hold an adLayout view.
     */
    public GridAdAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, OnMaterialClickListener listener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        AdLayout adLayout = helper.getView(R.id.adLayout);
        adLayout.bindMaterial(activity, item);

        // The listener is set again on every bind, so a recycled row reports the material it now
        // shows.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMaterialClick(activity, item);
            }
        });
    }
}
