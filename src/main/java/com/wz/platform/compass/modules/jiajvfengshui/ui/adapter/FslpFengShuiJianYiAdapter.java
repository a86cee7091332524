package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.KaiYunJianYi;

import java.util.List;

/**
 * The luck-raising advice list; tapping an entry that has a link hands the link to the listener.
 */
public class FslpFengShuiJianYiAdapter extends RecyclerView.Adapter<FslpFengShuiJianYiAdapter.ViewHolder> {
    private final Context context;
    private final List<KaiYunJianYi> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String url);
    }

    public FslpFengShuiJianYiAdapter(Context context, List<KaiYunJianYi> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jiajv_fenshuijianyi_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KaiYunJianYi item = items.get(position);
        holder.titleTv.setText(item.getTitle());
        holder.decTv.setText(item.getDec());
        String url = item.getUrl();
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && url != null && url.length() > 0) {
                onItemClickListener.onItemClick(url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView decTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.fslp_fengshuijianyi_title_tv);
            decTv = itemView.findViewById(R.id.fslp_fengshuijianyi_dec_tv);
        }
    }
}
