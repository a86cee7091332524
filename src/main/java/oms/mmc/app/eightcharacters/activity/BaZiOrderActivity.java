/*
 * Shows the order list by naming BaZiOrderFragment as the fragment its base activity hosts.
 */
package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.fragment.BaZiOrderFragment;
import oms.mmc.fast.base.BaseCommonActivity;

public final class BaZiOrderActivity extends BaseCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return BaZiOrderFragment.class;
    }
}
