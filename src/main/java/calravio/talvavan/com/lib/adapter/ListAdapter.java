/*
 * Fills a list row with a material's title, image and a content text taken from its extend_info
 * JSON, and reports taps on the row's go button to the shared listener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONObject;

import core.ImageLoaderManager;

import listener.OnMaterialClickListener;

public class ListAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    private Activity activity;
    private OnMaterialClickListener clickListener;

    public ListAdapter(Activity context, int layoutResId, List<CalraVioEntity.MaterialBean> data, OnMaterialClickListener listener) {
        super(layoutResId, data);
        activity = context;
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CalraVioEntity.MaterialBean item) {
        holder.setText(R.id.fslp_kysp_title_tv, item.getTitle());
        // extend_info is read as a JSON object whose content field is shown; for example,
        // {"content":"hello"} shows hello.
        if (TextUtils.isEmpty(item.getExtend_info())) {
            holder.setText(R.id.fslp_kysp_content_tv, "");
        } else {
            try {
                // optString yields an empty string when content is missing. A parse failure also
                // blanks the text, so a recycled row does not keep old content.
                JSONObject extend_info = new JSONObject(item.getExtend_info());
                holder.setText(R.id.fslp_kysp_content_tv, extend_info
                        .optString("content"));
            } catch (Exception e) {
                holder.setText(R.id.fslp_kysp_content_tv, "");
                e.printStackTrace();
            }
        }

        ImageView imageView = holder.getView(R.id.fslp_kysp_pic_iv);
        ImageLoaderManager.getInstance().displayImage(activity, item.getImg_url(), imageView, 0);
        // Only this button carries the click; taps elsewhere in the row are not handled here.
        holder.getView(R.id.fslp_kysp_once_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMaterialClick(activity, item);
            }
        });
    }
}
