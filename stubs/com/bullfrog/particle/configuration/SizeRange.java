// Stand-in for Particle (com.bullfrog.particle): the range (inclusive, in pixels) a random particle
// width or height is taken from.
package com.bullfrog.particle.configuration;

public class SizeRange {
    private final int min;
    private final int max;

    public SizeRange(int min, int max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
