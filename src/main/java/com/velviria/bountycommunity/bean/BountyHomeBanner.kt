/*
 * Describes one banner item, with its click data held as an AdClickModel under the android
 * property.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable
import oms.mmc.repository.dto.model.AdClickModel

data class BountyHomeBanner(
    val title: String,
    val identifier: String,
    val image: String,
    val android: AdClickModel
): Serializable
