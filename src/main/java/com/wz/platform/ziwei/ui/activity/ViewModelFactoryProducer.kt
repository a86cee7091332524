/*
 * Hands out the activity's default view-model factory as a no-argument function, for APIs taking a
 * factory producer.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity : ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
