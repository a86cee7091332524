/*
 * Returns the activity's ViewModelStore, looked up only when invoked.
 */
package oms.mmc.fu.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
