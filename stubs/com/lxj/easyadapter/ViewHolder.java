// Stand-in for EasyAdapter's ViewHolder (com.lxj.easyadapter, XPopup's sibling library; EasyAdapter isn't served):
// the RecyclerView holder of one item view that the item delegates bind.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View convertView) {
        super(convertView);
    }
}
