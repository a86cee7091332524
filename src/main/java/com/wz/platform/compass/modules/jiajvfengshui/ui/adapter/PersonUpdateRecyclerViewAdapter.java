/*
 * Lists saved persons, one row each with name, gender label, gender-based avatar and a formatted
 * birthday, and passes taps and long presses to a PersonClickListener by position. The model list
 * passed to the constructor is kept by reference, so a caller that changes it must notify the
 * adapter itself. All views are inflated through the application context taken in the constructor.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;

import java.util.List;

import app.core.DebugConfig;
import core.DateParser;
import core.DateFormatter;

public class PersonUpdateRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final List<FengShuiZhaizhuModel> models;
    public PersonClickListener listener;
    private final Context context;

    public PersonUpdateRecyclerViewAdapter(Context context, List<FengShuiZhaizhuModel> models) {
        // The application context, not the caller's, is kept for inflating and date formatting, so
        // the adapter does not hold an Activity reference; views inflated with it do not take the
        // Activity's theme.
        this.context = context.getApplicationContext();
        this.models = models;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.jiajv_person_update_item, parent, false);
        // Replaces the root's layout params with full-width, wrap-height params and a 1-pixel
        // bottom margin, leaving a thin gap between consecutive rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 1;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    public void setListener(PersonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FengShuiZhaizhuModel model = models.get(position);
        viewHolder.name.setText(model.getName());
        String sex = "女";//1为男，其他为女
        int gender = model.getGender();
        // Only gender 1 counts as male; 0 or any other value gives the female label and avatar.
        if (gender == 1) {
            sex = "男";
        }
        viewHolder.sex.setText(sex);
        viewHolder.avatar.setImageResource(gender == 1 ? com.wz.platform.archive.R.drawable.archive_avatar_male : com.wz.platform.archive.R.drawable.archive_avatar_female);

        // 日期
        //公历
        String solarDate = DateFormatter.format(context, DateParser.parse(model.getBirthday()));

        // Logs the model's default hour on each bind for debugging; it does not affect what is
        // shown.
        DebugConfig.d("日志", model.getDefaultHour());

        viewHolder.birthday.setText(solarDate);
        // The position is captured at bind time, so if the list changes without a rebind, a later
        // tap reports the old index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning true consumes the long press even when no listener is set, so a normal
                // click does not also fire.
                return true;
            }
        });
    }

    /**
     * Static, so holders keep no reference to the adapter; the four views are looked up once here
     * and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView sex;
        private final TextView birthday;

        private final ImageView avatar;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.fslpPersonUpdateUserName);
            sex = view.findViewById(R.id.fslpPersonUpdateUserSex);
            birthday = view.findViewById(R.id.fslpPersonUpdateUserBirthday);
            avatar = view.findViewById(R.id.baZiPersonUpdateHeader);


        }
    }

    public interface PersonClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
