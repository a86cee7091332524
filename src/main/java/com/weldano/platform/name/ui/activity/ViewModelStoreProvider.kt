/*
 * Function object that returns the activity's ViewModelStore, read from the activity on every
 * call.
 */
package com.weldano.platform.name.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
