package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.fragment.ProfessionalCalraVioFragment;
import oms.mmc.fast.base.BaseCommonActivity;

/**
 * Screen with no layout of its own; it only hosts ProfessionalCalraVioFragment.
 */
public final class ProfessionalCalraVioActivity extends BaseCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return ProfessionalCalraVioFragment.class;
    }
}
