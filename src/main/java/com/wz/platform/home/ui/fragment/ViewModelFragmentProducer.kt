/*
 * Returns the same Fragment instance it was built with on every call.
 */
package com.wz.platform.home.ui.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
