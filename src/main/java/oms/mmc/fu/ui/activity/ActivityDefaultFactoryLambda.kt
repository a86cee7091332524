/*
 * Hands out the activity's default ViewModel factory, read only when invoked rather than at
 * construction.
 */
package oms.mmc.fu.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryLambda(private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
