/*
 * Supplies view model creation extras. It uses the given producer when there is one and otherwise
 * the activity's default extras.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
