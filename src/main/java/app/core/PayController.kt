package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talvavan.pay.model.RecordModel

/**
 * The unlock state of one product type, as SettlementManager keeps it: it reads the user's
 * service records, tells whether the product is unlocked, can be observed, and starts the payment
 * that unlocks it. HandlerFactory and the module services (CompassService.createCompass) hand
 * them out by product type.
 */
abstract class PayController {

    /** Whether the product is unlocked; empty until records were read. */
    val resultLiveData = MutableLiveData<Boolean>()

    /** Set once the records held a service of this product, even an expired one. */
    var hasChecked = false

    /** Reads the product's state from the records into resultLiveData. */
    abstract fun checkServiceAvailability(recordModelList: List<RecordModel>)

    /** Starts the payment that unlocks the product; the outcome goes to mActivityRef. */
    abstract fun startPayFlow(activity: FragmentActivity, mActivityRef: PayCallback2, vararg params: Any?)

    fun onRecordChange(list: List<RecordModel>) {
        checkServiceAvailability(list)
    }

    fun isUnlocked(records: List<RecordModel>): Boolean {
        checkServiceAvailability(records)
        return resultLiveData.value == true
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
        resultLiveData.observe(owner, observer)
    }

    fun unlock(activity: FragmentActivity, callback: PayCallback2, vararg extParams: Any?) {
        startPayFlow(activity, callback, *extParams)
    }
}
