package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;

/**
 * Text helpers for list items: a leading tag of a text drawn over a background picture.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * Draws the first occurrence of tag in text over the drawable, padded a little on both sides;
     * a missing or empty tag leaves the text as it is.
     */
    public static void setTagBackground(SpannableString text, String tag, int drawableRes) {
        if (tag == null || tag.isEmpty()) {
            return;
        }
        int start = text.toString().indexOf(tag);
        if (start < 0) {
            return;
        }
        text.setSpan(new TagBackgroundSpan(ResourceUtils.getDrawable(drawableRes)), start, start + tag.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static final class TagBackgroundSpan extends ReplacementSpan {
        private final Drawable background;
        private final int padding = (int) ResourceUtils.dp(4f);

        TagBackgroundSpan(Drawable background) {
            this.background = background;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end)) + padding * 2;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            int width = Math.round(paint.measureText(text, start, end)) + padding * 2;
            if (background != null) {
                background.setBounds((int) x, top, (int) x + width, bottom);
                background.draw(canvas);
            }
            canvas.drawText(text, start, end, x + padding, y, paint);
        }
    }
}
