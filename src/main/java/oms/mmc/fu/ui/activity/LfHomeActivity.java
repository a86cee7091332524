/*
 * Home screen activity whose content comes from LfHomeFragment, which it hands to
 * BaseCommonActivity through getFragmentClass.
 */
package oms.mmc.fu.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import oms.mmc.fast.base.BaseCommonActivity;
import oms.mmc.fu.ui.fragment.LfHomeFragment;

@StabilityInferred(parameters = 1)
public final class LfHomeActivity extends BaseCommonActivity {
    @Override
    public Class<?> getFragmentClass() {
        return LfHomeFragment.class;
    }
}
