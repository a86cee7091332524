/*
 * Lists ShengPinType categories as text tabs, where each type's isSelected flag picks the checked
 * or unchecked background and text colour. The list is passed to the constructor and must not be
 * null, because getItemCount calls size on it. One shared onClick reads the bound type from the
 * row's tag and passes it with its id to OnTypeClickListener. It then redraws every row, leaving
 * changes to isSelected to the listener.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.List;

public class GoodsTypeRvAdapter extends RecyclerView.Adapter<GoodsTypeRvAdapter.GoodsTypeViewHolder>implements View.OnClickListener {

    private OnTypeClickListener<ShengPinType> clickListener;
    private Activity activity;
    private List<ShengPinType> types;

    public GoodsTypeRvAdapter(Activity activity, List<ShengPinType> types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeViewHolder holder, int position) {
        ShengPinType type = types.get(position);
        // onClick reads this tag to find the tapped type.
        holder.itemView.setTag(type);
        holder.titleText.setText(type.getGoodsTypeName());
        if (type.isSelected) {
            //选中
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_checked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_checked));
        } else {
            //未选中
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_unchecked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_new));
        }
        // This also sets the view's selected state, so any state_selected drawables or colours on
        // the view follow the flag.
        holder.titleText.setSelected(type.isSelected);
    }

    @Override
    public GoodsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_goodtype_item_layout, parent, false);
        // The same adapter instance handles clicks for all rows.
        itemView.setOnClickListener(this);
        return new GoodsTypeViewHolder(itemView);
    }

    public void setOnTypeClickListener(OnTypeClickListener<ShengPinType> listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            ShengPinType tag = (ShengPinType) v.getTag();
            clickListener.onTypeClick(v, tag.getId(), tag);
        }
        // Every row is rebound, so selection flags changed by the listener show at once.
        notifyDataSetChanged();
    }

    public interface OnTypeClickListener<Model> {
        void onTypeClick(View view, int id, Model model);
    }

    public class GoodsTypeViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public GoodsTypeViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cbg_goods_type_title);
        }
    }
}
