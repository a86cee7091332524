/*
 * Binds comma-separated strings to rows with a title and an icon. Field 0 is the title, field 3
 * names a drawable looked up at runtime, and field 1 goes to the click listener with the title and
 * position. Any exception while binding is logged and that row's bind is abandoned.
 */
package com.wz.platform.compass.modules.shijing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;

import java.util.List;

import app.core.DebugConfig;

public class JiajvBazhaiRecAdapter extends RecyclerView.Adapter<JiajvBazhaiRecAdapter.Jbra> {
    private Activity activity;
    private OnItemClickListener listener;
    private List<String> items;

    public JiajvBazhaiRecAdapter(Activity activity, List<String> items, OnItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String title, String content, int position);
    }

    @NonNull
    @Override
    public Jbra onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Jbra(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiajv_bazhai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Jbra holder, int position) {
        try {
            String item = items.get(position);
            // For "A,B,C,icon" the title is A, the content B and the drawable icon; fewer than
            // four fields throws and lands in the catch below.
            String title_text = item.split(",")[0];
            holder.titleView.setText(title_text);
            // getIdentifier returns 0 when no drawable of that name exists in the app package.
            holder.iconView.setImageResource(activity.getResources().getIdentifier(item.split(",")[3], "drawable", activity.getPackageName()));
            // The listener is replaced on each bind and captures the position at bind time, not
            // the holder's current adapter position.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(title_text, item.split(",")[1], position);
                }
            });
        } catch (Exception e) {
            // The holder keeps whatever it showed before, so a bad entry leaves a stale or blank
            // row rather than crashing the list.
            DebugConfig.d("errorLog", "reason:" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; activity and items are only set by the constructor.
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the title and icon views once per inflated row so binding does not search the layout
     * again.
     */
    public static class Jbra extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView titleView;

        public Jbra(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.jiajvHouse);
            iconView = itemView.findViewById(R.id.jiajvBazhaiImg);
        }
    }
}
