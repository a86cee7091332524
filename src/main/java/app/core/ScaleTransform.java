/*
 * Computes how content of a given size is scaled and offset to sit inside a view for an
 * ImageView.ScaleType, storing the results in fields read through the getters. The getters return
 * identity defaults until layout runs. layout resets every field and derives the width-fit and
 * height-fit scales and both aspect ratios. Each scale-type case then sets the scale, the offset
 * and which fit was chosen.
 */
package app.core;

import android.widget.ImageView;

/**
 * Computes the scale factors and offsets that place content of a given size
 * inside a view according to an {@link ImageView.ScaleType}.
 */
public final class ScaleTransform {
    private float translateX;
    private float translateY;
    /**
     * True when the width-fit scale was chosen; for FIT_XY, true when it exceeds the height-fit
     * scale.
     */
    private boolean isFitWidth;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    // Fit scale; for FIT_XY the larger of the two axis scales
    private float fitScale = 1.0F;

    private void reset() {
        translateX = 0.0F;
        translateY = 0.0F;
        scaleX = 1.0F;
        scaleY = 1.0F;
        fitScale = 1.0F;
        isFitWidth = false;
    }

    public final boolean isFitWidth() {
        return isFitWidth;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final float getTranslateX() {
        return translateX;
    }

    public final float getTranslateY() {
        return translateY;
    }

    /**
     * Compute scale/translate values given {@link ImageView.ScaleType} and view/content dimensions.
     *
     * @param viewW  拟合视图宽度
     * @param viewH  拟合视图高度
     * @param contentW 内容宽度
     * @param contentH 内容高度
     * @param scaleType 缩放类型
     */
    public final void layout(float viewW, float viewH, float contentW, float contentH, ImageView.ScaleType scaleType) {
        // Any zero size returns at once without reset, so earlier results stay and no division by
        // zero happens.
        if (viewW != 0.0F && viewH != 0.0F && contentW != 0.0F && contentH != 0.0F) {
            // Cases set only some fields, so FIT_START, for example, relies on this reset for zero
            // offsets.
            reset();

            // Offsets that center the unscaled content
            float centerX = (viewW - contentW) / 2.0F;
            // For a 100x100 view and 50x20 content, the centering offsets are 25 and 40.
            float centerY = (viewH - contentH) / 2.0F;

            // contentRatio above viewRatio means the content is relatively wider than the view,
            // e.g. 200x100 content (2.0) in a 100x100 view (1.0).
            float contentRatio = contentW / contentH;
            float viewRatio = viewW / viewH;

            float scaleFitHeight = viewH / contentH;
            float scaleFitWidth = viewW / contentW;

            // A null scaleType makes this switch throw a NullPointerException.
            switch (scaleType) {
                case CENTER:
                    // No scaling, just center
                    translateX = centerX;
                    translateY = centerY;
                    break;
                case CENTER_CROP:
                    // Scale so content fills view (no borders, may crop)
                    if (contentRatio > viewRatio) {
                        // Wider content is matched to the view height and overflows sideways:
                        // 200x100 in 100x100 gives scale 1.0 and translateX (100-200)/2 = -50,
                        // cropping 50 on each side.
                        fitScale = scaleFitHeight;
                        isFitWidth = false;
                        scaleX = scaleFitHeight;
                        scaleY = scaleFitHeight;
                        translateX = (viewW - contentW * scaleFitHeight) / 2.0F;
                    } else {
                        // Taller content is matched to the width and shifted up by half its
                        // vertical overflow.
                        fitScale = scaleFitWidth;
                        isFitWidth = true;
                        scaleX = scaleFitWidth;
                        scaleY = scaleFitWidth;
                        translateY = (viewH - contentH * scaleFitWidth) / 2.0F;
                    }
                    break;
                case CENTER_INSIDE:
                    // Scale down if too large, no scale up
                    if (contentW < viewW && contentH < viewH) {
                        // Already fits: no scale
                        translateX = centerX;
                        translateY = centerY;
                    } else if (contentRatio > viewRatio) {
                        // The fit test above is strict, so content exactly as wide as the view
                        // lands here: 100x50 in 100x100 gets scale 1.0 and translateY 25. For
                        // positive sizes, each scaling branch here yields at most 1.
                        fitScale = scaleFitWidth;
                        isFitWidth = true;
                        scaleX = scaleFitWidth;
                        scaleY = scaleFitWidth;
                        translateY = (viewH - contentH * scaleFitWidth) / 2.0F;
                    } else {
                        fitScale = scaleFitHeight;
                        isFitWidth = false;
                        scaleX = scaleFitHeight;
                        scaleY = scaleFitHeight;
                        translateX = (viewW - contentW * scaleFitHeight) / 2.0F;
                    }
                    break;
                case FIT_CENTER:
                    // Like CENTER_INSIDE but always scales
                    if (contentRatio > viewRatio) {
                        // The smaller fit scale is chosen, so the whole content shows: 200x100 in
                        // 100x100 gives 0.5 and translateY (100-50)/2 = 25.
                        fitScale = scaleFitWidth;
                        isFitWidth = true;
                        scaleX = scaleFitWidth;
                        scaleY = scaleFitWidth;
                        translateY = (viewH - contentH * scaleFitWidth) / 2.0F;
                    } else {
                        fitScale = scaleFitHeight;
                        isFitWidth = false;
                        scaleX = scaleFitHeight;
                        scaleY = scaleFitHeight;
                        translateX = (viewW - contentW * scaleFitHeight) / 2.0F;
                    }
                    break;
                case FIT_START:
                    // Same scale choice as FIT_CENTER, but the offsets stay at zero from reset,
                    // pinning the content to the top-left.
                    if (contentRatio > viewRatio) {
                        fitScale = scaleFitWidth;
                        isFitWidth = true;
                        scaleX = scaleFitWidth;
                        scaleY = scaleFitWidth;
                    } else {
                        fitScale = scaleFitHeight;
                        isFitWidth = false;
                        scaleX = scaleFitHeight;
                        scaleY = scaleFitHeight;
                    }
                    break;
                case FIT_END:
                    if (contentRatio > viewRatio) {
                        fitScale = scaleFitWidth;
                        isFitWidth = true;
                        scaleX = scaleFitWidth;
                        scaleY = scaleFitWidth;
                        // All leftover space goes before the content: 200x100 in 100x100 gives
                        // scale 0.5 and translateY 100-50 = 50.
                        translateY = viewH - contentH * scaleFitWidth;
                    } else {
                        fitScale = scaleFitHeight;
                        isFitWidth = false;
                        scaleX = scaleFitHeight;
                        scaleY = scaleFitHeight;
                        translateX = viewW - contentW * scaleFitHeight;
                    }
                    break;
                case FIT_XY:
                    // The axes scale independently and may distort: 200x50 in 100x100 gives scaleX
                    // 0.5 and scaleY 2.0, so isFitWidth is false.
                    fitScale = Math.max(scaleFitWidth, scaleFitHeight);
                    isFitWidth = scaleFitWidth > scaleFitHeight;
                    scaleX = scaleFitWidth;
                    scaleY = scaleFitHeight;
                    break;
                default:
                    // MATRIX and any other type
                    fitScale = scaleFitWidth;
                    isFitWidth = true;
                    scaleX = scaleFitWidth;
                    scaleY = scaleFitWidth;
                    break;
            }
        }
    }
}
