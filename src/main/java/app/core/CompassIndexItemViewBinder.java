package app.core;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.bcpage.config.BCPageConfig;

/**
 * The tools block ("compass_index_tools") of the smart compass page, shown like a layout-type-0
 * block: its entries in a grid of four columns.
 */
public class CompassIndexItemViewBinder extends AdBlockViewBinder0 {

    public CompassIndexItemViewBinder(FragmentActivity activity, BCPageConfig config) {
        super(activity, config);
    }
}
