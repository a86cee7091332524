// Stand-in for Particle (com.bullfrog.particle): how fast particles spin. Each particle turns at a
// random speed of up to this many degrees per second, in a random direction.
package com.bullfrog.particle.configuration;

public class Rotation {
    private final int maxDegreesPerSecond;

    public Rotation(int maxDegreesPerSecond) {
        this.maxDegreesPerSecond = maxDegreesPerSecond;
    }

    public int getMaxDegreesPerSecond() {
        return maxDegreesPerSecond;
    }
}
