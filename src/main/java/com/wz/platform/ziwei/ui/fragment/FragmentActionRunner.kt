/*
 * Wraps the fragment's unlock-or-pay dialog call as a no-argument function object for use as a
 * callback.
 */
package com.wz.platform.ziwei.ui.fragment

internal class FragmentActionRunner(private val fragment: ZiWeiMingShuFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showUnlockOrPayDialog()
    }
}
