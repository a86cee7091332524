/*
 * A PopupWindow subclass whose constructors only pass through to PopupWindow, so the defaults in
 * setupDefaults apply only when a caller invokes it. Content can then be set from a layout id or
 * from a view, and a -1 id or a null view is ignored.
 */
package com.velviria.cangbaoge.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BasePopWindow extends PopupWindow {

    public BasePopWindow(Context context) {
        super(context);
    }

    public void setupDefaults(){
        setTouchable(true);
        setOutsideTouchable(true);
        // An empty ColorDrawable gives the window a background, which PopupWindow uses so that
        // outside touches can dismiss it.
        setBackgroundDrawable(new ColorDrawable());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(0);
        setFocusable(true);
    }

    public void applyAnimation(int anim){
        setAnimationStyle(anim);
    }

    public void setContentLayout(Context context, int resId){
        // -1 means no layout. Inflating with a null root drops the root view's layout params.
        if (resId != -1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            setContentView(inflater.inflate(resId, null));
        }
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, so any earlier content stays in place.
        if (contentView != null) {
            super.setContentView(contentView);
        }
    }

    public BasePopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopWindow() {
        super();
    }
}
