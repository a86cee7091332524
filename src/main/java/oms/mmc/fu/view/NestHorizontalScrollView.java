package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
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
}
