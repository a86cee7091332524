/*
 * Supplies the activity's default ViewModel factory on each call, so a lazy ViewModel lookup can
 * fetch it at first use.
 */
package com.wz.platform.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignInActivityViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val res = activity.defaultViewModelProviderFactory
        return res
    }
}
