package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * The bounty home config response: banners, guide modules and question categories in data.
 */
data class BountyHomeConfigDto(
    val data: BountyHomeConfig?
) : Serializable
