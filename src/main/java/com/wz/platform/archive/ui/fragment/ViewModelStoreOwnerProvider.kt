/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing when it is null or not an
 * owner.
 */
package com.wz.platform.archive.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
