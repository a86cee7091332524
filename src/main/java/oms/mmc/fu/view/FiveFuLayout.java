package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The five-blessings grid: five cards with the default images fuImageResIds, laid out by
 * FourFuLayout (two in the first row, three in the second).
 */
public class FiveFuLayout extends FourFuLayout {

    public FiveFuLayout(Context context) {
        super(context);
    }

    public FiveFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
