/*
 * Supplies the activity's own ViewModelStore, so view models created through it are kept in the
 * activity's scope.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelsStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
