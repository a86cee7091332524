/*
 * Declares a final RecyclerView view holder subclass with a protected no-argument constructor.
 */
package com.velviria.chatroom.code.item.msg;

import androidx.recyclerview.widget.RecyclerView;

public final class TimeStampViewHolder extends RecyclerView.ViewHolder {

    protected TimeStampViewHolder() {
        super(null);
    }
}
