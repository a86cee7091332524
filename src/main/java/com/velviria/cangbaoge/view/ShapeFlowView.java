package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The treasure pavilion's particle view: the lamp module's shape flow, started after a delay and
 * asked whether it already holds its particles.
 */
public class ShapeFlowView extends com.talvavan.mingdeng.view.ShapeFlowView {

    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean hasShapeEntity() {
        return !getShapeEntity().isEmpty();
    }

    /** Loops the flow, starting after delay ms. */
    public void start(long delay) {
        startFlowAnimator(true, 3000, delay, null);
    }
}
