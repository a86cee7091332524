package com.wz.platform.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 委托实现类 - 用于 by viewModels()
 * 基于 AndroidX lifecycle 库
 */
internal class ViewModelOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
