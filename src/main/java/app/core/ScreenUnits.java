/*
 * Converts toolbar dimensions from ToolbarDimens into pixels using the display's horizontal
 * density. The X8 and X10 variants multiply the raw value before converting. It also offers a
 * pixel-ratio helper and two-decimal flooring. Every getter reads ToolbarDimens and the display
 * metrics again on each call; nothing is cached.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.math.RoundingMode;

@StabilityInferred(parameters = 1)
public final class ScreenUnits {
    public static final ScreenUnits INSTANCE = new ScreenUnits();

    private ScreenUnits() {
    }

    public static final double getFontSizeX10() {
        float bottomInset = ToolbarDimens.Companion.getInstance().getBottomInset();
        // Because cmToPx is linear, multiplying first gives ten times getFontSize, apart from
        // float rounding.
        return cmToPx(bottomInset * 10);
    }

    public static final double getFontSize() {
        float bottomInset = ToolbarDimens.Companion.getInstance().getBottomInset();
        return cmToPx(bottomInset);
    }

    public static final double getStrokeX8() {
        float sideInset = ToolbarDimens.Companion.getInstance().getSideInset();
        return cmToPx(sideInset * 8);
    }

    public static final double getStroke() {
        float sideInset = ToolbarDimens.Companion.getInstance().getSideInset();
        return cmToPx(sideInset);
    }

    public static final double getWidthX8() {
        float endSpace = ToolbarDimens.Companion.getInstance().getEndSpace();
        return cmToPx(endSpace * 8);
    }

    public static final double getWidth() {
        float endSpace = ToolbarDimens.Companion.getInstance().getEndSpace();
        return cmToPx(endSpace);
    }

    public static final double getPxPerMmRatio() {
        // Takes the rounded values r10 from getTenMmRounded and rIn from getOneInchRounded and
        // returns (r10 / 10) / rIn. The first division is in float, the second in double, and an
        // rIn of 0 gives infinity or NaN.
        return (double) (getTenMmRounded() / 10.0f) / getOneInchRounded();
    }

    public static final double getHeightX8() {
        float startSpace = ToolbarDimens.Companion.getInstance().getStartSpace();
        return cmToPx(startSpace * 8);
    }

    public static final double getHeight() {
        float startSpace = ToolbarDimens.Companion.getInstance().getStartSpace();
        return cmToPx(startSpace);
    }

    public static final double getSpacingX8() {
        float scale = ToolbarDimens.Companion.getInstance().getScale();
        return cmToPx(scale * 8);
    }

    public static final double getSpacing() {
        float scale = ToolbarDimens.Companion.getInstance().getScale();
        return cmToPx(scale);
    }

    public static final double getTenMm() {
        return cmToPx(10.0f);
    }

    public static final double getOneInch() {
        // toMillimeters is an instance method, so this static getter calls it through INSTANCE.
        return INSTANCE.toMillimeters(1.0f);
    }

    public static final int getTenMmRounded() {
        return RoundUtils.roundMmPixels(getTenMm());
    }

    public static final int getOneInchRounded() {
        return RoundUtils.roundInchPixels(getOneInch());
    }

    public static final double getShadowX8() {
        float topInset = ToolbarDimens.Companion.getInstance().getTopInset();
        return cmToPx(topInset * 8);
    }

    public static final double getShadow() {
        float topInset = ToolbarDimens.Companion.getInstance().getTopInset();
        return cmToPx(topInset);
    }

    private final double toMillimeters(float value) {
        // Pixels per millimetre times 25.4 gives pixels per inch: with 16 px per mm and a value of
        // 1, the result is 406.4.
        return cmToPx(1.0f) * value * 25.4f;
    }

    public static final double roundTwoDecimals(double value) {
        // new BigDecimal(double) keeps the exact binary value, and FLOOR rounds toward negative
        // infinity. So 1.239 gives 1.23, -1.231 gives -1.24, and 0.29, stored just below 0.29,
        // gives 0.28.
        return new BigDecimal(value).setScale(2, RoundingMode.FLOOR).doubleValue();
    }

    public static final double scaleByRatio(double value) {
        return value * getPxPerMmRatio();
    }

    public static final double cmToPx(float value) {
        float xdpi = AppContextHolder.instance.getAppContext().getApplication().getResources().getDisplayMetrics().xdpi;
        // 0.03937008 is inches per millimetre, so xdpi times it gives pixels per millimetre, cut
        // to an int before the multiply. For example, xdpi 420 gives 16.53, cast to 16, and a
        // value of 2.5 then gives 40.0.
        return (double) value * (int) (xdpi * 0.03937008f);
    }
}
