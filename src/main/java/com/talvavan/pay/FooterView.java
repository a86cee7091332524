package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The footer of LoadMoreListView: shown while more items load (state 1), hidden otherwise. */
public class FooterView extends ProgressBar {

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        setVisibility(state == 1 ? VISIBLE : GONE);
    }
}
