/*
 * Shows the lamps for sale in rows of three. Each adapter item is a list of lamp models, and each
 * slot in the row layout is bound separately. convert picks the row's list, bindItem fills or
 * hides each slot, loadImage chooses between Glide for GIFs and the shared image loader for other
 * images, and bindItemClick opens the lamp detail screen. The hosting activity is kept for image
 * loads, statistics and starting the detail screen.
 */
package com.talvavan.mingdeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.activity.LampDetailActivity;
import com.talvavan.mingdeng.model.LampModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import core.ImageLoaderManager;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import app.core.StatLogUtil;

public class BuyLampAdapter extends BaseQuickAdapter<List<LampModel>, BaseViewHolder> {
    private final Activity activity;

    public BuyLampAdapter(Activity activity, @Nullable List<List<LampModel>> data) {
        super(R.layout.qfmd_buy_lamp_item_new, data);
        this.activity = activity;
    }

    /**
     * A click on a lamp without an id does nothing. Otherwise the click is logged under the lamp
     * name to both statistics services, and LampDetailActivity opens with the id as lampId.
     */
    private void bindItemClick(View view, final LampModel model){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getLamp_id() != null) {
                    StatLogUtil.logStatisticsWithTag(activity, "qfmd_qingdengge_diandeng_click", model.getName());
                    MobclickAgent.onEvent(view.getContext(), "qfmd_qingdengge_diandeng_click", model.getName());
                    Intent intent = new Intent(activity, LampDetailActivity.class);
                    intent.putExtra("lampId", model.getLamp_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    private void bindItem(ViewGroup viewGroup, final LampModel model) {
        // A missing lamp, or one without an id, is made invisible rather than gone, so its slot
        // keeps its width and the other lamps in the row stay in place.
        if (model == null || model.getLamp_id() == null) {
            viewGroup.setVisibility(View.INVISIBLE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);

            ImageView lampImage = viewGroup.findViewById(R.id.qfmdBuyLampImage);
            ImageView ivFlag = viewGroup.findViewById(R.id.ivQfmdBuyLampFlag);
            TextView lampName = viewGroup.findViewById(R.id.qfmdBuyLampName);
            TextView lampCommit = viewGroup.findViewById(R.id.qfmdBuyLampCommit);


            lampName.setText(model.getName());

            loadImage(model.getImage(), lampImage);

            bindItemClick(viewGroup, model);

            // The flag icon shows only when the model carries a URL; the transparent drawable
            // stands in while the icon loads.
            String flagUrl = model.getFlag_icon();
            if (TextUtils.isEmpty(flagUrl)){
                ivFlag.setVisibility(View.GONE);
            }else {
                ivFlag.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImage(activity,flagUrl, ivFlag, oms.mmc.R.drawable.oms_mmc_transparent);
            }
        }
    }

    private void loadImage(String url, final ImageView imageView) {
        // An empty URL falls back to the bundled default lamp image without any load.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.qifu_lamp_default);
        } else {
            // Loads are skipped once the activity is finishing, since Glide will not start
            // requests for a destroyed activity; the view keeps whatever image it had.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // gif 用 Glide 加载并循环播放，其余图片走普通加载
            if (url.endsWith("gif")) {
                // The suffix test is case-sensitive, so a URL ending in "GIF", or one with a query
                // string after ".gif", goes through the plain loader instead.
                Glide.with(activity)
                        .load(url)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                if (resource instanceof GifDrawable) {
                                    GifDrawable drawable = (GifDrawable) resource;
                                    // A loop count of -1 is Glide's loop-forever value; returning
                                    // false lets Glide go on to put the drawable into the view.
                                    drawable.setLoopCount(-1);
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                                // On failure the default lamp image is set here; returning false
                                // still lets Glide run its own failure handling on the target.
                                imageView.setImageResource(R.drawable.qifu_lamp_default);
                                return false;
                            }
                        })
                        .into(imageView);

            } else {
                ImageLoaderManager.getInstance().displayImage(activity, url, imageView, R.drawable.qifu_lamp_default);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder views, List<LampModel> data) {
        // The row is read from getData() by layout position rather than from the data argument, so
        // both must refer to the same list.
        if (getData().isEmpty()) {
            return;
        }
        List<LampModel> dataSet = getData().get(views.getLayoutPosition());
        if (dataSet == null) {
            return;
        }
        // Each row list must hold at least three entries, because all three are read by index; a
        // null entry only hides its slot.
        LampModel lampModel1 = dataSet.get(0);
        LampModel lampModel2 = dataSet.get(1);
        LampModel lampModel3 = dataSet.get(2);
        ViewGroup viewGroup1 = views.getView(R.id.ItemMingDengListItem1);
        ViewGroup viewGroup2 = views.getView(R.id.ItemMingDengListItem2);
        ViewGroup viewGroup3 = views.getView(R.id.ItemMingDengListItem3);

        bindItem(viewGroup1, lampModel1);
        bindItem(viewGroup2, lampModel2);
        bindItem(viewGroup3, lampModel3);
    }
}
