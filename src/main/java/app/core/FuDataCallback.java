package app.core;

import java.util.List;

import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;

/** Told when LingFuManager has fresh talisman rows (grouped per kind). */
public interface FuDataCallback {
    void onDataLoaded(List<List<DadeFuyunItemsCreator.LingFuWrapper>> data);
}
