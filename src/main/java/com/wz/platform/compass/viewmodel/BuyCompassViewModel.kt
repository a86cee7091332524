/*
 * Drives a compass purchase screen. It exposes display lists and a purchase-status LiveData, lets
 * the UI pick a compass type, and starts payment through a shared AdvancedLuopanPay handler. On
 * success it routes to the my-compasses page and finishes the host activity. The host must call
 * bindActivity first, because purchaseCompass, finishWithResult and getHostActivity all read the
 * stored context. Navigation repeats ARouter's dispatch steps by hand (pretreatment, route
 * completion, interceptors, then handling per route type), and activity routes are started through
 * the launcher that findLauncher returns.
 */
package com.wz.platform.compass.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.pay.user.SettlementManager
import app.core.AdvancedLuopanPay
import app.core.CompassPayState
import app.core.PayCallback2
import app.core.RouteLostHandler
import oms.mmc.actresult.core.findLauncher
import oms.mmc.fast.vm.BaseViewModel

class BuyCompassViewModel : BaseViewModel() {
    /**
     * Both display lists are returned as they are by their getters, and the view model never
     * changes them.
     */
    private val imageUrls = listOf(
        "https://img-fe.example/image/b2da8d99eacff7ebd857f84d82e7aa7e-368x368.png",
        "https://img-fe.example/image/7a2434d0f216948009be672a7c0e6a40-368x368.png",
        "https://img-fe.example/image/3315787609b35e36558c01288dc34fc5-368x368.png"
    )
    private val compassNames = listOf("高清三合盘", "高清三元盘", "高清家宅盘")
    
    /**
     * Only the value 1 counts as the single type in purchaseCompass, and the default 2 or any
     * other value sends false to payWithOptions. Example: selectTypeOne followed by
     * purchaseCompass passes true, and a successful payment then calls finishWithResult(true).
     */
    private var compassType: Int = 2
    /**
     * Starts false and changes only through refreshBuyStatus, and callers observe it through
     * getBuyStatus.
     */
    private val buyStatus = MutableLiveData(false)

    companion object {
        private const val COMPASS_SKU_ID = "weldano_luopan"
        private const val ROUTE_MY_COMPASSES = "/compass/my_compasses"

        // getOrPut stores the factory's handler in the manager's handlers map under the SKU id, so
        // every caller after the first gets the same instance. The factory result is cast, so a
        // handler of any other type throws here.
        private fun createLuopan(): AdvancedLuopanPay? {
            val manager = SettlementManager.getInstance()
            return manager.handlers.getOrPut(COMPASS_SKU_ID) {
                manager.handlerFactory.create(COMPASS_SKU_ID) as AdvancedLuopanPay
            } as AdvancedLuopanPay?
        }
    }

    /**
     * Deferred so the settlement handler is looked up only when a purchase starts, and at most
     * once per view model.
     */
    private val luopanLazy = lazy { createLuopan() }

    fun getImageUrls(): List<String> = imageUrls
    fun getCompassNames(): List<String> = compassNames

    fun selectTypeOne() { compassType = 1 }
    fun selectTypeTwo() { compassType = 2 }

    /**
     * Does nothing unless bindActivity stored a FragmentActivity, and does nothing when no pay
     * handler is available.
     */
    fun purchaseCompass() {
        if (context != null && context is FragmentActivity) {
            val isSingleType = compassType == 1

            getLuopan()?.payWithOptions(
                context as FragmentActivity,
                isSingleType,
                mActivityRef = object : PayCallback2 {
                    override fun onPaySuccess(model: PayOrderModel?, msg: String?) {
                        // isSingleType is captured when the purchase starts, so changing the type
                        // while payment runs does not change which branch finishWithResult takes.
                        finishWithResult(isSingleType)
                    }
                },
            )
        }
    }

    /**
     * b selects the work after purchase: false unlocks the SKU locally, true marks the pay state
     * for refresh, refreshes it and queries purchase records, and null does neither. b1 is passed
     * on as the course-dialog flag and defaults to true.
     */
    fun finishWithResult(b: Boolean?, b1: Boolean? = true) {
        // Returns without doing anything when no activity is bound.
        val hostActivity = getHostActivity() ?: return
        hostActivity.setResult(200)
        if (b == false) {
            SettlementManager.getInstance().localUnlock(hostActivity, COMPASS_SKU_ID)
        } else if (b == true) {
            CompassPayState.getInstance().setNeedRefresh(true)
            CompassPayState.getInstance().refresh()
            SettlementManager.getInstance().queryRecords(hostActivity)
        }
        // Routing is requested before finish, while this activity is still alive.
        goCompassChoose(hostActivity, b1)
        // This later call replaces the 200 set above, so the caller receives RESULT_OK.
        hostActivity.setResult(Activity.RESULT_OK)
        hostActivity.finish()
    }

    fun getBuyStatus(): MutableLiveData<Boolean> {
        return buyStatus
    }

    /**
     * Uses setValue, which must run on the main thread.
     */
    fun refreshBuyStatus(isBuy: Boolean) {
        buyStatus.value = isBuy
    }

    /**
     * Must be called before purchaseCompass or finishWithResult, because both read this context.
     */
    fun bindActivity(activity: FragmentActivity) {
        context = activity
    }

    private fun getLuopan(): AdvancedLuopanPay? = luopanLazy.value

    /**
     * A non-null context that is not a FragmentActivity makes this cast throw, so context must
     * only ever hold a FragmentActivity.
     */
    private fun getHostActivity(): FragmentActivity? {
        if (context == null) return null
        val activity = context as FragmentActivity
        return activity
    }

    /**
     * Builds the my-compasses postcard with the course-dialog flag, where null becomes true, and
     * then walks ARouter's steps by hand. A null activity skips navigation entirely.
     */
    private fun goCompassChoose(activity: FragmentActivity?, b: Boolean?) {
        val hostActivity = activity
        val bundle = Bundle().apply {
            putBoolean("is_show_course_dialog", b ?: true)
        }
        val postcard = ARouter.getInstance().build(ROUTE_MY_COMPASSES).with(bundle)
        // No navigation callback is passed for this route
        val navigationCallback: NavigationCallback? = null
        if (hostActivity != null) {
            val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
            // A registered pretreatment service can stop navigation by returning false, and with
            // none registered navigation goes ahead.
            if (pretreatmentService == null || pretreatmentService.onPretreatment(hostActivity, postcard)) {
                postcard.context = hostActivity
                try {
                    // completion fills in the postcard's type and destination from the route table
                    // and throws NoRouteFoundException when the path is unknown.
                    LogisticsCenter.completion(postcard)
                } catch (e: NoRouteFoundException) {
                    // For an unknown route, the lost handler is told, any registered degrade
                    // service gets the postcard, and nothing is launched.
                    RouteLostHandler.notifyLost(hostActivity, postcard.path, postcard.group)
                    val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                    degradeService?.onLost(hostActivity, postcard)
                    return
                }
                val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
                // Green-channel postcards, and the case with no interceptor service, skip
                // interception and dispatch at once in the else branch.
                if (!postcard.isGreenChannel && interceptorService != null) {
                    interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                        override fun onContinue(postcard: Postcard?) {
                            if (postcard != null) {
                                // Same dispatch per route type as the branch below without
                                // interceptors, and it runs only once the interceptors let the
                                // postcard through.
                                when (postcard.type) {
                                    RouteType.ACTIVITY -> {
                                        val intent = Intent(hostActivity, postcard.destination)
                                        val extras = postcard.extras
                                        if (extras != null) {
                                            intent.putExtras(extras)
                                        }
                                        // A value of zero keeps the intent's default flags instead
                                        // of clearing them.
                                        if (postcard.flags != 0) {
                                            intent.flags = postcard.flags
                                        }
                                        if (postcard.action != null) {
                                            intent.action = postcard.action
                                        }
                                        // runOnUiThread runs the block at once when already on the
                                        // main thread and posts it otherwise, so the transition
                                        // and launch always happen on the UI thread.
                                        hostActivity.runOnUiThread {
                                            // A value of -1 on either side leaves the default
                                            // transition in place.
                                            if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                                hostActivity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                            }
                                            // When findLauncher returns null, no activity is
                                            // started.
                                            hostActivity.findLauncher()?.launch(
                                                intent,
                                                ActivityResultCallback<ActivityResult> { result ->
                                                    result.resultCode
                                                    result.data
                                                }
                                            )
                                        }
                                        navigationCallback?.onArrival(postcard)
                                    }
                                    RouteType.PROVIDER -> {
                                        postcard.provider
                                    }
                                    // For these route types the destination class is built through
                                    // its no-argument constructor and, if it is a Fragment, gets
                                    // the postcard extras as arguments. Construction failures are
                                    // printed and swallowed.
                                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                        val destination = postcard.destination
                                        try {
                                            val instance = destination.getConstructor().newInstance()
                                            if (instance is Fragment) {
                                                instance.arguments = postcard.extras
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }

                        override fun onInterrupt(exception: Throwable?) {
                            // Called when an interceptor stops the route. finishWithResult still
                            // finishes the activity afterwards.
                            navigationCallback?.onInterrupt(postcard)
                        }
                    })
                } else {
                    // Direct dispatch without interceptors, and activity routes are launched the
                    // same way as in onContinue.
                    when (postcard.type) {
                        RouteType.ACTIVITY -> {
                            val intent = Intent(hostActivity, postcard.destination)
                            val extras = postcard.extras
                            if (extras != null) {
                                intent.putExtras(extras)
                            }
                            if (postcard.flags != 0) {
                                intent.flags = postcard.flags
                            }
                            if (postcard.action != null) {
                                intent.action = postcard.action
                            }
                            hostActivity.runOnUiThread {
                                if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                    hostActivity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                }
                                hostActivity.findLauncher()?.launch(
                                    intent,
                                    ActivityResultCallback<ActivityResult> { result ->
                                        result.resultCode
                                        result.data
                                    }
                                )
                            }
                        }
                        RouteType.PROVIDER -> {
                            postcard.provider
                        }
                        RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                            // Reflection needs a public no-argument constructor, and without one
                            // the exception is caught below and nothing is created.
                            val destination = postcard.destination
                            try {
                                val instance = destination.getConstructor().newInstance()
                                if (instance is Fragment) {
                                    instance.arguments = postcard.extras
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
