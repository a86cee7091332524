package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that hands the tapped view and itself to a listener.
 */
public class ClickSpan extends ClickableSpan {
    public interface OnClickListener {
        void onClick(View widget, ClickSpan span);
    }

    private final OnClickListener listener;

    public ClickSpan(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget, this);
        }
    }
}
