/*
 * Renders ShengPinPayPoint packages as selectable rows, each with a duration and price label, an
 * optional discount tag, an optional prize text and an optional VIP price. setItems supplies the
 * list. Each bound row stores its item as the view tag, so the shared onClick can hand the item
 * and its id to the OnItemClickListener. Clicks never change isSelected here; the adapter only
 * redraws after the listener runs, so the listener owns the selection state. The label comes from
 * PayPointManager's custom points when they are enabled, and otherwise from the item's own
 * pay_price.
 */
package com.velviria.cangbaoge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.List;

import app.core.PayPointManager;
import app.core.PriceUtils;

public class GoodsChoseTaoCanAdapter extends RecyclerView.Adapter<GoodsChoseTaoCanAdapter.GoodsChoseTaoCanHolder> implements View.OnClickListener {

    /**
     * Used for resource lookups and for the PayPointManager and PriceUtils calls.
     */
    private Context context;
    /**
     * This stays null until setItems is called. Because getItemCount calls points.size(), setItems
     * must run before the RecyclerView asks for the count.
     */
    private List<ShengPinPayPoint> points;
    private OnItemClickListener<ShengPinPayPoint> itemClickListener;

    public GoodsChoseTaoCanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Redraws every row, for use after item fields were changed in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull GoodsChoseTaoCanHolder holder, @SuppressLint("RecyclerView") int position) {
        ShengPinPayPoint pointBean = points.get(position);
        // onClick reads this tag back to find which item was tapped.
        holder.itemView.setTag(pointBean);
        int expire_day = pointBean.getExpire_day();
        String pay_price = pointBean.getPay_price();
        // The decimal part is cut off, not rounded: "68.00" becomes "68" and "9.9" becomes "9".
        if (pay_price.contains(".")) {
            pay_price = pay_price.substring(0, pay_price.indexOf("."));
        }
        String point_tag = pointBean.getPoint_tag();
        // Only the exact tag "折扣" shows the discount text; null or any other tag hides it.
        if (point_tag != null && point_tag.equals("折扣")) {
            holder.getDiscountText().setVisibility(View.VISIBLE);
        } else {
            holder.getDiscountText().setVisibility(View.GONE);
        }
        // Selected and normal rows swap the two colours. Selected rows use price red for the tag
        // text and cbg_top_layout_title as the tag tint, and normal rows do the reverse. Both
        // branches reset the background every time because row views are recycled.
        if (pointBean.isSelected) {
            //选中
            holder.getRootLayout().setBackgroundResource(R.drawable.cbg_taocan_choose_bg_pressed);
            holder.getBuyText().setTextColor(context.getResources().getColor(oms.mmc.R.color.oms_mmc_white));
            //设置tagtv
            holder.getDiscountText().setTextColor(context.getResources().getColor(R.color.cbg_dialog_price_red));
            ColorStateList valueColorStateList = context.getResources().getColorStateList(R.color.cbg_top_layout_title);
            // The drawable is wrapped so DrawableCompat can apply the tint list to it.
            Drawable bg = DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.cbg_taocan_discount_tag));
            DrawableCompat.setTintList(bg, valueColorStateList);
            holder.getDiscountText().setBackground(bg);
        } else {
            //正常
            holder.getRootLayout().setBackgroundResource(R.drawable.cbg_taocan_choose_bg_normal);
            holder.getBuyText().setTextColor(context.getResources().getColor(R.color.cbg_buy_taocan_tv_bg_normal));
            //设置tagtv
            holder.getDiscountText().setTextColor(context.getResources().getColor(R.color.cbg_top_layout_title));
            ColorStateList valueColorStateList = context.getResources().getColorStateList(R.color.cbg_dialog_price_red);
            Drawable bg = DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.cbg_taocan_discount_tag));
            DrawableCompat.setTintList(bg, valueColorStateList);
            holder.getDiscountText().setBackground(bg);
        }
        //有奖品的套餐
        if (TextUtils.isEmpty(pointBean.getPrizeTitle())){
            holder.getPrizeText().setVisibility(View.GONE);
        }else{
            holder.getPrizeText().setText(pointBean.getPrizeTitle());
            holder.getPrizeText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prize title is cleared on the model itself, so the following rebind
                    // hides it. The item is looked up by the position captured at bind time.
                    holder.getPrizeText().setVisibility(View.GONE);
                    points.get(position).setPrizeTitle("");
                    notifyDataSetChanged();
                }
            });
            holder.getPrizeText().setVisibility(View.VISIBLE);
        }

        //只显示30,90,365天的价格
        if (!PayPointManager.getInstance(context).isVipPriceHidden()) {
            holder.getVipPriceText().setVisibility(View.VISIBLE);
            if (expire_day == 30) {
                String price = PriceUtils.getPrice(context, PriceUtils.priceKeys[0]);
                holder.getVipPriceText().setText("￥" + price);
            } else if (expire_day == 90) {
                String price = PriceUtils.getPrice(context, PriceUtils.priceKeys[1]);
                holder.getVipPriceText().setText("￥" + price);
            } else if (expire_day == 365) {
                String price = PriceUtils.getPrice(context, PriceUtils.priceKeys[2]);
                holder.getVipPriceText().setText("￥" + price);
            }
        } else {
            holder.getVipPriceText().setVisibility(View.GONE);
        }
        // The loop does not break, so when several custom points share this expire_day, the last
        // one wins. For example, a 90-day point priced "128" sets the label to "90天 (128)" and
        // shows or hides the VIP price from that point.
        if (PayPointManager.getInstance(context.getApplicationContext()).useCustomPayPoints()) {
            List<ShengPinPayPoint> payPoints = PayPointManager.getInstance(context.getApplicationContext()).getPayPoints();
            if (payPoints != null && payPoints.size() > 0) {
                for (ShengPinPayPoint cngGoodsPayPoint : payPoints) {
                    if (cngGoodsPayPoint.getExpire_day() == expire_day) {
                        String priceStr = cngGoodsPayPoint.getPay_price();
                        if (!TextUtils.isEmpty(priceStr)) {
                            String str = expire_day + "天 (" + priceStr + ")";
                            holder.getBuyText().setText(str);
                        }
                        if (!TextUtils.isEmpty(cngGoodsPayPoint.getVipPrice())) {
                            holder.getVipPriceText().setVisibility(View.VISIBLE);
                            holder.getVipPriceText().setText(cngGoodsPayPoint.getVipPrice());
                        } else {
                            holder.getVipPriceText().setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Custom points are enabled but none exist, so the label shows only the duration,
                // for example "30天", and the VIP price is hidden.
                String str = expire_day + "天";
                holder.getBuyText().setText(str);
                holder.getVipPriceText().setVisibility(View.GONE);
            }

        } else {
            // The default label uses the truncated price, for example pay_price "68.00" with 30
            // days gives "30天 (68元)".
            String str = expire_day + "天 (" + pay_price + "元)";
            holder.getBuyText().setText(str);
        }
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public GoodsChoseTaoCanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cbg_buy_taocan_select_item_layout, parent, false);
        // One listener is shared by all rows. The item is resolved from the view tag at click
        // time, not at creation time.
        itemView.setOnClickListener(this);
        return new GoodsChoseTaoCanHolder(itemView);
    }

    public class GoodsChoseTaoCanHolder extends RecyclerView.ViewHolder {

        private final LinearLayout rootLayout;
        private final TextView buyText;
        private final TextView discountText;
        private final TextView prizeText;
        private final TextView vipPriceText;

        public GoodsChoseTaoCanHolder(View itemView) {
            super(itemView);
            this.rootLayout = (LinearLayout) itemView.findViewById(R.id.cbg_taocan_chose_root_layout);
            this.buyText = (TextView) itemView.findViewById(R.id.cbg_buy_item);
            this.prizeText = (TextView) itemView.findViewById(R.id.tv_text);
            this.vipPriceText = (TextView) itemView.findViewById(R.id.tv_vipPrice);
            this.discountText = (TextView) itemView.findViewById(R.id.cbg_buy_discount_tv);
        }

        public TextView getBuyText() {
            return buyText;
        }

        public TextView getDiscountText() {
            return discountText;
        }

        public LinearLayout getRootLayout() {
            return rootLayout;
        }

        public TextView getVipPriceText() {
            return vipPriceText;
        }

        public TextView getPrizeText(){
            return prizeText;
        }
    }

    public void setItems(List<ShengPinPayPoint> points) {
        // The adapter keeps the caller's list itself, so later changes to that list appear after
        // refresh.
        this.points = points;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<Model> {
        void onItemClick(View view, int id, Model model);
    }

    public void setOnItemClickListener(OnItemClickListener<ShengPinPayPoint> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * 代码设置选中
     */
    public void selectItem(int index) {
        // Only the item at index is flagged, and other items keep their flags. The listener
        // receives a null view, so it must handle that.
        if (points != null && index < points.size()) {
            ShengPinPayPoint pointBean = points.get(index);
            pointBean.setSelected(true);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(null, pointBean.getId(), pointBean);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        //发送点击状态
        if (itemClickListener != null) {
            ShengPinPayPoint tag = (ShengPinPayPoint) v.getTag();
            itemClickListener.onItemClick(v, tag.getId(), tag);
        }
        // The redraw runs even without a listener, so any selection changes made by the listener
        // show at once.
        notifyDataSetChanged();
    }
}
