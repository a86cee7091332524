package app.core;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Random;

/**
 * A glyph that flies from one side of the view (0 left, 1 top, 2 right, 3 bottom) into its centre,
 * starting a little after the one before it (index), shrinking and fading as it arrives; it ends
 * on arrival.
 */
public class FlyInShape extends ShapeEntity {
    private static final float DELAY_STEP = 0.04f;
    private static final float DURATION = 0.8f;
    private static final Random RANDOM = new Random();

    private final View parent;
    private final int side;
    private final int index;
    private float startX;
    private float startY;
    private float elapsed;

    public FlyInShape(View parent, int side, Bitmap bitmap, int index) {
        this.parent = parent;
        this.side = side;
        this.bitmap = bitmap;
        this.index = index;
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        elapsed = 0f;
        alpha = 0;
        int w = parent.getWidth();
        int h = parent.getHeight();
        float along = RANDOM.nextFloat();
        switch (side) {
            case 0:
                startX = 0f;
                startY = along * h;
                break;
            case 1:
                startX = along * w;
                startY = 0f;
                break;
            case 2:
                startX = w;
                startY = along * h;
                break;
            default:
                startX = along * w;
                startY = h;
                break;
        }
        translate[0] = startX;
        translate[1] = startY;
    }

    @Override
    public void update(float seconds) {
        elapsed += seconds;
        float progress = (elapsed - index * DELAY_STEP) / DURATION;
        if (progress < 0f) {
            return;
        }
        if (progress >= 1f) {
            alive = false;
            alpha = 0;
            return;
        }
        translate[0] = startX + (parent.getWidth() / 2f - startX) * progress;
        translate[1] = startY + (parent.getHeight() / 2f - startY) * progress;
        scale[0] = scale[1] = 1f - 0.5f * progress;
        rotation = 360f * progress;
        alpha = (int) (255 * (1f - progress * progress));
    }
}
