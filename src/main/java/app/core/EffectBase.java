package app.core;

import com.bullfrog.particle.path.IPathGenerator;

/** A particle path that travels a set distance (pixels) over the animation. */
public abstract class EffectBase implements IPathGenerator {
    public abstract int getDistance();
}
