// Stand-in for Firebase In-App Messaging display's FiamRelativeLayout (In-App Messaging isn't
// served): the root layout of a modal message, inflated from a layout; it holds the dismiss
// listener that the modal sets.
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FiamRelativeLayout extends RelativeLayout {
    private View.OnClickListener dismissListener;

    public FiamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }
}
