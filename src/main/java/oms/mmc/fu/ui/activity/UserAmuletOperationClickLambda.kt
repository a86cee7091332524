/*
 * Wraps a click callback so that invoking the object runs it.
 */
package oms.mmc.fu.ui.activity

/**
 * 点击操作项的回调
 */
class UserAmuletOperationClickLambda(
    private val clickCallback: () -> Unit,
) : () -> Unit {

    override fun invoke() = clickCallback()
}
