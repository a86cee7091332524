/*
 * Calls the producer on every use and casts its result, so a null result or one that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer2(
    private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
