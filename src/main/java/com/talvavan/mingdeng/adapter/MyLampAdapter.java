/*
 * Binds each of the user's lamps into a list row. The row's remaining days come from the model's
 * end time, and the lamp's name and image are looked up by id in a separate lamp catalogue. The
 * day count then picks the status text, whether the glow animations and floating particles run,
 * and whether the offering controls appear. The two glow animations are loaded once in the
 * constructor and shared by all rows. updateData swaps both lists and redraws, while setGodNames
 * supplies per-position deity names that are read only when the offering branch is skipped.
 */
package com.talvavan.mingdeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.activity.LampDetailActivity;
import com.talvavan.mingdeng.model.LampModel;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.mingdeng.view.ShapeFlowView;

import java.util.ArrayList;
import java.util.List;

import app.core.FloatingShape;
import core.ImageLoaderManager;
import app.core.StatLogUtil;
import app.core.DeviceInfo2;
import app.core.ShapeEntity;

/**
 * 我的灯愿 界面adapter
 */

public class MyLampAdapter extends BaseQuickAdapter<MyLampModel, BaseViewHolder> {

    private Activity activity;
    /**
     * Catalogue that turns a row's lamp id into its name and image; a row whose id has no match
     * gets an empty name and image URL.
     */
    private List<LampModel> lampList;
    private List<MyLampModel> myLampList;
    /**
     * Deity names indexed by adapter position; may stay null, and is read only when its size
     * equals myLampList's size.
     */
    private List<String> godNames;

    /**
     * Loaded once and started on every active row, so all rows share these two Animation
     * instances.
     */
    private Animation backLightAnim1;
    private Animation backLightAnim2;


    public MyLampAdapter(Activity activity, @Nullable List<MyLampModel> myLampList, List<LampModel> lampList) {
        super(R.layout.qfmd_my_lamp_item, myLampList);
        this.activity = activity;
        this.lampList = lampList;
        this.myLampList = myLampList;

        initAnimations();
    }


    private void initAnimations() {
        backLightAnim1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2);
        backLightAnim2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyLampModel model) {
        // 设置愿主
        holder.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) + model.getWish_bless());


        // 计算时间
        long endTime = Long.parseLong(model.getEnd_time());
        // The end time is in seconds, so it is scaled to milliseconds before subtracting the
        // current time; a negative result means the end time has passed.
        long sutTime = endTime * 1000 - System.currentTimeMillis();
        // Integer division truncates toward zero: 36 hours left gives 1, and 20 hours past the end
        // gives -72,000,000 ms, which becomes 0, so a lamp less than a day overdue still counts as
        // active.
        long daySut = sutTime / 1000 / 60 / 60 / 24; //天


        String lampName = "";
        String lampImage = "";
        // 设置灯名和灯的图片
        for (int j = 0; j < lampList.size(); j++) {
            // The first catalogue entry with a non-null matching id wins; entries with a null id
            // are skipped so equals is never called on null.
            if (lampList.get(j).getLamp_id()!=null && lampList.get(j).getLamp_id().equals(model.getLamp_id())){
                lampName = lampList.get(j).getName();
                lampImage = lampList.get(j).getImage();
                break;
            }
        }

        holder.setText(R.id.qfmdMyLampItemLampName, lampName);


        final ImageView lampView = holder.getView(R.id.qfmdMyLampItemLampView);


        final ImageView backLight1 = holder.getView(R.id.qfmdMyLampBackLight1);
        final ImageView backLight2 = holder.getView(R.id.qfmdMyLampBackLight2);
        final ImageView xin = holder.getView(R.id.qfmdMyLampXin);
        final ImageView frontLight = holder.getView(R.id.qfmdMyLampFrontLight);



        // 设置还剩多少时间

        if (daySut > 7) {
            String text = activity.getString(R.string.qfmd_my_lamp_item_tip2, daySut);
            int green = activity.getResources().getColor(R.color.my_lamp_item_status1);
            int gray = mContext.getResources().getColor(R.color.my_lamp_item_text);
            SpannableString ss = new SpannableString(text);
            // Fixed offsets colour the first two characters and the last one gray and everything
            // between green, so the formatted text needs at least three characters for these spans
            // to fit.
            ss.setSpan(new ForegroundColorSpan(gray), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(green), 2, text.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(gray), text.length()-1, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.qfmdMyLampItemLampStatus, ss);
        } else if (daySut >= 0) {
            // Zero to seven days, including 0, uses a plain string in a single colour instead of
            // spans.
            holder.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip3, daySut));
            holder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else {
            // Only a negative day count reaches here, meaning the lamp has expired.
            holder.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip4));
            holder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        }

        // 设置灯光
        final ShapeFlowView liZi = holder.getView(R.id.qfmdMyLampLiZi);

        // Uses the same >= 0 threshold as the status text, so a lamp on day 0 still glows.
        if (daySut >= 0) {
            // 有效期
            ImageLoaderManager.getInstance().loadImage(activity, lampImage, lampView, R.drawable.qifu_lamp_default);
            backLight1.startAnimation(backLightAnim1);
            backLight2.startAnimation(backLightAnim2);
            backLight1.setVisibility(View.VISIBLE);
            backLight2.setVisibility(View.VISIBLE);
            xin.setVisibility(View.VISIBLE);
            frontLight.setVisibility(View.VISIBLE);

            List<ShapeEntity> lists = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                // Seven particles, each built from a random value in [0, 13) and 0.5f, are handed
                // to the view before startFlow runs.
                lists.add(new FloatingShape(Math.random() * 13, 0.5f, liZi));
            }
            liZi.setShapeEntity(lists);
            liZi.startFlow();
            liZi.setVisibility(View.VISIBLE);
        } else {
            // 已过期
            ImageLoaderManager.getInstance().loadImage(activity, "", lampView, R.drawable.qifu_lamp_hui_default);
            // Rows are recycled, so both branches set the visibility of all five glow views;
            // otherwise an expired row could keep a previous row's glow.
            backLight1.setVisibility(View.GONE);
            backLight2.setVisibility(View.GONE);
            liZi.setVisibility(View.GONE);
            xin.setVisibility(View.GONE);
            frontLight.setVisibility(View.GONE);
        }

        // Re-registered on every bind so the listener always captures this row's model, whose lamp
        // and list ids go to the detail screen.
        holder.getView(R.id.ly_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatLogUtil.logStatistics(MyLampAdapter.this.mContext,"明灯_灯_点灯_添加灯油：v1024_mingdeng_tianjiadengyou");
                //灯详情
                Intent intent = new Intent(activity, LampDetailActivity.class);
                intent.putExtra("lampId", model.getLamp_id());
                intent.putExtra("listId", model.getList_id());
                activity.startActivity(intent);
            }
        });

        // Needs the app-level switch and strictly more than zero days, so a lamp on day 0 glows
        // but shows no offering controls.
        if (AppInstance.getInstance().isOfferingEnabled() && daySut > 0) {
            // In this holder, setGone takes a visible flag: true shows the view and false removes
            // it from layout.
            holder.setGone(R.id.qfmdMyLampItemGongfeng, true);
            // 设置供奉神像
            if (model.isOffering()) {
                // The button label depends on whether this lamp is already being offered.
                holder.setText(R.id.qfmdMyLampItemGongfeng, "切换供奉");
            } else {
                holder.setText(R.id.qfmdMyLampItemGongfeng, "供奉至祈福台");
            }

            // The deity line is written only when one is named; otherwise it is cleared, so a
            // recycled view does not keep another lamp's deity.
            if (model.isOffering() && !TextUtils.isEmpty(model.getGod_name())) {
                holder.setText(R.id.qfmdMyLampItemdaxian, "供奉神像：" + model.getGod_name());
            } else {
                holder.setText(R.id.qfmdMyLampItemdaxian, "");
            }


                // The add-blessing line and button appear together with the offering button.
                holder.setGone(R.id.qfmdMyLampItemAddFuDeLine, true);
                holder.setGone(R.id.qfmdMyLampItemAddFuDe, true);


            holder.getView(R.id.qfmdMyLampItemGongfeng).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DeviceInfo2.onEvent(MyLampAdapter.this.mContext, "V1014_mingdeng_gongfeng_click");

                    // Delegates to the app-level callback, passing null as the second argument and
                    // this row's model.
                    AppInstance.getInstance().getCallback().onLampDetail(MyLampAdapter.this.mContext, null,model);
                }
            });
        } else {
            holder.setGone(R.id.qfmdMyLampItemGongfeng, false);
            holder.setGone(R.id.qfmdMyLampItemAddFuDeLine, false);
            holder.setGone(R.id.qfmdMyLampItemAddFuDe, false);
            // The size check keeps the adapter position a valid index into godNames; when it
            // fails, the deity line keeps whatever text it had.
            if (godNames != null && godNames.size() == myLampList.size()) {
                if (TextUtils.isEmpty(godNames.get(holder.getAdapterPosition()))) {
                    holder.setText(R.id.qfmdMyLampItemdaxian, "");
                } else {
                    holder.setText(R.id.qfmdMyLampItemdaxian, "供奉神像：" + godNames.get(holder.getAdapterPosition()));
                }
            }
        }
    }


    /**
     * The catalogue is swapped together with the lamp list because every row resolves its name and
     * image from it during the redraw.
     */
    public void updateData(List<MyLampModel> myLampList, List<LampModel> lampList) {
        this.myLampList = myLampList;
        this.lampList = lampList;
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw; the names take effect the next time rows are bound.
     */
    public void setGodNames(List<String> godNames) {
        this.godNames = godNames;
    }
}
