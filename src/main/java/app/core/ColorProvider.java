/*
 * Holds a fixed palette of Compose colors, built once at class load and returned by static
 * getters.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorProvider {
    /**
     * Compose's Color is an inline value class, so from Java each color is stored and returned as
     * its packed long rather than as a Color object.
     */
    private static final long primary = ColorKt.Color(4282664004L);
    private static final long accent = ColorKt.Color(4292234573L);
    private static final long white = ColorKt.Color(0xFFFFFFFFL);
    private static final long background = ColorKt.Color(4294309365L);
    private static final long secondary = ColorKt.Color(4288256409L);
    private static final long surfaceTint = ColorKt.Color(4283782485L);
    private static final long divider = ColorKt.Color(4281545523L);

    public static final long getBackground() {
        return background;
    }

    public static final long getPrimary() {
        return primary;
    }

    public static final long getAccent() {
        return accent;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getDivider() {
        return divider;
    }

    public static final long getSecondary() {
        return secondary;
    }

    public static final long getSurfaceTint() {
        return surfaceTint;
    }
}
