/*
 * A view holder with no fields whose constructor hands a null item view to RViewHolder.
 */
package com.velviria.chatroom.code.ui.teainfo.item;

import com.velviria.chatroom.code.item.base.RViewHolder;

public final class TitleViewHolder extends RViewHolder {

    protected TitleViewHolder() {
        super(null);
    }

}
