package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that turns half transparent while it is pressed.
 */
public class TouchImageButton extends AppCompatImageButton {
    public TouchImageButton(Context context) {
        this(context, null);
    }

    public TouchImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setImageAlpha(isPressed() ? 128 : 255);
    }
}
