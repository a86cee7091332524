// Stand-in for Particle (com.bullfrog.particle.animation.ParticleAnimation): what drives a
// particle burst, a factory for the animator that times it (its fraction is the progress) and a
// factory for the path each particle follows.
package com.bullfrog.particle.animation;

import android.animation.Animator;

import com.bullfrog.particle.path.IPathGenerator;

import kotlin.jvm.functions.Function0;

public class ParticleAnimation {
    private final Function0<? extends Animator> animator;
    private final Function0<? extends IPathGenerator> pathGenerator;

    public ParticleAnimation(Function0<? extends Animator> animator, Function0<? extends IPathGenerator> pathGenerator) {
        this.animator = animator;
        this.pathGenerator = pathGenerator;
    }

    public static ParticleAnimation with(Function0<? extends Animator> animator,
                                         Function0<? extends IPathGenerator> pathGenerator) {
        return new ParticleAnimation(animator, pathGenerator);
    }

    public Animator createAnimator() {
        return animator.invoke();
    }

    public IPathGenerator createPathGenerator() {
        return pathGenerator.invoke();
    }
}
