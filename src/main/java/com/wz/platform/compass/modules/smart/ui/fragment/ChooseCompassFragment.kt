/*
 * Shows a pull-to-refresh list of compass choices (title, HD, normal and background items) and
 * sends every buy click to one purchase route. On creation it reads the data type from the
 * arguments into the view model, reports a tracking event whose title depends on that type, may
 * show a course dialog, and subscribes to login and unlock changes. List data goes from the view
 * model's loadData, through the callback set in onLazyLoad, into the adapter. handleGoPay runs the
 * router's steps by hand so that activity destinations start through the activity's result
 * launcher.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.compass.databinding.FragmentChooseCompassBinding
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity
import com.wz.platform.compass.modules.smart.ui.viewbinder.CompassChooseHdCompassItemBinder
import com.wz.platform.compass.modules.smart.viewmodel.ChooseCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import app.core.CompassChooseAdapter
import app.core.CompassChooseNormalItemBinder
import app.core.CompassChooseTitleItemBinder
import app.core.CourseDialog
import app.core.TrackerEventReporter
import app.core.RecyclerViewBindingAdapters
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ResourceUtils
import app.core.RouteLostHandler
import oms.mmc.actresult.core.findLauncher
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class ChooseCompassFragment : BaseFastFragment<FragmentChooseCompassBinding>() {

    /**
     * Scoped to this fragment by viewModels() and created on the first getViewModel call, so it
     * keeps the data type read in onCreate for later loads.
     */
    private val viewModelLazy: Lazy<ChooseCompassViewModel> = viewModels<ChooseCompassViewModel>()
    override fun createViewBinding(): FragmentChooseCompassBinding = FragmentChooseCompassBinding.inflate(this.getLayoutInflater())
    /**
     * One adapter per fragment instance; initAdapter registers binders on it each time loadData
     * runs.
     */
    private var adapter: RAdapter = RAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readDataType must run before getDataType: type 0 picks one tracking title, and any other
        // value, such as 1, picks the second.
        this.getViewModel().readDataType(arguments)
        if (this.getViewModel().getDataType() == 0) {
            TrackerEventReporter.reportEventWithTitle("V466huawei_gaojiluopantab_changepage|V466\u534e\u4e3a_\u9ad8\u7ea7\u7f57\u76d8\u5207\u6362\u9875_\u6d4f\u89c8\u4eba\u6570", "\u7f57\u76d8")
        } else {
            TrackerEventReporter.reportEventWithTitle("V466huawei_gaojiluopantab_changepage|V466\u534e\u4e3a_\u9ad8\u7ea7\u7f57\u76d8\u5207\u6362\u9875_\u6d4f\u89c8\u4eba\u6570", "\u80cc\u666f")
        }
        this.showCourseDialogIfNeeded()
        this.registerLoginReceiver()
        // The unlock observer is tied to this fragment's lifecycle and passes a boolean to
        // onSettlementChanged.
        SettlementManager.getInstance().observeUnlock("weldano_luopan",this,{ onSettlementChanged(it) })
    }

    override fun loadData() {
        // Refresh reloads the whole list, and load-more is turned off because there is no paging.
        this.viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        this.viewBinding.refreshLayout.setEnableLoadMore(false)
        this.initAdapter()
        // The top bar is hidden when the host is ChooseCompassActivity; any other host shows it
        // and calls initView.
        if (this._mActivity is ChooseCompassActivity) {
            this.viewBinding.topBarView.setVisibility(View.GONE)
        } else {
            this.viewBinding.topBarView.setVisibility(View.VISIBLE)
            this.viewBinding.topBarView.initView()
        }
    }

    override fun onLazyLoad() {
        // The callback must be set before loading, or the loaded list would not reach the adapter.
        this.getViewModel().setCallback(this::onCompassListLoaded)
        this.loadData2()
    }

    private fun getViewModel(): ChooseCompassViewModel = this.viewModelLazy.value

    private fun loadData2() {
        this.getViewModel().loadData()
    }

    private fun initAdapter() {
        this.adapter.register(CompassChooseTitleBean::class.java, CompassChooseTitleItemBinder())
        // The HD, normal and background binders each get the activity and a no-argument handler,
        // and all three handlers end in handleGoPay.
        this.adapter.register(CompassChooseHdBean::class.java, CompassChooseHdCompassItemBinder(this._mActivity, ::onHdBuyClicked as Function0<Unit>))
        this.adapter.register(CompassChooseNormalBean::class.java, CompassChooseNormalItemBinder(this._mActivity, ::onNormalBuyClicked as Function0<Unit>))
        this.adapter.register(CompassChooseBackgroundBean::class.java, CompassChooseAdapter(this._mActivity,::onBackgroundBuyClicked as Function0<Unit>))
        this.viewBinding.luopanRecyclerView.setAdapter(this.adapter)
        // Adds dp2px(20) spacing in the second and fourth positions of the decoration for a
        // vertical linear list.
        RecyclerViewBindingAdapters.setItemDecoration(this.viewBinding.luopanRecyclerView, ItemDecoration(0, ResourceUtils.dp2px(20), 0, ResourceUtils.dp2px(20), "linear_vertical_type", 0))
    }

    private fun onHdBuyClicked() {
        this.handleGoPay()
    }

    private fun onNormalBuyClicked() {
        this.handleGoPay()
    }

    private fun onBackgroundBuyClicked() {
        this.handleGoPay()
    }

    /**
     * The layout argument is not used; the refresh indicator is closed later in
     * onCompassListLoaded.
     */
    private fun onRefresh(it: RefreshLayout) {
        this.loadData2()
    }

    private fun onSettlementChanged(z: Boolean) {
        // RecyclerView throws if it is notified while computing a layout. In that case, or when
        // the flag is false, the update is dropped rather than delayed.
        if (z && !this.viewBinding.luopanRecyclerView.isComputingLayout()) {
            this.adapter.notifyDataSetChanged()
        }
    }

    private fun registerLoginReceiver() {
        // The receiver follows the activity's lifecycle, not the fragment's, and reports login
        // state as an int.
        val receiver = LoginActionReceiver(this._mActivity, ::onLoginStateChanged as Function1<in Int, Unit>)
        this._mActivity.lifecycle.addObserver(receiver)
    }

    private fun onLoginStateChanged(i: Int) {
        // Only state 1 triggers a reload: loadData wires the views and binders again, then
        // onLazyLoad sets the callback and fetches the list.
        if (i == 1) {
            this.loadData()
            this.onLazyLoad()
        }
    }

    private fun onCompassListLoaded(it: List<Any>) {
        // swapData replaces the whole list. finishRefresh is called only during a pull, so the
        // first load and login reloads leave the indicator alone.
        this.adapter.swapData(it)
        if (this.viewBinding.refreshLayout.isRefreshing()) {
            this.viewBinding.refreshLayout.finishRefresh()
        }
    }

    private fun showCourseDialogIfNeeded() {
        val arguments = this@ChooseCompassFragment.getArguments()
        // All four must hold: arguments exist, the flag is true (it defaults to false), the
        // fragment is attached, and "first_course" is not unlocked.
        if (arguments != null && arguments.getBoolean("is_show_course_dialog", false) && this.getActivity() != null && !SettlementManager.getInstance().isUnlocked("first_course")) {
            CourseDialog(this._mActivity).show()
        }
    }

    // Resolves the purchase route by hand so that activity routes are started through the result launcher
    private fun handleGoPay() {
        val callback: NavigationCallback? = null
        val activity = this._mActivity
        // The postcard carries no bundle; the route path alone picks the destination.
        val postcard = ARouter.getInstance().build("/compass/new_buy_compass").with(null)
        // With no activity, navigation is skipped entirely.
        if (activity != null) {
            val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
            // A pretreatment service that returns false cancels navigation before route lookup.
            if (pretreatmentService != null && !pretreatmentService.onPretreatment(activity, postcard)) {
                return
            }
            postcard.setContext(activity)
            try {
                // Completion fills in the destination class, type and options from the route
                // table, and throws NoRouteFoundException for an unknown path.
                LogisticsCenter.completion(postcard)
            } catch (e: NoRouteFoundException) {
                // A lost route goes to the local handler first, then to the global degrade service
                // if one is registered, and navigation stops.
                RouteLostHandler.onRouteLost(activity, postcard.getPath(), postcard.getGroup())
                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                degradeService?.onLost(activity, postcard)
                return
            }
            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            // Green-channel postcards, or a missing interceptor service, skip interception and use
            // the direct branch below.
            if (!postcard.isGreenChannel && interceptorService != null) {
                interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                    // Interceptors may finish off the main thread, so the activity launch below is
                    // posted with runOnUiThread.
                    override fun onContinue(postcard: Postcard?) {
                        if (postcard != null) {
                            when (postcard.getType()) {
                                RouteType.ACTIVITY -> {
                                    // Extras are copied when present, flags only when not zero,
                                    // and the action only when set.
                                    val intent2 = Intent(activity, postcard.getDestination())
                                    val extras = postcard.getExtras()
                                    if (extras != null) {
                                        intent2.putExtras(extras)
                                    }
                                    val flags = postcard.getFlags()
                                    if (0 != flags) {
                                        intent2.setFlags(flags)
                                    }
                                    val action = postcard.getAction()
                                    if (action != null) {
                                        intent2.setAction(postcard.getAction())
                                    }
                                    activity.runOnUiThread {
                                        // A custom transition is applied only when both enter and
                                        // exit animations are set; -1 means unset.
                                        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                                            activity.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim())
                                        }
                                        // If the activity has no registered launcher, findLauncher
                                        // gives null and nothing is started.
                                        val nb = activity.findLauncher()
                                        nb?.launch(intent2, ActivityResultCallback<ActivityResult> { result -> result.resultCode
                                            result.data
                                        })
                                    }
                                    callback?.onArrival(postcard)
                                }
                                RouteType.PROVIDER -> {
                                    // A provider route only resolves its provider instance through
                                    // the postcard.
                                    postcard.getProvider()
                                }
                                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                    val destinationType = postcard.getDestination()
                                    try {
                                        // The destination is built with its no-argument
                                        // constructor; if it is a Fragment, it gets the postcard
                                        // extras as arguments. A failed construction only prints
                                        // the stack trace.
                                        val instance = destinationType.getConstructor().newInstance()
                                        if (instance is Fragment) {
                                            instance.setArguments(postcard.getExtras())
                                        }
                                    }
                                    catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    // On interruption, the postcard is passed to the navigation callback if one is
                    // set.
                    override fun onInterrupt(e: Throwable?) {
                        callback?.onInterrupt(postcard)
                    }
                })
            } else {
                // Same dispatch as onContinue, but run at once on the calling thread and without
                // an arrival callback.
                when (postcard.getType()) {
                    RouteType.ACTIVITY -> {
                        val intent2 = Intent(activity, postcard.getDestination())
                        val extras = postcard.getExtras()
                        if (extras != null) {
                            intent2.putExtras(extras)
                        }
                        val flags = postcard.getFlags()
                        if (0 != flags) {
                            intent2.setFlags(flags)
                        }
                        val action = postcard.getAction()
                        if (action != null) {
                            intent2.setAction(postcard.getAction())
                        }
                        activity.runOnUiThread {
                            if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                                activity.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim())
                            }
                            val nb = activity.findLauncher()
                            nb?.launch(intent2, ActivityResultCallback<ActivityResult> { result -> result.resultCode
                                result.data
                            })
                        }
                    }
                    RouteType.PROVIDER -> {
                        postcard.getProvider()
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val destinationType = postcard.getDestination()
                        try {
                            val instance = destinationType.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.setArguments(postcard.getExtras())
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
        }
    }



}
