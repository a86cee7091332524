package core

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/** Told of a click in an ad page: on a whole block (position -1, no content) or on one of its entries. */
interface AdCallback {
    fun onAdClick(block: AdBlockModel, position: Int, content: AdContentModel?)
}
