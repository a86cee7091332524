/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke() = fragment
}
