/*
 * Returns the ViewModelStore of the owner, which the lazy delegate resolves on the first call and
 * reuses afterwards.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
