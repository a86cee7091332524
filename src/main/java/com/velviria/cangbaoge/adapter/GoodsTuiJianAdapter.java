/*
 * Shows recommended ShengPinTuiJian goods as rows, each with a name and a thumbnail loaded through
 * ImageLoaderManager using cbg_sp_detail_default as the default drawable. setTuiJianList replaces
 * the list and redraws. A null list counts as zero rows, so the adapter can be attached before
 * data arrives. bindClick gives the title and the image of each row the same handler, which passes
 * the bound item to clickListener.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;

import java.util.List;

import core.ImageLoaderManager;
import app.core.CbgDebugToastUtil;

public class GoodsTuiJianAdapter extends RecyclerView.Adapter<GoodsTuiJianAdapter.GoodsTuiJianHolder> {
    private List<ShengPinTuiJian> tuiJianList;
    private Activity activity;
    /**
     * This field is public, so it can be set directly as well as through
     * setOnTuiJianClickListener.
     */
    public OnTuiJianClickListener clickListener;

    public GoodsTuiJianAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnTuiJianClickListener(OnTuiJianClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 推荐商品点击事件
     */
    private void bindClick(View v, final ShengPinTuiJian tuiJian,final int index) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows only when a listener is set, and it shows the bound position
                // passed to CbgDebugToastUtil.show.
                if (clickListener != null) {
                    clickListener.onTuiJianClick(tuiJian);
                    CbgDebugToastUtil.show(activity,index);
                }
            }
        });
    }

    public interface OnTuiJianClickListener {
        void onTuiJianClick(ShengPinTuiJian tuiJian);
    }


    @Override
    public void onBindViewHolder(@NonNull GoodsTuiJianHolder holder, int position) {
        ShengPinTuiJian tuiJian = tuiJianList.get(position);
        holder.titleText.setText(tuiJian.getGoods_name());
        ImageLoaderManager.getInstance().loadImage(activity, tuiJian.getGoods_thump_pic(), holder.picImage,R.drawable.cbg_sp_detail_default);
        // The title and the image are bound separately, so tapping either one triggers the same
        // callback.
        bindClick(holder.titleText, tuiJian,position);
        bindClick(holder.picImage, tuiJian,position);
    }

    @Override
    public GoodsTuiJianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_tuijian_item_layout, parent,false);
        return new GoodsTuiJianHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return tuiJianList == null ? 0 : tuiJianList.size();
    }

    public void setTuiJianList(List<ShengPinTuiJian> list){
        // The caller's list reference is stored as is.
        this.tuiJianList = list;
        notifyDataSetChanged();
    }

    public class GoodsTuiJianHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        ImageView picImage;
        public GoodsTuiJianHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.cbg_tuijian_title_tv);
            this.picImage = (ImageView) itemView.findViewById(R.id.cbg_tuijian_sp_img);
        }
    }

}
