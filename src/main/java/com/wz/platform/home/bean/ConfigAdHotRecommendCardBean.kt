/*
 * Serializable value that pairs a block title with its list of ad content models.
 */
package com.wz.platform.home.bean

import oms.mmc.repository.dto.model.AdContentModel
import java.io.Serializable

data class ConfigAdHotRecommendCardBean(
    val blockTitle:String,
    val adList:List<AdContentModel>
):Serializable
