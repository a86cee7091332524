/*
 * Groups the home configuration, where index banners and guide modules share the BountyHomeBanner
 * shape, alongside a list of ask categories.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class BountyHomeConfig(
    @JsonName("index_banners") val indexBanners: List<BountyHomeBanner>,
    @JsonName("guide_modules") val guideModules: List<BountyHomeBanner>,
    @JsonName("ask_category") val askCategory: List<BountyQuestionAskCategoryBean>
): Serializable
