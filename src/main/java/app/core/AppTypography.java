/*
 * Holds one Material 3 Typography, built once when the class loads. Only the three body styles are
 * set, at 16, 14 and 12 sp, each with normal weight, the default font family and the text colour
 * from ThemeColors. Every other style slot takes the library default.
 */
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class AppTypography {
    /**
     * ThemeColors.getTextColor() is read only here, during static initialisation, so a colour
     * chosen later does not reach this Typography.
     */
    private static final Typography typography = new Typography(
            null, null, null, null, null, null, null, null, null,
            new TextStyle(ThemeColors.getTextColor(), TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null,
                    FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777176, null),
            new TextStyle(ThemeColors.getTextColor(), TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null,
                    FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777176, null),
            new TextStyle(ThemeColors.getTextColor(), TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, null,
                    FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777176, null),
            null, null, null, 29183, null);

    /**
     * Returns the same shared instance on every call.
     */
    public static final Typography getTypography() { return typography; }
}
