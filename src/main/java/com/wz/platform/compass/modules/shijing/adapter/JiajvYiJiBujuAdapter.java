/*
 * Shows the subset of comma-separated entries whose third field is one of two literal values.
 * setData filters the given list into the adapter's own list and then refreshes every row. Binding
 * shows field 0 as the title and looks up field 3 as a drawable name. Rows have no click handling.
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

import java.util.ArrayList;
import java.util.List;

public class JiajvYiJiBujuAdapter extends RecyclerView.Adapter<JiajvYiJiBujuAdapter.JiajvYiJiBujuHolder> {
    private final Activity activity;
    private final List<String> items;
    public JiajvYiJiBujuAdapter(Activity activity) {
        this.activity = activity;
        // The adapter owns this list; setData copies entries into it instead of keeping the
        // caller's list.
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public JiajvYiJiBujuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JiajvYiJiBujuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiajv_yiji_buju, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull JiajvYiJiBujuHolder holder, int position) {
        // No exception handling here, so an entry with fewer than four fields throws during
        // binding.
        String item = items.get(position);
        String title_text = item.split(",")[0];
        holder.titleView.setText(title_text);
        holder.iconView.setImageResource(activity.getResources().getIdentifier(item.split(",")[3], "drawable", activity.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class JiajvYiJiBujuHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final ImageView iconView;

        public JiajvYiJiBujuHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.jiajvYiJiHouse);
            iconView = itemView.findViewById(R.id.jiajvYiJiImg);
        }
    }
    public void setData(List<String> data) {
        // Clearing first makes each call replace the previous contents; an empty input leaves the
        // list empty.
        items.clear();
        for (int i = 0; i < data.size(); i++) {
            String item = data.get(i);
            String title_text = item.split(",")[0];
            String conclusion = item.split(",")[2];
            // "A,x,吉利,icon" is kept, while an entry whose third field is anything else is dropped.
            if(conclusion.equals("吉利")||conclusion.equals("不好不坏"))
                items.add(data.get(i));
        }
        // A full refresh is used because filtering can change any number of positions.
        notifyDataSetChanged();
    }
}
