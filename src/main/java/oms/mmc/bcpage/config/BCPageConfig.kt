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

        /**
         * 是否开启 debug 模式
         */
        var debugEnabled: Boolean = false

        /**
         * Must be assigned before it is read, or a lateinit read throws.
         */
        internal lateinit var tokenProvider: () -> String

        /**
         * 回调的执行器
         */
        lateinit var callbackRunner: ((() -> Unit) -> Unit)

        /**
         * 广告点击 的回调处理
         */
        lateinit var adClickListener: (Activity, AdClickModel) -> Unit

        /**
         * Shared by all configs, so changing it affects every page.
         */
        var defaultStyle: StyleConfig = StyleConfig()
    }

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
    }
}
