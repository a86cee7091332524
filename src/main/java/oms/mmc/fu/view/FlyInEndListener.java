package oms.mmc.fu.view;

import app.core.e76;
import app.core.h7;

/**
 * Listens to the fly-in shapes. When they start, it updates the item (LIGHT only) and fades in the
 * spell and light. When they end, it starts the ring effect set.
 */
class FlyInEndListener extends e76 {
    final FlyInAnimListener flyInAnimListener;

    FlyInEndListener(FlyInAnimListener flyInAnimListener) {
        this.flyInAnimListener = flyInAnimListener;
    }

    @Override
    public void a(h7 animator) {
        super.a(animator);
        flyInAnimListener.lightSet.h();
    }

    @Override
    public void c(h7 animator) {
        super.c(animator);
        // Mode 0 is LIGHT, which shows adapter mode 2 during the fly-in. BLESS skips this update.
        if (flyInAnimListener.mode == 0) {
            LingFuLayout.adapterOf(flyInAnimListener.animFactory.getLayout()).updateItem(
                    LingFuLayout.currentPositionOf(flyInAnimListener.animFactory.getLayout()),
                    LingFuLayout.currentCentreOf(flyInAnimListener.animFactory.getLayout()),
                    LingFuLayout.headerViewOf(flyInAnimListener.animFactory.getLayout()), 2, true);
        }
        flyInAnimListener.spellKaiFadeIn.h();
        flyInAnimListener.lightFadeIn.h();
    }
}
