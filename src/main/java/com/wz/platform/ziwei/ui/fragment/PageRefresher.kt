/*
 * Shows the fragment's unlock-or-pay dialog whenever this is invoked as a callback.
 */
package com.wz.platform.ziwei.ui.fragment

internal class PageRefresher(private val fragment: ZiWeiMingShuFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUnlockOrPayDialog()
    }
}
