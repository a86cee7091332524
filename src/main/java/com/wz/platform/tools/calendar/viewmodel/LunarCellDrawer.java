/*
 * Draws the lunar calendar cells: a corner badge marking a holiday or shifted workday, and the
 * lunar text cut to fit the cell width. The two badge bitmaps are decoded once per instance and
 * reused for every cell. The background and overlay hooks draw nothing. Each hook first throws if
 * any argument is null, through Kotlin's Intrinsics checks.
 */
package com.wz.platform.tools.calendar.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wz.platform.tools.R;

import app.core.CellData;
import app.core.CellDrawer;
import app.core.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.LocaleConfig;
import app.core.ResUtils;

public final class LunarCellDrawer extends CellDrawer {
    private final Bitmap adjustBitmap;
    private final Bitmap holidayBitmap;
    /**
     * Fixed when the instance is created: language 1 gets its own holiday badge and every other
     * language the default one. Field initializers run before the constructor body, so the id is
     * already set when the bitmap is decoded.
     */
    private final int holidayBackgroundId = LocaleConfig.language == 1 ? R.drawable.alc_yueli_holiday_hk_bg : R.drawable.alc_yueli_holiday_bg;

    LunarCellDrawer() {
        this.holidayBitmap = BitmapFactory.decodeResource(ResUtils.getResources(), this.holidayBackgroundId);
        this.adjustBitmap = BitmapFactory.decodeResource(ResUtils.getResources(), R.drawable.alc_yueli_tiaoxiu_bg);
    }

    /**
     * Only validates its arguments; cells get no custom background.
     */
    @Override
    public void drawBackground(Canvas canvas, Rect rect, float density, Paint paint, CellData data) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Only validates its arguments; no overlay is drawn.
     */
    @Override
    public void drawOverlay(Canvas canvas, Rect rect, Paint paint, CellData data) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void drawCorner(Canvas canvas, Rect rect, Paint paint, CellData data) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(data, "data");

        // Both badges sit in the top-right corner, inset 2dp from the top and right edges; the
        // bitmap's left edge is the inset right edge minus its width.
        float margin = ResourceUtils.dpToPx(2);
        float top = rect.top + margin;
        float right = rect.right - margin;

        // A holiday takes precedence, so a cell flagged both ways shows only the holiday badge.
        if (data.isHoliday) {
            // 角标：根据语言区分
            canvas.drawBitmap(holidayBitmap, right - holidayBitmap.getWidth(), top, paint);
        } else if (data.isShiftedWorkday) {
            canvas.drawBitmap(adjustBitmap, right - adjustBitmap.getWidth(), top, paint);
        }
    }

    @Override
    public void drawText(Canvas canvas, Rect rect, float startX, float startY, Paint paint, CellData data) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(data, "data");

        String lunarDay = data.lunarText;
        float measureWidth = paint.measureText(lunarDay);
        float width = rect.width();

        // Text that fits is drawn whole; wider text is cut to the number of characters that would
        // fit if every character were as wide as the widest one.
        if (measureWidth > width) {
            Intrinsics.checkNotNull(lunarDay);
            char[] charArray = lunarDay.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            float maxCharWidth = 0.0f;
            for (char c : charArray) {
                float charWidth = paint.measureText(String.valueOf(c));
                maxCharWidth = Math.max(maxCharWidth, charWidth);
            }
            // Example: a 100px wide cell and a widest character of 30px give 3.33, which the int
            // cast truncates to 3, so only the first three characters are drawn.
            int maxChars = (int) (rect.width() / maxCharWidth);
            String displayText = lunarDay.substring(0, maxChars);
            Intrinsics.checkNotNullExpressionValue(displayText, "substring(...)");
            canvas.drawText(displayText, startX, startY, paint);
        } else {
            canvas.drawText(lunarDay, startX, startY, paint);
        }
    }
}
