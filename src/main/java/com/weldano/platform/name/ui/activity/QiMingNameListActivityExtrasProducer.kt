/*
 * Supplies the CreationExtras used to build a ViewModel: the given producer's result when one is
 * passed, otherwise the activity's default creation extras.
 */
package com.weldano.platform.name.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QiMingNameListActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras

}
