/*
 * Makes a TextView's text bold by swapping in the default bold typeface.
 */
package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 通过设置Typeface加粗TextView文字
 */
public class TextBoldUtils {
    /**
     * 加粗TextView中的文字
     */
    public static void makeBold(TextView tv) {
        if (tv != null) {
            Typeface typeface = tv.getTypeface();
            int style = typeface == null ? Typeface.NORMAL : typeface.getStyle();
            // Only a plain BOLD style skips the swap; BOLD_ITALIC, or any non-bold custom font, is
            // replaced by the default bold family.
            if (style != Typeface.BOLD) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                tv.setTypeface(typeface);
                tv.invalidate();
            }
        }
    }
}
