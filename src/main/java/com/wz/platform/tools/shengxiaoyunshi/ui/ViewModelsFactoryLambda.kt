/*
 * Supplies the activity's default view model factory each time it is called.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelsFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
