/*
 * Feeds BountyHomeBanner items to the shared banner image adapter, which calls getImageData to get
 * what to load for each item.
 */
package com.velviria.bountycommunity.question.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.bean.BountyHomeBanner;

import java.util.List;

import oms.mmc.bcpage.adapter.BannerImageAdapter;

@StabilityInferred(parameters = 1)
public final class BountyBannerImageAdapter extends BannerImageAdapter<BountyHomeBanner> {
    public BountyBannerImageAdapter(List<BountyHomeBanner> datas) {
        super(datas);
    }

    /**
     * A null item yields null rather than throwing, which leaves the missing image to the base
     * adapter.
     */
    @Override
    protected Object getImageData(BountyHomeBanner data) {
        return data != null ? data.getImage() : null;
    }
}
