package com.wz.platform.ziwei.ui.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    /**
     * Caller-provided extras win; otherwise the owner's default extras are used, and
     * CreationExtras.Empty when the owner has no default factory.
     */
    override fun invoke(): CreationExtras {
        /** ← 先测空 */
        return extrasProducer?.invoke() ?: run {
            val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate)
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
