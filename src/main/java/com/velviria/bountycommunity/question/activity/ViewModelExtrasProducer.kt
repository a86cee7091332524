/*
 * Supplies CreationExtras when a ViewModel is looked up. It uses the given producer's result if
 * the producer exists and returns non-null, and otherwise the activity's default extras.
 */
package com.velviria.bountycommunity.question.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
