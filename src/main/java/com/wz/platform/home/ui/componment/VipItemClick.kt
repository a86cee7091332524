/*
 * Adapts a view model into a function value, so each tapped function item goes to handleItemClick.
 */
package com.wz.platform.home.ui.componment

import com.wz.platform.home.bean.VipPageFunctionItemBean
import com.wz.platform.home.viewmodel.VipViewModel

internal class VipItemClick(
    private val viewModel: VipViewModel
) : (VipPageFunctionItemBean) -> Unit {
    override fun invoke(it: VipPageFunctionItemBean) {
        handleItemClick(viewModel, it)
    }
}
