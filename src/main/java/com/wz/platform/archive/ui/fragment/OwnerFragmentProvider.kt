/*
 * Producer that returns the same fragment it was built with.
 */
package com.wz.platform.archive.ui.fragment

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
