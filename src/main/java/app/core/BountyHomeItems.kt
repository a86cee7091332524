package app.core

import com.velviria.bountycommunity.bean.BountyHomeBanner
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean

/** 悬赏首页顶部轮播：一行里的全部横幅 */
data class BountyBannerItem(val banners: MutableList<BountyHomeBanner>)

/** 悬赏首页工具入口：两列的引导模块 */
data class BountyHomeToolItem(val items: MutableList<BountyHomeBanner>)

/** 悬赏首页提问分类 */
data class BountyHomeCategoryItem(val items: MutableList<BountyQuestionAskCategoryBean>)
