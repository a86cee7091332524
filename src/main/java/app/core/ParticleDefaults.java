package app.core;

import com.bullfrog.particle.enum_.Shape;

public final class ParticleDefaults {
    private static final Shape defaultShape = Shape.CIRCLE;
    /**
     * A single shared instance, returned to every caller.
     */
    private static final ParticleConfig defaultParams = new ParticleConfig(0, null, 3, null);

    public static final Shape getDefaultShape() {
        return defaultShape;
    }

    public static final ParticleConfig getDefaultParams() {
        return defaultParams;
    }
}
