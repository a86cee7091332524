/*
 * Supplies the CreationExtras for creating an activity's ViewModel, preferring extras from the
 * caller's producer.
 */
package oms.mmc.fu.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?,
                                   private val activity: ComponentActivity
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If the producer is absent or returns null, the activity's default extras are used.
        extrasProducer?.let {
            function0 -> function0()?.let {
                return it
            }
        }
        return activity.defaultViewModelCreationExtras
    }

}
