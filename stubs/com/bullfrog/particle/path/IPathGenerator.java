// Stand-in for Particle (com.bullfrog.particle): the path of one particle, as its offset from the
// anchor point in pixels at a point of the animation.
package com.bullfrog.particle.path;

import kotlin.Pair;

public interface IPathGenerator {
    /**
     * @param progress fraction of the animation done, 0 to 1
     * @param duration length of the animation in milliseconds
     * @return (dx, dy) from the anchor
     */
    Pair<Integer, Integer> getOffset(float progress, long duration);
}
