/*
 * Supplies the list row shown when there is no data. onCreateViewHolder inflates the no-comment
 * layout without attaching it, the ViewHolder looks up its one TextView once, and onBindViewHolder
 * copies the model's content text into it each time the row is bound.
 */
package com.velviria.chatroom.code.ui.teainfo.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.base.RViewHolder;
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel;

import app.core.ItemBinder;

public final class NoDataViewBinder extends ItemBinder<NoDataModel, NoDataViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoDataModel item) {
        holder.getTextView().setText(item.getContent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent lets the layout's own layout_ attributes be read against it, while
        // false leaves attaching the view to the caller.
        View view = inflater.inflate(R.layout.chat_room_tea_info_no_comment_item, parent, false);
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RViewHolder {

        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once here so each later bind reuses the same TextView instead of searching
            // the row again.
            textView = (TextView) findView(R.id.tv_no_data);
        }

        public final TextView getTextView() {
            return textView;
        }

    }
}
