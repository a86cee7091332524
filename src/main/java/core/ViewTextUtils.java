package core;

import android.widget.TextView;

/**
 * Styling shared by analysis content texts: like the Compose content text (renderContentText,
 * copyable by default), the reader can select and copy it.
 */
public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    public static void applyTextStyle(TextView textView) {
        textView.setTextIsSelectable(true);
    }
}
