/*
 * Screen whose content the base class builds from the fragment class returned below, with no other
 * behaviour.
 */
package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.fragment.FreeCalraVioFragment;
import oms.mmc.fast.base.BaseCommonActivity;

/**
 * Hosts FreeCalraVioFragment through the common base screen.
 */
public final class FreeCalraVioActivity extends BaseCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return FreeCalraVioFragment.class;
    }

}
