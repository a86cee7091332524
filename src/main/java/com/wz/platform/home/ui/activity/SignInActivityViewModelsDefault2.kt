/*
 * Returns the activity's ViewModelStore on each call, giving a lazy ViewModel lookup the store
 * that holds its instances.
 */
package com.wz.platform.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignInActivityViewModelsDefault2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val res = activity.viewModelStore
        return res
    }
}
