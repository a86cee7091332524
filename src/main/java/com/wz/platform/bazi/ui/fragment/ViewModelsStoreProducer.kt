/*
 * Supplies the ViewModelStore of the lazily resolved owner; the first call resolves the owner, and
 * later calls reuse it.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
