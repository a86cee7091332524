/*
 * Returns the activity's view-model store on each call, so view models follow the activity's
 * lifetime.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity : ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore {
        return activity.viewModelStore
    }
}
