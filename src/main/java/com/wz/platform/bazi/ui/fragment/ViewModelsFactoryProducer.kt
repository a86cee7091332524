/*
 * Picks the ViewModelProvider.Factory for building view models, using the owner's default factory
 * when it has one and the fragment's default factory otherwise.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The first read resolves the lazy owner, and later calls reuse it.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelProviderFactory
    else
      fragment.defaultViewModelProviderFactory
  }
}
