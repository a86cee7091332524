/*
 * A banner adapter for ad content items that hands each item's image value to the base class
 * loader, keeping the corner radius passed in.
 */
package oms.mmc.bcpage.adapter;

import java.util.List;

import oms.mmc.repository.dto.model.AdContentModel;

public final class AdBannerImageAdapter extends BannerImageAdapter<AdContentModel> {

    public AdBannerImageAdapter( List<AdContentModel> data, float cornerRadius) {

        super(data, cornerRadius);
    }

    @Override
    protected Object getImageData( AdContentModel adContentModel) {
        // A null item gives null image data instead of throwing.
        if (adContentModel != null) {
            return adContentModel.getImg();
        }
        return null;
    }

}
