/*
 * Returns the same fragment it was built with on every call.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.fragment.app.Fragment

class FragmentViewModelsProducer1(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
