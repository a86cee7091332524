/*
 * Shows a banner image for a vip page config entry; the lazy item scope it receives is not used.
 */
package com.wz.platform.home.ui.componment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wz.platform.home.bean.ZiweiVipPageConfigBean

internal class VipConfigItem(
    private val bean: ZiweiVipPageConfigBean
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        showBannerImage(bean)
    }
}
