package oms.mmc.fu.view;

import app.core.DebugConfig;
import app.core.e76;
import app.core.h7;
import app.core.l7;
import app.core.tm4;

/**
 * Runs when the dim animation ends. It starts the flowing shapes, and its end listener continues
 * the lighting sequence. mode is the LIGHT or BLESS action code.
 */
class FlyInAnimListener extends e76 {
    final LingFuLayout.AnimFactory animFactory;
    final int mode;
    final tm4 spellKaiFadeIn;
    final tm4 lightFadeIn;
    final l7 lightSet;

    FlyInAnimListener(LingFuLayout.AnimFactory animFactory, int mode, tm4 spellKaiFadeIn,
                      tm4 lightFadeIn, l7 lightSet) {
        this.animFactory = animFactory;
        this.mode = mode;
        this.spellKaiFadeIn = spellKaiFadeIn;
        this.lightFadeIn = lightFadeIn;
        this.lightSet = lightSet;
    }

    @Override
    public void a(h7 animator) {
        super.a(animator);
        DebugConfig.log("[kaiguang]3.0 飞入灵符");
        // reset() is called before start() so the shapes always fly in from their initial
        // positions.
        LingFuLayout.flowViewOf(animFactory.getLayout()).reset();
        LingFuLayout.flowViewOf(animFactory.getLayout()).start(new FlyInEndListener(this));
    }

    @Override
    public void c(h7 animator) {
        super.c(animator);
        DebugConfig.log("[kaiguang]2.0 背景变暗");
    }
}
