package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.DaYun;

import java.util.List;

/**
 * The owner's major-luck periods in a row: the start year over the stem and branch of each period.
 */
public class FslpQiDayunAdapter extends RecyclerView.Adapter<FslpQiDayunAdapter.ViewHolder> {
    private final Context context;
    private final List<DaYun> daYunList;

    public FslpQiDayunAdapter(Context context, List<DaYun> daYunList) {
        this.context = context;
        this.daYunList = daYunList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jiajv_qidayun_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DaYun daYun = daYunList.get(position);
        holder.yearTv.setText(daYun.getStartYear());
        holder.ganZhiTv.setText(daYun.getTgdz());
    }

    @Override
    public int getItemCount() {
        return daYunList == null ? 0 : daYunList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView yearTv;
        final TextView ganZhiTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            yearTv = itemView.findViewById(R.id.fslp_qidanyun_year_tv);
            ganZhiTv = itemView.findViewById(R.id.fslp_qidayun_ganzhi_tv);
        }
    }
}
