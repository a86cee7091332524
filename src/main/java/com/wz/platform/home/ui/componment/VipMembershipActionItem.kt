/*
 * Renders a price card for one vip page config entry inside a lazy list. The bean, view model and
 * callback given at construction go straight to showPriceCard, and the item scope is ignored.
 */
package com.wz.platform.home.ui.componment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wz.platform.home.bean.ZiweiVipPageConfigBean
import com.wz.platform.home.viewmodel.VipViewModel

internal class VipMembershipActionItem(
    private val bean: ZiweiVipPageConfigBean,
    private val viewModel: VipViewModel,
    private val callback: () -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        showPriceCard(
            false,
            bean,
            viewModel,
            callback
        )
    }
}
