// Stand-in for Particle (com.bullfrog.particle, package "enum", seen from Java as "enum_"): Shape,
// how a particle is drawn; BITMAP draws the view's bitmap, the others are filled or hollow outlines.
package com.bullfrog.particle.enum_;

public enum Shape {
    CIRCLE, HOLLOW_CIRCLE, TRIANGLE, HOLLOW_TRIANGLE, RECTANGLE, HOLLOW_RECTANGLE, PENTACLE, HOLLOW_PENTACLE, BITMAP
}
