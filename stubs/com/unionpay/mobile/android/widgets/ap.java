// Stand-in for the UnionPay SDK's com.unionpay.mobile.android.widgets.ap (UnionPay isn't served):
// an input row of the card form holding one edit box (u); a() gives what was typed, a subclass names
// its field (n()) and tells whether the input is complete (b()).
package com.unionpay.mobile.android.widgets;

import android.content.Context;
import android.widget.LinearLayout;

import org.json.JSONObject;

public abstract class ap extends LinearLayout {
    protected final InputBox u;

    public ap(Context context, int position, JSONObject data, String inputDataVisibility) {
        super(context);
        u = new InputBox(context);
        addView(u, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String a() {
        return u.getText().toString();
    }

    protected abstract String n();

    public abstract boolean b();
}
