package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The horizontal strip of items; the layout around it takes the swipes and scrolls it (scrollTo).
 */
public class NestHorizontalScrollView extends HorizontalScrollView {

    public NestHorizontalScrollView(Context context) {
        super(context);
    }

    public NestHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes no touch: it goes on to the layout around it, or to the views under the strip (the title bar). */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
