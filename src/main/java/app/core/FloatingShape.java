package app.core;

import android.graphics.BitmapFactory;
import android.view.View;

import java.util.Random;

import oms.mmc.fu.R;

/**
 * A speck of light that floats up over a blessed talisman at its own speed (speed + 10 px a
 * second), swaying and fading in and out, and starts again at the bottom once it leaves the top.
 */
public class FloatingShape extends ShapeEntity {
    private static final Random RANDOM = new Random();

    private final View parent;
    private final float speed;
    private float life;

    public FloatingShape(double speed, View parent) {
        this(speed, 0.3f + RANDOM.nextFloat() * 0.5f, parent);
    }

    /** A speck drawn at the given scale. */
    public FloatingShape(double speed, float scale, View parent) {
        this.parent = parent;
        this.speed = (float) speed + 10f;
        this.bitmap = BitmapFactory.decodeResource(parent.getResources(), R.drawable.fy_lingfu_light_open);
        this.scale[0] = this.scale[1] = scale;
        reset();
        translate[1] = RANDOM.nextFloat() * parent.getHeight();
    }

    @Override
    public void reset() {
        super.reset();
        life = 0f;
        translate[0] = RANDOM.nextFloat() * parent.getWidth();
        translate[1] = parent.getHeight();
    }

    @Override
    public void update(float seconds) {
        life += seconds;
        translate[1] -= speed * seconds;
        translate[0] += (float) Math.sin(life * 2) * 10f * seconds;
        alpha = (int) (255 * Math.abs(Math.sin(life)));
        if (translate[1] < -getHeight()) {
            reset();
        }
    }
}
