/*
 * Supplies a blank spacer row for a list. onCreateViewHolder inflates the space layout unattached
 * and wraps it in a ViewHolder that keeps no child views, so onBindViewHolder has nothing to set
 * for any SpaceModel.
 */
package com.velviria.chatroom.code.ui.teainfo.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.base.RViewHolder;

import app.core.ItemBinder;
import app.core.SpaceModel;

public final class SpaceViewBinder extends ItemBinder<SpaceModel, SpaceViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SpaceModel item) {
        // 空项，不需要绑定数据
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row's size and look come entirely from this layout, since nothing is changed on it
        // at bind time.
        View view = inflater.inflate(R.layout.chat_room_tea_info_space_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds only the inflated root.
     */
    public static final class ViewHolder extends RViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
