package oms.mmc.bcpage.config

import android.app.Activity
import androidx.annotation.ColorRes
import com.lzy.okgo.cache.CacheMode
import core.AdCallback
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 功能配置
 */
class BCPageConfig {

    companion object {

        /** Key of the ad page service's host among the app's hosts. */
        const val HOST_KEY = "bc_page"

        /**
         * 是否开启 debug 模式
         */
        @JvmField
        var debugEnabled: Boolean = false

        /**
         * Gives the user's token for the ad requests; set by the start-up.
         */
        @JvmField
        var tokenProvider: (() -> String)? = null

        /**
         * 回调的执行器
         */
        @JvmField
        var callbackRunner: ((() -> Unit) -> Any?)? = null

        /**
         * 广告点击 的回调处理
         */
        @JvmField
        var adClickListener: ((Activity?, AdClickModel?) -> Any?)? = null

        /**
         * Shared by all configs, so changing it affects every page.
         */
        @JvmField
        var defaultStyle: StyleConfig = StyleConfig()
    }

    /** The page's title, also its name in the ad request. */
    var title: String = ""

    var adSpaceId: String = ""

    var pageUrlProvider: (() -> String)? = null

    var adCallback: AdCallback? = null

    var fallbackEnabled: Boolean = false

    /**
     * 缓存方式
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 是否开启 Banner 展示
     */
    val bannerEnabled: Boolean = true

    /**
     * 是否需要 获取隐私数据
     */
    var isNeedPrivacyData: () -> Boolean = { false }

    /**
     * 隐私数据 所在的位置
     */
    var privacyDataIndex: () -> Int = { 0 }

    /**
     * Item 的高度
     */
    val itemHeight: Int = 260

    val defaultSpaceId: String = "1003"

    /**
     * 控件样式
     *
     * @property radius 控件圆角
     * @property shadowEnabled 是否开启阴影模式
     * @property loadingColor loading的颜色
     * @property maskColor 遮罩颜色
     */
    class StyleConfig {
        var radius: Float = 0f

        val shadowEnabled: Boolean = true

        @ColorRes
        var loadingColor: Int = 0x88ffffff.toInt()

        @ColorRes
        var maskColor: Int = 0x88000000.toInt()

        /** Colours of titles and of secondary texts. */
        var primaryColor: Int = 0xff333333.toInt()
        var secondaryColor: Int = 0xff999999.toInt()

        /** Banners: width to height, and their page indicator. */
        var bannerRatio: Float = 2.5f
        var isIndicatorEnabled: Boolean = true
        var indicatorNormalColor: Int = 0x80ffffff.toInt()
        var indicatorSelectedColor: Int = 0xffffffff.toInt()
    }
}
