package app.core;

import kotlin.Pair;
import kotlin.random.Random;

/** Flies out in a straight line at a random angle, covering its distance over the animation. */
public class DefaultParticlePath extends EffectBase {
    private final double angle = Random.Default.nextDouble(2 * Math.PI);
    private final int distance = Random.Default.nextInt(100, 400);

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public Pair<Integer, Integer> getOffset(float progress, long duration) {
        float travelled = progress * getDistance();
        return new Pair<>((int) (Math.cos(angle) * travelled), (int) (Math.sin(angle) * travelled));
    }
}
