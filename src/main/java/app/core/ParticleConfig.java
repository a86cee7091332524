/*
 * Mutable set of particle effect settings with defaults: no bitmap, a fixed colour int, ten
 * particles of size 10, speed 8 and spread 1.5. Shape and trajectory are taken from
 * ParticleDefaults.
 */
package app.core;

import android.graphics.Bitmap;

import com.bullfrog.particle.configuration.Rotation;
import com.bullfrog.particle.enum_.Shape;

public final class ParticleConfig {
    /**
     * Null until setBitmap is called.
     */
    private Bitmap bitmap;
    private int color = -16711936;
    /**
     * Shape and trajectory defaults are fetched from ParticleDefaults once, when each instance is
     * created; later changes go through the setters.
     */
    private Shape shape = ParticleDefaults.getDefaultShape();
    private int particleCount = 10;
    private int particleSize = 10;
    private Rotation trajectory = ParticleDefaults.getDefaultParams();
    private float speed = 8.0f;
    private float spread = 1.5f;

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        // Passing null returns to the no-bitmap default.
        this.bitmap = bitmap;
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final int getParticleSize() {
        return particleSize;
    }

    public final void setParticleSize(int particleSize) {
        this.particleSize = particleSize;
    }

    public final float getSpeed() {
        return speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final Rotation getTrajectory() {
        return trajectory;
    }

    public final void setTrajectory(Rotation trajectory) {
        this.trajectory = trajectory;
    }

    /**
     * The shape has a setter but no getter in this class.
     */
    public final void setShape(Shape shape) {
        this.shape = shape;
    }

    public final float getSpread() {
        return spread;
    }

    public final void setSpread(float spread) {
        this.spread = spread;
    }

    public final int getParticleCount() {
        return particleCount;
    }

    public final void setParticleCount(int particleCount) {
        this.particleCount = particleCount;
    }

}
