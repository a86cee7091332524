/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer's result is used first,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.wz.platform.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        // A null result from the producer falls through to the owner rather than being returned.
        if (factory != null) return factory
        // Reading value resolves the lazy owner on first access.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
