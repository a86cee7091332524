/*
 * Shows group lamp packs two per row; each item is a GroupLampList holding the pair. convert hands
 * each pack to bindGroup, which fills or hides its slot, loads the thumbnail through loadImage,
 * and wires a click that tracks the event and opens the pack's detail screen. Image loading
 * follows the same rules as the single-lamp list: GIFs go through Glide and loop forever, other
 * images go through the shared loader, and empty URLs or failed GIF loads get the default lamp
 * image.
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
import com.talvavan.mingdeng.activity.GroupLampDetailActivity;
import com.talvavan.mingdeng.model.GroupLampList;
import com.talvavan.mingdeng.model.GroupLampModel;

import java.util.List;

import app.core.DeviceInfo2;
import core.ImageLoaderManager;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class GroupAdapter extends BaseQuickAdapter<GroupLampList, BaseViewHolder> {
    private Activity activity;

    public GroupAdapter(Activity activity, @Nullable List<GroupLampList> data) {
        super(R.layout.qfmd_buy_lamp_item_group2, data);
        this.activity = activity;
    }

    private void openDetail(GroupLampModel model) {
        // The event is tracked under the pack name, and GroupLampDetailActivity receives the pack
        // id as groupPackId.
        DeviceInfo2.trackEvent(activity, "qfmd_qingdengge_diandeng_click", model.getName());
        Intent intent = new Intent(activity, GroupLampDetailActivity.class);
        intent.putExtra("groupPackId", model.getPack_id());
        activity.startActivity(intent);

    }

    private void onItemClick(GroupLampModel model, View itemView) {
        openDetail(model);
    }

    private void bindGroup(ViewGroup viewGroup, final GroupLampModel model) {
        // Only a null pack hides the slot; no id is checked here. INVISIBLE keeps the slot's space
        // so the other pack in the row stays in place.
        if (model == null) {
            viewGroup.setVisibility(View.INVISIBLE);
        } else {

            viewGroup.setVisibility(View.VISIBLE);

            ImageView lampImage = viewGroup.findViewById(R.id.qfmdBuyLampImage);
            ImageView ivFlag = viewGroup.findViewById(R.id.ivQfmdBuyLampFlag);
            TextView lampName = viewGroup.findViewById(R.id.qfmdBuyLampName);
            TextView lampCommit = viewGroup.findViewById(R.id.qfmdBuyLampCommit);

            lampName.setText(model.getName());

            loadImage(model.getLampThumbUrl(), lampImage);

            // The lambda captures this slot's model, so rebinding a recycled view replaces the
            // listener with one for the new pack.
            viewGroup.setOnClickListener((View v) -> {
                onItemClick(model, v);
            });

            // Group packs never show a flag icon, so it is hidden on every bind.
            ivFlag.setVisibility(View.GONE);

        }

    }

    private void loadImage(String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.qifu_lamp_default);
        } else {
            // Loads are skipped once the activity is finishing, since Glide will not start
            // requests for a destroyed activity.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // gif 用 Glide 加载并循环播放，其余图片走普通加载
            if (url.endsWith("gif")) {
                // The suffix test is case-sensitive, so only URLs ending exactly in "gif" take
                // this branch.
                Glide
                        .with(activity)
                        .load(url)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onResourceReady(Object resource,
                                                           Object model,
                                                           Target target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                if (resource instanceof GifDrawable) {
                                    GifDrawable drawable = (GifDrawable) resource;
                                    // A loop count of -1 makes the animation repeat forever;
                                    // returning false lets Glide then set the drawable on the
                                    // view.
                                    drawable.setLoopCount(-1);
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                        Object model,
                                                        Target target,
                                                        boolean isFirstResource) {
                                // The default lamp image is set on failure; returning false still
                                // lets Glide finish its own failure handling.
                                imageView.setImageResource(R.drawable.qifu_lamp_default);
                                return false;
                            }
                        })
                        .into(imageView);

            } else {
                ImageLoaderManager .getInstance()
                        .displayImage(this.activity, url, imageView, R.drawable.qifu_lamp_default);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder views, GroupLampList data) {

        // Either getter may return null, which hides that half of the row.
        GroupLampModel lampModel1 = data.getGroupLamp1();
        GroupLampModel lampModel2 = data.getGroupLamp2();
        ViewGroup viewGroup1 = views.getView(R.id.ItemMingDengListItem1);
        ViewGroup viewGroup2 = views.getView(R.id.ItemMingDengListItem2);

        bindGroup(viewGroup1, lampModel1);
        bindGroup(viewGroup2, lampModel2);
    }
}
