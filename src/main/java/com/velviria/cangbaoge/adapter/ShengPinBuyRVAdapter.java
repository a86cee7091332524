/*
 * Shows goods in a grid three per row: each adapter position is a list whose first three entries
 * fill the left, centre and right slots. For each row BuyRecordUtil supplies one bought-before
 * flag per slot. That flag switches the button text between the first-time and again strings and
 * picks the debug toast on click. Each filled slot loads its picture and market-tag image and
 * binds its button text and its image to one handler. The handler reports each tap through
 * onItemClick and then onQingClick or onBoxClick, depending on which view was tapped. setRows
 * swaps the whole data set.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.List;

import app.core.BuyRecordUtil;
import app.core.GoodsDatabase;
import core.ImageLoaderManager;
import app.core.CbgDebugToastUtil;

/**
 * 商品列表的适配器
 */
public class ShengPinBuyRVAdapter extends RecyclerView.Adapter<ShengPinBuyRVAdapter.ShengPinViewHolder> {

    private Activity activity;
    private GoodsDatabase shopCache;
    private List<List<ShengPinBaseInfo>> rows;
    private ShengPinClickListener listener;

    /**
     * onItemClick runs for every handled tap; onQingClick or onBoxClick follows it depending on
     * the tapped view.
     */
    public interface ShengPinClickListener {
        void onItemClick(ShengPinBaseInfo shengPin);

        void onQingClick(ShengPinBaseInfo shengPin);

        void onBoxClick(ShengPinBaseInfo shengPin);
    }

    public ShengPinBuyRVAdapter(Activity activity) {
        this.activity = activity;
        this.shopCache = GoodsDatabase.getInstance(activity);
    }

    /**
     * isAgain is the slot's bought-before flag captured at bind time; with no listener set a tap
     * does nothing, including no toast.
     */
    private void bindItemClick(View target, ShengPinBaseInfo info, final boolean isAgain) {
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(info);
                    // The target's view id decides the extra callback: the three qing text ids
                    // lead to onQingClick and the three box image ids to onBoxClick, and a view
                    // with any other id gets only onItemClick.
                    if (target.getId() == R.id.cbg_item_qing_left_text || target.getId() == R.id.cbg_item_qing_centre_text || target.getId() == R.id.cbg_item_qing_right_text) {
                        listener.onQingClick(info);
                    } else if (target.getId() == R.id.cbg_item_box_left || target.getId() == R.id.cbg_item_box_centre || target.getId() == R.id.cbg_item_box_right) {
                        listener.onBoxClick(info);
                    }
                    // The debug toast names the item for a first purchase and uses the again
                    // variant otherwise.
                    if (!isAgain) {
                        CbgDebugToastUtil.show(activity, info.getGoods_name() + "按钮点击");
                    } else {
                        CbgDebugToastUtil.showAgain(activity);
                    }
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(final ShengPinViewHolder holder, int position) {
        // With no rows, or a null row at this position, the holder keeps whatever it showed
        // before.
        if (rows == null) {
            return;
        }
        List<ShengPinBaseInfo> row = rows.get(position);
        if (row == null) {
            return;
        }

        // Each row needs at least three entries; a slot with no picture and no name is treated as
        // empty and hidden below.
        final ShengPinBaseInfo leftShengPinBaseInfo = row.get(0);
        final ShengPinBaseInfo centreShengPinBaseInfo = row.get(1);
        final ShengPinBaseInfo rightShengPinBaseInfo = row.get(2);

        // Flags are read by index 0 to 2 in slot order, so the result must hold at least three
        // values for this row.
        boolean[] hasEverBought = BuyRecordUtil.getBoughtFlags(activity, row);

        // 第一个物品的box
        String shengping_url_left = leftShengPinBaseInfo.getGoods_thump_pic();
        String goods_name_left = leftShengPinBaseInfo.getGoods_name();
        String goods_effect_tag_left = leftShengPinBaseInfo.getGoods_effect_tag();
        String goods_market_tag_left = leftShengPinBaseInfo.getGoods_market_tag();
        // The slot is hidden only when both the thumbnail URL and the name are null; either one
        // alone keeps it visible.
        if (shengping_url_left == null && goods_name_left == null) {
            holder.boxLeftImage.setVisibility(View.GONE);
            holder.qingLeftText.setVisibility(View.GONE);
            holder.boxLeftName.setVisibility(View.GONE);
            holder.boxLeftTag.setVisibility(View.GONE);
        } else {
            holder.boxLeftImage.setVisibility(View.VISIBLE);
            holder.qingLeftText.setVisibility(View.VISIBLE);
            holder.boxLeftName.setVisibility(View.VISIBLE);
            holder.boxLeftTag.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadImage(activity, shengping_url_left, holder.boxLeftImage, R.drawable.cbg_sp_detail_default);
            holder.boxLeftName.setText(goods_name_left);
            holder.boxLeftTag.setText(goods_effect_tag_left);
            // With no market tag, the hot tag image is hidden, so a recycled holder does not keep
            // the previous row's tag.
            if (goods_market_tag_left != null && !goods_market_tag_left.equals("")) {
                holder.boxLeftHotTag.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().loadImage(activity, goods_market_tag_left, holder.boxLeftHotTag, 0);
            } else {
                holder.boxLeftHotTag.setVisibility(View.INVISIBLE);
            }
            // The text is set on both branches of every bind so a recycled holder never keeps the
            // other string.
            if (hasEverBought[0]) {
                holder.qingLeftText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingLeftText.setText(R.string.cbg_main_gongqing);
            }
            // The button and the image of a slot share one handler; bindItemClick tells them apart
            // by view id.
            bindItemClick(holder.qingLeftText, leftShengPinBaseInfo, hasEverBought[0]);
            bindItemClick(holder.boxLeftImage, leftShengPinBaseInfo, hasEverBought[0]);
        }


        // 中间的物品box
        String shengping_url_centre = centreShengPinBaseInfo.getGoods_thump_pic();
        String goods_name_centre = centreShengPinBaseInfo.getGoods_name();
        String goods_effect_tag_centre = centreShengPinBaseInfo.getGoods_effect_tag();
        String goods_market_tag_centre = centreShengPinBaseInfo.getGoods_market_tag();
        // Same rule as the left slot: only both values null hides it.
        if (shengping_url_centre == null && goods_name_centre == null) {
            holder.qingCentreText.setVisibility(View.GONE);
            holder.boxCentreName.setVisibility(View.GONE);
            holder.boxCentreImage.setVisibility(View.GONE);
            holder.boxCentreTag.setVisibility(View.GONE);
        } else {
            holder.qingCentreText.setVisibility(View.VISIBLE);
            holder.boxCentreName.setVisibility(View.VISIBLE);
            holder.boxCentreImage.setVisibility(View.VISIBLE);
            holder.boxCentreTag.setVisibility(View.VISIBLE);
            holder.boxCentreTag.setText(goods_effect_tag_centre);
            if (hasEverBought[1]) {
                holder.qingCentreText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingCentreText.setText(R.string.cbg_main_gongqing);
            }
            ImageLoaderManager.getInstance().loadImage(activity, shengping_url_centre, holder.boxCentreImage, R.drawable.cbg_sp_detail_default);
            // INVISIBLE rather than GONE keeps the space the tag takes in the layout.
            if (goods_market_tag_centre != null && !goods_market_tag_centre.equals("")) {
                holder.boxCentreHotTag.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().loadImage(activity, goods_market_tag_centre, holder.boxCentreHotTag, 0);
            } else {
                holder.boxCentreHotTag.setVisibility(View.INVISIBLE);
            }
            bindItemClick(holder.qingCentreText, centreShengPinBaseInfo, hasEverBought[1]);
            holder.boxCentreName.setText(goods_name_centre);
            bindItemClick(holder.boxCentreImage, centreShengPinBaseInfo, hasEverBought[1]);
        }

        // 第3个物品的box
        String shengping_url_right = rightShengPinBaseInfo.getGoods_thump_pic();
        String goods_name_right = rightShengPinBaseInfo.getGoods_name();
        final String goods_effect_tag_right = rightShengPinBaseInfo.getGoods_effect_tag();
        final String goods_market_tag_right = rightShengPinBaseInfo.getGoods_market_tag();

        // The right slot follows the same steps as the other two.
        if (shengping_url_right == null && goods_name_right == null) {
            holder.qingRightText.setVisibility(View.GONE);
            holder.boxRightName.setVisibility(View.GONE);
            holder.boxRightImage.setVisibility(View.GONE);
            holder.boxRightTag.setVisibility(View.GONE);
        } else {
            holder.qingRightText.setVisibility(View.VISIBLE);
            holder.boxRightName.setVisibility(View.VISIBLE);
            holder.boxRightImage.setVisibility(View.VISIBLE);
            holder.boxRightTag.setVisibility(View.VISIBLE);
            holder.boxRightTag.setText(goods_effect_tag_right);

            if (hasEverBought[2]) {
                holder.qingRightText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingRightText.setText(R.string.cbg_main_gongqing);
            }
            ImageLoaderManager.getInstance().loadImage(activity, shengping_url_right, holder.boxRightImage, R.drawable.cbg_sp_detail_default);
            if (goods_market_tag_right != null && !goods_market_tag_right.equals("")) {
                holder.boxRightHotTag.setVisibility(View.VISIBLE);
                // Here the detail default drawable is the placeholder, while the left and centre
                // tags pass 0.
                ImageLoaderManager.getInstance().loadImage(activity, goods_market_tag_right, holder.boxRightHotTag, R.drawable.cbg_sp_detail_default);
            } else {
                holder.boxRightHotTag.setVisibility(View.INVISIBLE);
            }
            bindItemClick(holder.qingRightText, rightShengPinBaseInfo, hasEverBought[2]);
            holder.boxRightName.setText(goods_name_right);
            bindItemClick(holder.boxRightImage, rightShengPinBaseInfo, hasEverBought[2]);
        }


    }

    @Override
    public int getItemCount() {
        // Counts rows, not goods; each position holds a three-slot row.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public ShengPinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = inflater.inflate(R.layout.cbg_main_goodsitem_layout, parent, false);
        return new ShengPinViewHolder(itemView);
    }

    /**
     * Holds the image, name, button text, effect tag and market-tag image of each of the three
     * slots.
     */
    public class ShengPinViewHolder extends RecyclerView.ViewHolder {
        ImageView boxLeftImage;
        ImageView boxLeftHotTag;
        ImageView boxCentreHotTag;
        ImageView boxRightHotTag;
        ImageView boxCentreImage;
        ImageView boxRightImage;
        TextView boxLeftName;
        TextView boxCentreName;
        TextView boxRightName;
        TextView qingLeftText;
        TextView qingCentreText;
        TextView qingRightText;
        TextView boxLeftTag;
        TextView boxCentreTag;
        TextView boxRightTag;

        public ShengPinViewHolder(View itemView) {
            super(itemView);
            boxLeftImage = (ImageView) itemView.findViewById(R.id.cbg_item_box_left);
            boxCentreImage = (ImageView) itemView.findViewById(R.id.cbg_item_box_centre);
            boxRightImage = (ImageView) itemView.findViewById(R.id.cbg_item_box_right);
            boxLeftName = (TextView) itemView.findViewById(R.id.cbg_item_box_name_left);
            boxCentreName = (TextView) itemView.findViewById(R.id.cbg_item_box_name_center);
            boxRightName = (TextView) itemView.findViewById(R.id.cbg_item_box_name_right);
            qingLeftText = (TextView) itemView.findViewById(R.id.cbg_item_qing_left_text);
            qingCentreText = (TextView) itemView.findViewById(R.id.cbg_item_qing_centre_text);
            qingRightText = (TextView) itemView.findViewById(R.id.cbg_item_qing_right_text);
            boxLeftTag = (TextView) itemView.findViewById(R.id.cbg_item_box_name_left_tag);
            boxCentreTag = (TextView) itemView.findViewById(R.id.cbg_item_box_name_center_tag);
            boxRightTag = (TextView) itemView.findViewById(R.id.cbg_item_box_name_right_tag);
            boxLeftHotTag = (ImageView) itemView.findViewById(R.id.cbg_item_box_name_left_hot_tag);
            boxCentreHotTag = (ImageView) itemView.findViewById(R.id.cbg_item_box_name_center_hot_tag);
            boxRightHotTag = (ImageView) itemView.findViewById(R.id.cbg_item_box_name_right_hot_tag);
        }
    }

    public void setListener(ShengPinClickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is stored as is, and every row is redrawn.
     */
    public void setRows(List<List<ShengPinBaseInfo>> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }
}
