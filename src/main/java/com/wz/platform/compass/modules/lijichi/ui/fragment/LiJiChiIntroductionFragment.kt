/*
 * Shows the lijichi introduction screen as a RecyclerView list fed by
 * LiJiChiIntroductionViewModel. Its banner actions take or pick a photo and open the result
 * screen, and an item click runs an ARouter navigation step by step. loadData wires the top bar,
 * pull-to-refresh, the adapter binders and VIP observation; onLazyLoad then installs the data
 * callback and the login receiver, and starts the first load. Loaded lists travel from
 * viewModel.loadData through dataCallback into the adapter. Photo actions need the host to be
 * LiJiChiIntroductionActivity, because both launchers come from it; under any other host they do
 * nothing.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentLijichiIntroductionBinding
import com.wz.platform.compass.modules.lijichi.ui.activity.LiJiChiIntroductionActivity
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import app.core.AppChecker
import app.core.VipEventBus
import app.core.ChatSettingRoute
import app.LiJiChiAppCheckBinder
import app.core.BannerItemBinder
import app.core.LiJiChiIntroductionDelegate
import app.CompassChooseTitleBinder
import app.core.ResourceUtils
import app.core.RouteLostHandler
import app.StatisticsHelper
import app.core.UriPathResolver
import oms.mmc.actresult.core.findLauncher
import oms.mmc.actresult.launcher.BaseContentLauncher
import oms.mmc.actresult.launcher.TakePictureLauncher
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiIntroductionViewModel

class LiJiChiIntroductionFragment : BaseFastFragment<FragmentLijichiIntroductionBinding>() {

    private val viewModel by viewModels<LiJiChiIntroductionViewModel>()
    /**
     * One adapter instance for the fragment's life; every type must be registered in initAdapter
     * before any data is swapped in.
     */
    private var adapter = RAdapter()
    /**
     * Held as a single reference so the same listener object is used for registration and removal.
     */
    private val onVipChanged: () -> Unit = { viewModel.loadData() }

    override fun createViewBinding(): FragmentLijichiIntroductionBinding {
        return FragmentLijichiIntroductionBinding.inflate(layoutInflater)
    }

    /**
     * initAdapter runs before observeAdapterData so that a refresh signal always finds the binders
     * registered.
     */
    override fun loadData() {
        setupTopBar()
        setupRefreshLayout()
        initAdapter()
        observeAdapterData()
        AppChecker.observe(onVipChanged)
    }

    /**
     * setupCallbacks must precede reload, or the first loaded list would have no callback to reach
     * the adapter.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        setupCallbacks()
        registerLoginReceiver()
        reload()
    }

    private fun setupTopBar() {
        viewBinding.topBar.let { topBar ->
            if (activity is LiJiChiIntroductionActivity) {
                topBar.setBackIconVisibility(View.VISIBLE)
            } else {
                topBar.setBackIconVisibility(View.GONE)
            }
            topBar.title = ResourceUtils.getString(R.string.lijichi_title)
            topBar.setRightText(
                ResourceUtils.getString(R.string.lijichi_introduction_title),
                ::onExplanationClick
            )
        }
    }

    private fun setupRefreshLayout() {
        // finishRefresh is not called here; dataCallback closes the spinner once new data arrives.
        viewBinding.refreshLayout.setOnRefreshListener {
            reload()
        }
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initAdapter() {
        adapter.register(LiJiChiIntroductionBannerBean::class.java, BannerItemBinder { handleMenuAction(it) })
        adapter.register(CompassChooseTitleBean::class.java, CompassChooseTitleBinder())
        // LiJiChiRvBean has two binders, and the linker picks one per item: isAppCheck true uses
        // LiJiChiAppCheckBinder, false uses LiJiChiIntroductionDelegate.
        adapter.register(LiJiChiRvBean::class.java)
            .to(LiJiChiIntroductionDelegate(this.activity) { navigateToNewBuyCompass() }, LiJiChiAppCheckBinder())
            .withKotlinClassLinker { _, data ->
                if (data.isAppCheck) LiJiChiAppCheckBinder::class else LiJiChiIntroductionDelegate::class
            }
        viewBinding.introductionList.adapter = adapter
    }

    private fun observeAdapterData() {
        viewModel.observeRefresh(this) { refreshAdapter() }
    }

    private fun setupCallbacks() {
        // For each delivered list it caches the first compass, replaces the adapter content, and
        // stops the spinner only if a pull-to-refresh is running, so loads from login or VIP
        // changes leave it alone.
        viewModel.dataCallback = { data ->
            viewModel.cacheFirstCompass()
            adapter.swapData(data)
            if (viewBinding.refreshLayout.isRefreshing()) {
                viewBinding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun registerLoginReceiver() {
        // With no attached activity, no receiver is registered.
        val act = _mActivity ?: return
        // The receiver follows the activity's lifecycle, not the fragment's.
        act.lifecycle.addObserver(
            LoginActionReceiver(act) { action ->
                onLoginAction(action)
            }
        )
    }

    private fun onLoginAction(action: Int) {
        // Action 1 only reloads; action 2 also tracks an event, re-caches the first compass and
        // redraws at once; any other code is ignored.
        when (action) {
            1 -> viewModel.loadData()
            2 -> {
                viewModel.loadData()
                StatisticsHelper.instance().track("", "")
                viewModel.cacheFirstCompass()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun refreshAdapter() {
        // RecyclerView throws if notified while computing layout, so the redraw is skipped in that
        // case.
        if (!viewBinding.introductionList.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun onExplanationClick(view: View) {
        ChatSettingRoute.navigate("/compass/lijichi_explanation")
    }

    // Resolves the route, runs pretreatment and interceptors, then launches the target.
    private fun navigateToNewBuyCompass() {
        val currentActivity = this._mActivity
        val postcard = ARouter.getInstance().build("/compass/new_buy_compass").with(null)
        // The postcard is built first but discarded when no activity is attached.
        if (currentActivity == null) {
            return
        }
        // A pretreatment service returning false cancels navigation; if no such service exists,
        // navigation continues.
        val pretreatment = ARouter.getInstance().navigation(PretreatmentService::class.java)
        if (pretreatment != null) {
            val result = pretreatment.onPretreatment(currentActivity, postcard)
            if (!result) {
                return
            }
        }
        // The context is set before completion so that later launch steps have it.
        postcard.context = currentActivity
        try {
            // completion fills in destination, type and other route data; an unknown path jumps to
            // the lost-route handling and ends.
            LogisticsCenter.completion(postcard)
        } catch (error: NoRouteFoundException) {
            RouteLostHandler.handleLost(currentActivity, postcard.path, postcard.group)
            val lostService = ARouter.getInstance().navigation(DegradeService::class.java)
            lostService?.onLost(currentActivity, postcard)
            return
        }
        val interceptionService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel postcards skip interceptors; otherwise launching happens only through
        // onContinue, with the non-null postcard it hands back.
        if (!postcard.isGreenChannel && interceptionService != null) {
            interceptionService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(post: Postcard?) {
                    post?.let { launchPostcard(it, currentActivity) }
                }

                override fun onInterrupt(throwable: Throwable?) {
                }
            })
            // Returning here keeps the postcard from launching twice.
            return
        }
        launchPostcard(postcard, currentActivity)
    }

    private fun launchPostcard(postcard: Postcard, activity: FragmentActivity) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                if (postcard.extras != null) {
                    intent.putExtras(postcard.extras!!)
                }
                // A flags value of 0 leaves the intent's flags untouched.
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                // The launch is posted to the UI thread because it can be reached from an
                // interceptor callback.
                activity.runOnUiThread {
                    // A transition is applied only when both animations are set; -1 means unset.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // Starts through the activity's result launcher; if none is found, nothing is
                    // started.
                    activity.findLauncher()?.launch(intent) { result ->
                        val responseCode = result.resultCode
                        val responseData = result.data
                    }
                }
            }
            RouteType.PROVIDER -> {
                postcard.provider
            }
            RouteType.FRAGMENT, RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER -> {
                try {
                    // These types are created through their no-arg constructor, and fragments
                    // receive the extras as arguments; a reflection failure is only printed.
                    val fragmentObj = postcard.destination.getConstructor().newInstance()
                    if (fragmentObj is Fragment) {
                        fragmentObj.arguments = postcard.extras
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    private fun handleMenuAction(action: String) {
        // Action strings come from BannerItemBinder; unknown ones are ignored.
        when (action) {
            "take_photo" -> takePhoto()
            "upload" -> pickPhotoFromGallery()
            "history" -> ChatSettingRoute.navigate("/compass/lijichi_history_record")
        }
    }

    private fun reload() {
        viewModel.loadData()
    }

    private fun takePhoto() {
        // A null launcher, meaning a different host activity, makes this a no-op.
        val launcher = getTakePictureLauncher() ?: return
        // The rationale text has a %s slot; the captured image goes to handleCallback with
        // isPicker false.
        launcher.launchTakePicture(
            "具體功能：立極尺\n權限：%s權限\n用途：獲取用戶的拍照圖片，展示出來，對照羅盤。"
        ) { handleCallback(it, false) }
    }

    private fun getTakePictureLauncher(): TakePictureLauncher? {
        val act = activity as? LiJiChiIntroductionActivity
        return act?.getPictureLauncher()
    }

    private fun pickPhotoFromGallery() {
        val launcher = getContentLauncher() ?: return
        // The method reference takes handleCallback's default, so gallery results count as picker
        // results.
        launcher.launchImage(
            "具體功能：立極尺\n權限：%s權限\n用途：獲取用戶的相冊圖片，展示出來，對照羅盤。",
            ::handleCallback
        )
    }

    private fun getContentLauncher(): BaseContentLauncher<Uri?>? {
        val act = activity as? LiJiChiIntroductionActivity
        return act?.getPermissionLauncher()
    }

    // Picked images are resolved against the activity; camera images come from the picture launcher.
    private fun handleCallback(uri: Uri?, isPicker: Boolean = true) {
        // A null uri, as on cancel, leads nowhere.
        if (uri == null) return
        val bundle = Bundle()
        if (isPicker) {
            // A gallery uri is turned into a file through UriPathResolver, while a camera uri is
            // mapped to the launcher's cache file; both are passed on as the string extra
            // "ext_uri".
            bundle.putString("ext_uri", UriPathResolver.getFile(uri, _mActivity).toString())
        } else {
            val launcher = getTakePictureLauncher()
            bundle.putString("ext_uri", launcher?.getCacheFile(uri).toString())
        }
        ChatSettingRoute.navigate("/compass/lijichi_result", bundle)
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume with the same layout guard as refreshAdapter.
        if (!viewBinding.introductionList.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The VIP listener is removed with the view so later events no longer trigger reloads.
        VipEventBus.getInstance().removeListener(onVipChanged)
    }

    companion object

}
