/*
 * Adapts an owner-producing lambda into a function object that calls the lambda again on each
 * invoke.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer()
}
