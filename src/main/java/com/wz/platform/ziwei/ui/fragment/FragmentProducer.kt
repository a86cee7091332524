/*
 * Producer that returns the same wrapped Fragment instance on every call.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment):Function0<Fragment> {
    override fun invoke():Fragment{
        return fragment
    }
}
