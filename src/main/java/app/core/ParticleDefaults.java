/*
 * Holds the shared particle defaults, a circle shape and a Rotation built from 0, and returns the
 * same instances on every call.
 */
package app.core;

import com.bullfrog.particle.configuration.Rotation;
import com.bullfrog.particle.enum_.Shape;

public final class ParticleDefaults {
    private static final Shape defaultShape = Shape.CIRCLE;
    private static final Rotation defaultParams = new Rotation(0);

    public static final Shape getDefaultShape() {
        return defaultShape;
    }

    public static final Rotation getDefaultParams() {
        return defaultParams;
    }
}
