/*
 * Screen whose content the base class builds from the fragment class returned here; it adds no
 * behaviour of its own.
 */
package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.fragment.SettingCalraVioFragment;
import oms.mmc.fast.base.BaseCommonActivity;

/**
 * Hosts SettingCalraVioFragment through the common base screen.
 */
public final class CalraVioActivity extends BaseCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return SettingCalraVioFragment.class;
    }

}
