/*
 * Measures a wrapped view and keeps offsets and an enabled flag for it. Sizes are applied through
 * ViewUtils2.setDimensions.
 */
package app.core;

import android.view.View;
import android.widget.ScrollView;

public class ViewMeasureHelper {
    private boolean enabled;
    private int offsetX;
    private int offsetY;
    private View view;

    public ViewMeasureHelper(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    public int getContentHeight() {
        // 8 is View.GONE, so a gone view takes up no height.
        if (this.view.getVisibility() == 8) return 0;
        if (!(this.view instanceof ScrollView)) {
            return this.view.getMeasuredHeight();
        }
        ScrollView v = (ScrollView) this.view;
        // A ScrollView's own measured height is capped by its parent, so the full content height
        // is rebuilt from its padding and first child: 10 top + 10 bottom + 500 child gives 520.
        // The ScrollView must have a child at index 0.
        return v.getPaddingBottom() + v.getPaddingTop() + v.getChildAt(0).getMeasuredHeight();
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public View getView() {
        return this.view;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void applyDimensions(int height, int titleDividerHeight) {
        ViewUtils2.setDimensions(this.view, height, titleDividerHeight);
    }

    public void setOffsets(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
