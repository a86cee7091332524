/*
 * Shows the user's ShengPin items as rows with name, wish name, image and either the days left or
 * an expired state with re-buy and new-buy buttons. setGoods drops items that GoodsDatabase has no
 * info for and sorts the rest. setWishImageNames then builds a name list parallel to that list,
 * and onBindViewHolder uses it only while both lists are the same size. Each bind looks up the
 * item's info again by goods id and rebinds every click listener on the row. When a row whose
 * status is not "expired" attaches to the window, its flowing-light view starts, and all such rows
 * share one list of shapes.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.ShapeFlowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import core.CangBaoGeSdk;
import app.core.ChannelUtil;
import app.core.GoodsDatabase;
import app.core.AddressPicker;
import app.core.AccountManager;
import app.core.FloatingShape;
import app.core.DebouncedClickListener;
import core.ImageLoaderManager;
import app.core.DeviceInfo2;
import app.core.ShapeEntity;

/**
 * 我的供奉的物品的适配器
 */
public class MyGoodsAdapter extends RecyclerView.Adapter<MyGoodsAdapter.MyGoodsViewHolder> {

    private Activity activity;
    /**
     * This is the same list object the caller passed to setGoods, filtered and sorted in place;
     * until then it is null, so getItemCount returns 0.
     */
    private List<ShengPin> goodsList;
    /**
     * Seconds in one day (86400); dividing remaining seconds by it truncates to whole days.
     */
    private final long ONE_DAY_SECONDS = 24 * 60 * 60;
    private OnGoodsActionListener actionListener;
    private GoodsCallback callback;
    private String dateText;
    /**
     * Holds one entry per goodsList item, in the same order, built by setWishImageNames; an empty
     * string means no order matched that item.
     */
    private List<String> wishImageNames;

    // 流光效果的曲线
    private List<ShapeEntity> shapeEntities = new ArrayList<>();

    public MyGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public interface OnGoodsActionListener {
        void onGoodsClick(ShengPinBaseInfo info, ShengPin shengPin);
    }

    /**
     * Each click forwards this row's info and item to actionListener; binding on every bind
     * replaces the listener a recycled view held for an earlier row.
     */
    private void setItemClick(View target, ShengPinBaseInfo info, ShengPin pin) {
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onGoodsClick(info, pin);
            }
        });
    }

    /**
     * 开始流光的效果
     */
    private void startLightAnimation(MyGoodsViewHolder holder) {

        // Only the status string is checked here, not the expire time.
        if (!goodsList.get(holder.getAdapterPosition()).getUser_goods_status().equals("expired")) {
            // The seven shapes are created only while the list is empty, so they are built on the
            // first such attach and the same list is then set on every later row's lightView.
            if (shapeEntities.size() < 1) {
                int curve_count = 7;
                //--- 初始化曲线空间---//
                for (int i = 0; i < curve_count; i++) {
                    // Each shape gets a random first argument in [0, 15), a fixed 0.3f and the
                    // lightView of the holder being attached at creation time.
                    shapeEntities.add(new FloatingShape(Math.random() * 15,
                            0.3f, holder.lightView));
                }
            }
            holder.lightView.setShapeEntity(shapeEntities);
            holder.lightView.startFlow();

        }
    }

    /**
     * 过期物品的UI
     */
    private void showExpired(MyGoodsViewHolder holder) {
        // Shows the red "已过期" label, hides the light view and the look-at and gongfeng buttons,
        // shows both purchase buttons and dims the image with a semi-transparent black filter; it
        // is used for both status-expired and time-expired items.
        holder.outTimeText.setVisibility(View.VISIBLE);
        holder.lightView.setVisibility(View.GONE);
        holder.lookAtButton.setVisibility(View.GONE);
        holder.gongfengButton.setVisibility(View.GONE);
        holder.outTimeText.setText("已过期");
        holder.rebuyButton.setVisibility(View.VISIBLE);
        holder.newbuyButton.setVisibility(View.VISIBLE);
        holder.outTimeText.setTextColor(Color.parseColor("#FF4F3B"));
        holder.goodsImage.setColorFilter(Color.parseColor("#66000000"));
    }

    @Override
    public void onBindViewHolder(MyGoodsViewHolder holder, int position) {
        // Both purchase buttons are hidden at the start of every bind because holders are
        // recycled; only showExpired turns them back on, and the gongfeng check below reads
        // newbuyButton's visibility to tell whether this row ended up expired.
        holder.rebuyButton.setVisibility(View.GONE);
        holder.newbuyButton.setVisibility(View.GONE);
        ShengPin pin = goodsList.get(position);
        int goods_id = pin.getGoods_id();
        // Info can be null; most reads below check it and fall back to the values initialised
        // here.
        ShengPinBaseInfo goodsInfo = GoodsDatabase.getInstance(activity).getGoodsInfo(goods_id);

        holder.itemView.setTag(pin);
        holder.lightView.setVisibility(View.VISIBLE);
        String shopId = "";
        String goods_expire_pic = "";
        if (goodsInfo != null) {
            shopId = String.valueOf(goodsInfo.getGoods_shop_id());
            goods_expire_pic = goodsInfo.getGoods_expire_pic();
        }
        String wish_name = pin.getWish_name();
        // A null or empty wish name clears the text so a recycled row does not keep the previous
        // item's wish name.
        if (wish_name == null || wish_name.equals("")) {
            holder.wishNameText.setText("");
        } else {
            holder.wishNameText.setText(String.format(activity.getString(R.string.cbg_mygoods_yuanzhu_name), String.valueOf(pin.getWish_name())));
        }

        // The URL starts as the expire picture and is replaced by the distinct picture on expired
        // rows or the thumbnail on active rows when info exists; without info it stays as
        // initialised above.
        String thumpPic_url = goods_expire_pic;
        // Items whose status is "expired" take the expired UI whatever their expire time.
        if (pin.getUser_goods_status().equals("expired")) {
            if (goodsInfo != null) {
                thumpPic_url = goodsInfo.getGoods_distinct_pic();
            }
            ImageLoaderManager.getInstance().loadImage(activity, thumpPic_url, holder.goodsImage, R.drawable.cbg_sp_list_default);
            showExpired(holder);
        } else {
            long expire_time = pin.getExpire_time();
            Calendar instance = Calendar.getInstance();
            // Expire time is in epoch seconds, so the millisecond clock is divided by 1000 before
            // subtracting.
            long time_now = System.currentTimeMillis() / 1000;
            long surplus_time = expire_time - time_now;//剩余的秒数
            // Zero or negative remaining time is also shown as expired.
            if (surplus_time <= 0) {
                if (goodsInfo != null) {
                    thumpPic_url = goodsInfo.getGoods_distinct_pic();
                }
                ImageLoaderManager.getInstance().loadImage(activity, thumpPic_url, holder.goodsImage, R.drawable.cbg_sp_list_default);
                showExpired(holder);
            } else {
                // Integer division drops partial days: 200000 seconds left gives 200000 / 86400 =
                // 2, and anything under 86400 shows 0.
                long surplus_days = surplus_time / ONE_DAY_SECONDS;
                holder.outTimeText.setVisibility(View.VISIBLE);
                holder.outTimeText.setText(String.format(activity.getString(R.string.cbg_expire_time_surplus), String.valueOf(surplus_days)));
                holder.outTimeText.setTextColor(Color.parseColor("#e6c994"));
                holder.lightView.setVisibility(View.VISIBLE);
                holder.lookAtButton.setVisibility(View.VISIBLE);
                if (goodsInfo != null) {
                    thumpPic_url = goodsInfo.getGoods_thump_pic();
                }
                // A fully transparent filter undoes the dimming a recycled holder may carry over
                // from an expired row.
                holder.goodsImage.setColorFilter(Color.parseColor("#00000000"));
                ImageLoaderManager.getInstance().loadImage(activity, thumpPic_url, holder.goodsImage, R.drawable.cbg_sp_list_default);

            }

        }


        String goods_name = "";
        if (goodsInfo != null) {
            goods_name = goodsInfo.getGoods_name();
        }
        holder.goodsName.setText(goods_name);
        setItemClick(holder.lookAtButton, goodsInfo, pin);
        setItemClick(holder.itemView, goodsInfo, pin);

        // The size check is the only test that the names line up with the current goods.
        if (wishImageNames != null && wishImageNames.size() == goodsList.size()) {
            String imageName = wishImageNames.get(position);
            if (TextUtils.isEmpty(imageName)) {
                holder.wishDaxianText.setText("");
            } else {
                holder.wishDaxianText.setText("供奉神像：" + wishImageNames.get(position));
            }
        }

        // The gongfeng button shows only when the SDK flag is on, the user is logged in and the
        // row is not expired, which is when newbuyButton stays hidden.
        if (CangBaoGeSdk.gongfengEnabled && AccountManager.getInstance().isLogin()) {
            if (holder.newbuyButton.getVisibility() != View.VISIBLE) {
                holder.gongfengButton.setVisibility(View.VISIBLE);
            }
            // Without both item and info the click does nothing; otherwise it logs an event and
            // opens the detail page through the SDK callback.
            holder.gongfengButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    if (pin != null && goodsInfo != null) {
                        DeviceInfo2.onEvent(activity, "V1014_cangbaoge_gongfeng_click");
                        CangBaoGeSdk.getInstance(MyGoodsAdapter.this.activity).getCallback().goShengPinDetail(activity, pin, goodsInfo);
                    }
                }
            });
        } else {
            holder.gongfengButton.setVisibility(View.GONE);
        }

        // Both purchase buttons start the address picker with this row's info and item, differing
        // only in the "pay_re_buy" or "pay_new_buy" tag; without info the click is ignored.
        holder.rebuyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                if (goodsInfo == null)
                    return;
                // The activity passed to the picker is the clicked view's context, cast to
                // Activity.
                AddressPicker.start((Activity) v.getContext(), goodsInfo, pin, "pay_re_buy");
            }
        });

        holder.newbuyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                if (goodsInfo == null)
                    return;

                AddressPicker.start((Activity) v.getContext(), goodsInfo, pin, "pay_new_buy");
            }
        });
    }


    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public MyGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cbg_mygoods_rv_item_layout, parent, false);
        return new MyGoodsViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(MyGoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs on every attach, including when a row scrolled off screen comes back.
        startLightAnimation(holder);
    }

    /**
     * goodsList must already be set, since it is iterated; for each item the name of the order
     * whose list id equals the item's user goods id as a string is kept, with a later match
     * overwriting an earlier one, e.g. user goods id 42 matches list id "42".
     */
    public void setWishImageNames(List<CbgMyGoodsActivity.OrderItem> orderItems) {
        List<String> temp = new ArrayList<>();
        for (ShengPin shengPin : goodsList) {
            String itemOrder = "";
            for (CbgMyGoodsActivity.OrderItem orderItem : orderItems) {
                if (String.valueOf(shengPin.getUser_goods_id()).equals(orderItem.getListId())) {
                    itemOrder = orderItem.getName();
                }
            }
            temp.add(itemOrder);
        }
        wishImageNames = temp;
        notifyDataSetChanged();
    }

    public void setCallback(GoodsCallback callback) {
        this.callback = callback;
    }

    public interface GoodsCallback {

    }

    public void setActionListener(OnGoodsActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Removal and sorting act on the caller's own list, because goodsList holds the same
     * reference.
     */
    public void setGoods(List<ShengPin> goods) {
        goodsList = goods;
        dateText = ChannelUtil.getChannel(activity);
        if (goodsList != null) {
            List<ShengPin> temp = new ArrayList<>();
            for (ShengPin pin : goodsList) {
                // Items with no stored info are collected first and removed after the loop, so the
                // list is not changed while it is being iterated.
                ShengPinBaseInfo info = GoodsDatabase.getInstance(activity).getGoodsInfo(pin.getGoods_id());
                if (info == null) {
                    temp.add(pin);
                }
            }
            goodsList.removeAll(temp);
        }

        if (goodsList != null) {
            // The comparator returns rhs minus lhs of the expire times cast to int, so the later
            // expiry sorts first: lhs 2000 and rhs 1000 give -1000, keeping lhs ahead.
            Collections.sort(goodsList, new Comparator<ShengPin>() {
                @Override
                public int compare(ShengPin lhs, ShengPin rhs) {
                    int expire_time = (int) lhs.getExpire_time();
                    int expire_time1 = (int) rhs.getExpire_time();
                    return expire_time1 - expire_time;
                }
            });
        }

        notifyDataSetChanged();
    }

    /**
     * Every child view is looked up once here; binding only changes content, visibility and
     * listeners.
     */
    public class MyGoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsImage;
        TextView goodsName;
        ShapeFlowView lightView;
        TextView wishNameText;
        Button lookAtButton;
        Button daojiaButton;
        Button rebuyButton;
        Button newbuyButton;
        TextView outTimeText;
        Button gongfengButton;
        TextView wishDaxianText;

        public MyGoodsViewHolder(View itemView) {
            super(itemView);

            goodsImage = (ImageView) itemView.findViewById(R.id.cbg_item_goods_img);
            goodsName = (TextView) itemView.findViewById(R.id.cbg_item_good_name);
            lightView = (ShapeFlowView) itemView.findViewById(R.id.cbg_item_lightview);
            wishNameText = (TextView) itemView.findViewById(R.id.cbg_goods_yuanzhu_name);
            lookAtButton = (Button) itemView.findViewById(R.id.cbg_mygoods_lookat_btn);
            daojiaButton = (Button) itemView.findViewById(R.id.cbg_mygoods_daojia_btn);
            gongfengButton = (Button) itemView.findViewById(R.id.cbg_mygoods_gongfeng_btn);
            rebuyButton = (Button) itemView.findViewById(R.id.cbg_mygoods_rebuy_btn);
            newbuyButton = (Button) itemView.findViewById(R.id.cbg_mygoods_newbuy_btn);
            outTimeText = (TextView) itemView.findViewById(R.id.cbg_mygoods_outtime_tv);
            wishDaxianText = (TextView) itemView.findViewById(R.id.cbg_goods_yuanzhu_daxian);
        }
    }
}
