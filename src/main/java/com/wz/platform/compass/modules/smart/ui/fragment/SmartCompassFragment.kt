/*
 * Drives a sensor-fed compass screen. Orientation and position callbacks rotate the compass unless
 * the view model reports it locked, and taps toggle lock, manual or auto rotation, zoom, full
 * screen, a line overlay, screenshots and navigation. Unlock state from SettlementManager decides
 * the compass image, background and lock list, while updateLockState separately shows or hides
 * widgets by the paid switch. loadData wires views and listeners first; onLazyLoad then observes
 * settlement, loads the category list and the page data into two RAdapter instances, and onResume
 * realigns and re-applies the unlock state. The view model holds the locked, unlocked and
 * full-screen flags that most handlers read before acting.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import app.core.MultiTypeItemDelegate
import com.wz.platform.base.util.MiniProgramLauncher
import com.wz.platform.common.view.CompassView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable
import com.wz.platform.compass.databinding.ActivitySmartCompassBinding
import com.wz.platform.compass.modules.smart.ui.viewbinder.SmartCompassListViewBinder
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.compass.ui.activity.CompassIndexActivity
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.pay.user.SettlementManager
import app.core.ActivityHelper
import app.core.ActivityUtils
import app.core.AdBlockViewBinder0
import app.core.AdPageFactory
import app.core.AppConfigStore
import com.alibaba.android.arouter.core.LogisticsCenter
import app.core.ChatSettingRoute
import app.core.CompassIndexItemViewBinder
import app.core.CompassPrefs
import app.core.CompassRepository
import app.core.ImageManager
import app.core.ObserverStateManager
import app.core.RouteLostHandler
import app.core.ModuleServiceLocator
import app.core.ToastUtils
import app.core.ResourceUtils
import app.core.saveScreenshot
import oms.mmc.actresult.core.findLauncher
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.reflect.KClass

/**
 * 智能罗盘界面
 */
open class SmartCompassFragment : AbsOeientationPositionFragmentWithoutPayable<ActivitySmartCompassBinding>(), View.OnClickListener,

    CompassView.OnFullScreenListener {

    /**
     * Holds the locked, unlocked and full-screen flags and the sensor degree, which every handler
     * below reads through this shared instance.
     */
    private val viewModel by viewModels<SmartCompassViewModel>()
    /**
     * Created eagerly so initBcPage can register its binders before loadPageData delivers rows
     * through bindCompassList.
     */
    private val pageAdapter = RAdapter()
    /**
     * Stays null until setupListAdapter runs; onCompassListLoaded reaches it through a safe call,
     * so a result that arrives first is dropped.
     */
    private var listAdapter: RAdapter? = null

    override fun createViewBinding(): ActivitySmartCompassBinding = ActivitySmartCompassBinding.inflate(layoutInflater)

    /**
     * Pitch and roll are ignored. The azimuth reaches the view model only while unlocked and while
     * the view's rotate flag is not true, so a null flag also lets it through.
     */
    override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
        if (!viewModel.isLocked() && viewBinding.vCompassView.getIsNeedHandleRotateEvent() != true) {
            viewModel.setSensorDegree(azimuth)
        }
    }

    /**
     * A locked compass returns early so the drawn rotation and tilt freeze; the tilt array is
     * passed on as given, null included.
     */
    override fun onPositionChanged(f: Float, ds: DoubleArray?) {
        if (viewModel.isLocked()) return
        viewBinding.vCompassView.setRotationWithTilt(f, ds)
    }

    /**
     * The cached image is shown only to unlocked users or when it is a preset image. Example: a
     * locked user with a non-preset cached URL gets the cleared background instead.
     */
    private fun loadBackground(isVip: Boolean) {
        val url = ImageManager.getInstance().cachedUrl

        if (isVip || ImageManager.getInstance().isPresetImage(url)) {
            // Skips the asynchronous load when the host activity is already destroyed, so the
            // bitmap callback never targets a dead screen.
            if (!ActivityUtils.isDestroyed(activity)) {
                ImageManager.getInstance().displayBitmap(activity as Activity, url) { bitmap ->
                    applyBackgroundBitmap(bitmap)
                }
            }
        } else {
            // Clearing uses a null bitmap and color 0, which is fully transparent.
            viewBinding.vCompassViewBg.setImageBitmap(null)
            viewBinding.vCompassTopBar.setBackgroundColor(0)
        }
    }

    private fun applyBackgroundBitmap(bitmap: Bitmap) {
        viewBinding.vCompassViewBg.setImageBitmap(bitmap)
        // -1 is the ARGB int 0xFFFFFFFF, so a loaded background always comes with an opaque white
        // top bar.
        viewBinding.vCompassTopBar.setBackgroundColor(-1)
    }


    /**
     * Called from the manual-rotate listener registered in initCompassView, so dragging the
     * compass updates the info view's reading.
     */
    private fun setCompassDegree(degree: Float) {
        viewBinding.vCompassInfoView.setDegree(degree)
    }

    /**
     * The first lambda adds the compass tools binder to the delegate list, and the trailing lambda
     * picks a binder class per block through resolveBlockType. The adapter is attached only after
     * registration, so rows never bind before their binders exist.
     */
    private fun initBcPage() {
        val bcPageConfig = BCPageConfig()
        bcPageConfig.adCallback = AdPageFactory.createAdCallback(_mActivity)
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            _mActivity,
            pageAdapter,
            bcPageConfig,
            { activity, bCPageItems -> addBcPageItems(bcPageConfig, activity, bCPageItems) }) { item ->
            resolveBlockType(item) }

        viewBinding.vCompassAdListView.setAdapter(pageAdapter)
    }

    private fun addBcPageItems(
        bcPageConfig: BCPageConfig,
        activity: FragmentActivity,
        bCPageItems: MutableList<MultiTypeItemDelegate<AdBlockModel, *>>
    ) {
        // Each call builds a fresh binder tied to the given activity and to the shared config that
        // carries the ad callback.
        val compassIndexItemViewBinder = CompassIndexItemViewBinder(activity, bcPageConfig)
        bCPageItems.add(compassIndexItemViewBinder)
    }

    private fun resolveBlockType(item: AdBlockModel): KClass<out MultiTypeItemDelegate<AdBlockModel, *>> {

        // Only the "compass_index_tools" flag maps to the tools binder. Every other block,
        // including an unknown flag, falls back to AdBlockViewBinder0.
        return if (item.flag == "compass_index_tools") CompassIndexItemViewBinder::class else AdBlockViewBinder0::class
    }

    /**
     * The compass height is set before layout, while the expected size needs the measure helper's
     * real width, height and top, so that part is posted to run after layout. The manual-rotate
     * listener is set in the same posted block.
     */
    private fun initCompassView() {
        // With no layout params yet, the safe call skips the height change and the view keeps its
        // layout size.
        viewBinding.vCompassView.layoutParams?.height = viewModel.getCompassHeight(context)
        val measureHelper = viewBinding.vCompassMeasureHelper
        measureHelper.post {
            realignCompass(measureHelper)
            viewBinding.vCompassView.setManualRotateListener { setCompassDegree(it) }
        }
        viewBinding.vCompassInfoView.showDialog = false
        // Binds the info view to the sensor manager inherited from the base class, after turning
        // its dialog off.
        viewBinding.vCompassInfoView.bind(_mActivity, compassSensorManager)
    }

    /**
     * Called from onLazyLoad, onResume, onCompassListLoaded and onSettlementResult. A null
     * argument means reading the stored state, while an explicit Boolean wins. It is open, so
     * subclasses may replace this flow.
     */
    open fun unlockCompass(isVip: Boolean? = null) {
        // When no explicit result is passed, the unlock state is read from SettlementManager for
        // "weldano_luopan".
        viewModel.setUnlocked(isVip ?: SettlementManager.getInstance().isUnlocked("weldano_luopan"))
        // True only when the compass is unlocked and no picture path is stored. Example: unlocked
        // with path "" sets the drawable at once, while a non-empty path loads the image
        // asynchronously and never sets the plain drawable.
        var needLuopanBitmap: Boolean
        val pictureResPath: String = CompassPrefs.getInstance().getDefaultPicture()
        if (viewModel.isUnlocked()) {
            needLuopanBitmap = true
            //1、当有背景图片的时候优先加载图片
            if (pictureResPath.length > 0) {
                needLuopanBitmap = false
                // The picture is loaded asynchronously; the drawable passed along with the bitmap
                // is the same default compass image used elsewhere.
                ImageManager.getInstance().showImage(activity, pictureResPath) { bitmap ->
                    viewBinding.vCompassView.loadCompass(
                        bitmap,
                        R.drawable.fslp_high_luopan_four, false
                    )
                }
            }

            // Unlocked users never see the lock list; the locked branch below shows it again.
            viewBinding.vCompassLockRv.setVisibility(View.GONE)
            if (needLuopanBitmap) {
                viewBinding.vCompassView.setImageResource(R.drawable.fslp_high_luopan_four)
            }
        } else {
            // Locked state always shows the lock list and the default compass drawable, whatever
            // picture is stored.
            viewBinding.vCompassLockRv.setVisibility(View.VISIBLE)
            viewBinding.vCompassView.setImageResource(R.drawable.fslp_high_luopan_four)
        }

        // The background follows the same unlocked flag, so a locked user only gets preset
        // backgrounds.
        loadBackground(viewModel.isUnlocked())
    }


    /**
     * Sets the rotate flag to false, which lets onOrientationChanged forward the azimuth again.
     * Zoom is re-enabled, and only the lock or unlock button that would change the current state
     * is enabled.
     */
    private fun setManualMode() {
        viewBinding.vCompassMode.setImageResource(R.drawable.fslp_compass_manual)
        viewBinding.vCompassBottomMode.setImageResource(R.drawable.fslp_compass_manual)
        viewBinding.vCompassView.setIsNeedHandleRotateEvent(false)
        viewBinding.vCompassInfoView.setNeedHandleRotateEvent(false)
        listOf(viewBinding.vCompassScaleBigger, viewBinding.vCompassScaleSmaller).forEach { it.isEnabled = true }

        // Example: a locked compass enables only the unlock button and leaves the lock button as
        // it was.
        if (viewModel.isLocked()) {
            viewBinding.vCompassUnlock.isEnabled = true
        } else {
            viewBinding.vCompassLock.isEnabled = true
        }

    }

    /**
     * Sets the rotate flag to true, which stops onOrientationChanged from forwarding the azimuth
     * and makes the bottom lock button refuse with a toast. All lock and zoom buttons are
     * disabled.
     */
    private fun setAutoMode() {
        viewBinding.vCompassMode.setImageResource(R.drawable.fslp_compass_auto)
        viewBinding.vCompassBottomMode.setImageResource(R.drawable.fslp_compass_auto)
        viewBinding.vCompassView.setIsNeedHandleRotateEvent(true)
        viewBinding.vCompassInfoView.setNeedHandleRotateEvent(true)
        listOf(
            viewBinding.vCompassLock,
            viewBinding.vCompassUnlock,
            viewBinding.vCompassScaleBigger,
            viewBinding.vCompassScaleSmaller
        ).forEach { it.isEnabled = false }
    }

    /**
     * With the flag set, both sensor callbacks stop moving the compass. The two lock buttons swap
     * their enabled state, and the bottom toggle shows the unlock image so its next tap releases
     * the lock.
     */
    private fun lockCompass() {
        viewModel.setLocked(true)
        viewBinding.vCompassLock.isEnabled = false
        viewBinding.vCompassUnlock.isEnabled = true
        viewBinding.vCompassBottomLock.setImageResource(R.drawable.fslp_unlock_btn)
        viewBinding.vCompassInfoView.setLock(true)
    }

    /**
     * 释放罗盘锁定状态
     *
     * 释放锁定后，罗盘会恢复到自动跟踪方向的状态。
     */
    private fun releaseCompassLock() {
        // Mirrors lockCompass step for step, so the top lock and unlock buttons stay mutually
        // exclusive.
        viewModel.setLocked(false)
        viewBinding.vCompassLock.isEnabled = true
        viewBinding.vCompassUnlock.isEnabled = false
        viewBinding.vCompassBottomLock.setImageResource(R.drawable.fslp_lock_btn)
        viewBinding.vCompassInfoView.setLock(false)
    }

    private fun loadCompassList() {
        // The adapter must exist before the request, because the load callback swaps data into it.
        setupListAdapter()

        CompassRepository.getInstance().loadCategoryList(-1, "0") { list ->
            onCompassListLoaded(list)
        }
    }

    /**
     * 罗盘列表加载完成回调
     *
     * @param compassList 罗盘列表数据
     */
    private fun onCompassListLoaded(compassList: List<Any>) {
        // RecyclerView does not allow a data change during a layout pass, so a result arriving
        // then is skipped. unlockCompass still runs either way.
        if (!viewBinding.vCompassLockRv.isComputingLayout) {
            val adapter = listAdapter
            adapter?.swapData(compassList)
        }
        unlockCompass()
    }

    private fun setupListAdapter() {
        // Each call replaces the adapter with a new one that maps CompassBean rows to the list
        // binder.
        listAdapter = RAdapter().apply {
            register(CompassBean::class.java, SmartCompassListViewBinder(_mActivity))
        }
        viewBinding.vCompassLockRv.setAdapter(listAdapter)
        // The spacing is given in dp converted to pixels, together with a horizontal linear layout
        // type.
        viewBinding.vCompassLockRv.addItemDecoration(
            ItemDecoration(
                ResourceUtils.dp2px(10),
                0,
                ResourceUtils.dp2px(10),
                0,
                "linear_horizontal_type",
                ResourceUtils.dp2px(5)
            )
        )
    }

    private fun checkSettlement() {
        // Does nothing while the fragment has no activity. Otherwise every result observed for
        // "weldano_luopan", with the activity as owner, goes to onSettlementResult.
        activity?.let { activity ->
            SettlementManager.getInstance().observeUnlock(
                "weldano_luopan",
                activity
            ) { isUnlocked ->
                onSettlementResult(isUnlocked)
            }
        }
    }

    /**
     * 处理解锁结果
     *
     * @param isUnlocked 是否已解锁
     */
    private fun onSettlementResult(isUnlocked: Boolean) {
        // Passes the observed result explicitly, so unlockCompass does not read the stored state
        // again, then refreshes the paid-switch widgets.
        unlockCompass(isUnlocked)
        updateLockState()
    }

    /**
     * 更新付费相关界面状态
     *
     * 根据付费开关切换标题，并显示或隐藏相关UI组件。
     */
    private fun updateLockState() {
        val str: String
        // Depends only on the paid switch, not on unlock state. The AI analysis button is made
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (ObserverStateManager.getInstance().isPaidEnabled()) {
            str = ResourceUtils.getString(R.string.compass_index_title_tools)
            viewBinding.vCompassAdListView.visibility = View.GONE
            viewBinding.vCompassChange.visibility = View.GONE
            viewBinding.vCompassBottomBtnLayout.visibility = View.GONE
            viewBinding.vCompassAiAnalysis.visibility = View.INVISIBLE
            viewBinding.vCompassInfoView.hideGoButton()
        } else {
            str = ResourceUtils.getString(R.string.compass_index_title_paid)
            viewBinding.vCompassAdListView.visibility = View.VISIBLE
            viewBinding.vCompassChange.visibility = View.VISIBLE
            viewBinding.vCompassBottomBtnLayout.visibility = View.VISIBLE
            viewBinding.vCompassAiAnalysis.visibility = View.VISIBLE
            viewBinding.vCompassInfoView.showGoButton()
        }
        viewBinding.vCompassTopBar.title = str
    }

    /**
     * updateLockState sets visibility first, the compass is sized and bound before the saved line
     * state is applied, listeners follow, and the ad page adapter is attached last. Data loading
     * waits for onLazyLoad.
     */
    override fun loadData() {
        updateLockState()
        initCompassView()
        restoreLineState()
        bindClickListeners()
        initBcPage()
    }

    /**
     * 绑定所有点击事件
     *
     * 为各控件绑定点击事件监听器，包括锁定、缩放、模式切换等功能。
     */
    private fun bindClickListeners() {
        // Move handling starts off; onLargeScaleChanged turns it on only in full screen.
        viewBinding.vCompassView.setIsNeedHandleMoveEvent(false)
        viewBinding.vCompassView.setOnFullScreenListener(this)
        viewBinding.vCompassView.setOnClickListener(this)
        viewBinding.vCompassScaleBigger.setOnClickListener(this)
        viewBinding.vCompassScaleSmaller.setOnClickListener(this)
        viewBinding.vCompassFullScreen.setOnClickListener(this)
        viewBinding.vCompassLock.setOnClickListener(this)
        viewBinding.vCompassSkyTen.setOnClickListener(this)
        viewBinding.vCompassChange.setOnClickListener(this)
        viewBinding.vCompassMode.setOnClickListener(this)
        viewBinding.vCompassSavePic.setOnClickListener(this)
        viewBinding.vCompassAiAnalysis.setOnClickListener(this)
        viewBinding.vCompassBottomScaleBigger.setOnClickListener(this)
        viewBinding.vCompassBottomScaleSmaller.setOnClickListener(this)
        viewBinding.vCompassBottomLock.setOnClickListener(this)
        viewBinding.vCompassBottomSkyTen.setOnClickListener(this)
        viewBinding.vCompassBottomScreenshot.setOnClickListener(this)
        viewBinding.vCompassBottomChange.setOnClickListener(this)
        viewBinding.vCompassBottomTeacherAnalysis.setOnClickListener(this)
        viewBinding.vCompassBottomMode.setOnClickListener(this)
        viewBinding.vCompassFullScreenExit.setOnClickListener(this)
        viewBinding.vCompassUnlock.setOnClickListener(this)
        // The compass starts unlocked, so the unlock button starts disabled, matching
        // releaseCompassLock.
        viewBinding.vCompassUnlock.isEnabled = false
        // The top bar's right text opens calibration through onCalibrateClick.
        viewBinding.vCompassTopBar.setRightText(
            ResourceUtils.getString(R.string.compass_make_correct_title),
            ::onCalibrateClick
        )
    }

    /**
     * 校准按钮点击事件
     *
     * 根据付费开关跳转到对应的界面。
     */
    private fun onCalibrateClick(v: View?) {
        // The paid switch chooses the target: the correction screen when it is on, the compass
        // settings otherwise.
        if (ObserverStateManager.getInstance().isPaidEnabled()) {
            CompassIntentHelper.INSTANCE.openMakeCompassCorrect(_mActivity)
        } else {
            CompassIntentHelper.INSTANCE.openCompassSetting(_mActivity)
        }
    }


    // 按测量视图的宽度和位置设置罗盘的期望尺寸
    private fun realignCompass(view: View) {
        // Places the compass centre vertically inside the helper view. Example: width 1000, height
        // 1400, top 200 gives 700 - 500 + 200 = 400.
        val realHeight = view.height / 2f - view.width / 2f + view.top
        viewBinding.vCompassView.setExpectSize(view.width.toFloat(), realHeight)
    }

    override fun onClick(v: View) {
        // Matches the clicked view by equality, so each top button and its bottom twin share one
        // branch.
        when (v) {
            viewBinding.vCompassScaleBigger, viewBinding.vCompassBottomScaleBigger -> {
                scaleBigger()
            }

            viewBinding.vCompassScaleSmaller, viewBinding.vCompassBottomScaleSmaller -> scaleSmaller()
            viewBinding.vCompassFullScreen -> {
                // The view model flag decides the direction, and onLargeScaleChanged then writes
                // the new flag.
                if (!viewModel.isFullScreen()) {
                    viewBinding.vCompassView.fullScreen()
                    onLargeScaleChanged(true)
                } else {
                    viewBinding.vCompassView.resetState()
                    onLargeScaleChanged(false)
                }
            }

            viewBinding.vCompassBottomLock -> {
                // Refuses while the rotate flag is true (auto mode). Otherwise one button toggles
                // between lock and release.
                if (viewBinding.vCompassView.getIsNeedHandleRotateEvent() == true) {
                    ToastUtils.show(getContext(), "当前无法锁定罗盘")
                    return
                }
                if (viewModel.isLocked()) {
                    releaseCompassLock()
                } else {
                    lockCompass()
                }
            }

            viewBinding.vCompassLock -> {
                lockCompass()
            }

            viewBinding.vCompassUnlock -> {
                releaseCompassLock()
            }

            viewBinding.vCompassSkyTen, viewBinding.vCompassBottomSkyTen -> {
                // Inverts the current line visibility and stores it before applying it, so
                // restoreLineState restores the same value on the next loadData.
                val showLine = !viewBinding.vCompassView.getShowLine()
                AppConfigStore.getInstance().setSkyTenOpen(showLine)
                viewBinding.vCompassView.setShowLine(showLine)

            }

            viewBinding.vCompassBottomScreenshot, viewBinding.vCompassSavePic -> {
                // The permission launcher is null unless the host is CompassIndexActivity.
                _mActivity.saveScreenshot(
                    createPermissionLauncher(),
                    "smart_compass_screenshot"
                )
            }

            viewBinding.vCompassChange, viewBinding.vCompassBottomChange -> {
                ChatSettingRoute
                val activity = getActivity()
                // Opens "/compass/my_compasses" with an empty bundle through ARouter's steps taken
                // one by one: pretreatment, route completion, lost-route handling, interception,
                // then launch by route type.
                val bundle = Bundle()

                val postcard:Postcard =  ARouter.getInstance().build("/compass/my_compasses").with(bundle)
                // Nothing happens while the fragment has no activity.
                if(activity != null){


                    val service = ARouter.getInstance().navigation(PretreatmentService::class.java)
                    // A pretreatment service that returns false cancels navigation; a missing
                    // service lets it continue.
                    if (service != null && !service.onPretreatment(activity,postcard)){
                        return
                    }
                    postcard.setContext(activity)
                    try {
                        // Completion resolves the destination and route type from the route table
                        // and throws NoRouteFoundException for an unknown path.
                        LogisticsCenter.completion(postcard)
                    } catch (e: NoRouteFoundException) {
                        // An unknown route goes to RouteLostHandler, then to the degrade service
                        // when one is registered, and navigation stops.
                        RouteLostHandler.handle(
                            activity,
                            postcard.path,
                            postcard.group
                        )
                        val degradeService = ARouter.getInstance()
                            .navigation(
                                DegradeService::class.java
                            )
                        degradeService?.onLost(activity,postcard)


                        return
                    }

                    val interceptorService = ARouter.getInstance().navigation(
                        InterceptorService::class.java
                    )
                   // Interceptors run unless the postcard is a green channel or no interceptor
                   // service exists; the else branch below dispatches directly.
                   if (!postcard.isGreenChannel && interceptorService != null){
                       interceptorService.doInterceptions(postcard, object : InterceptorCallback{
                           override fun onContinue(postcard: Postcard?) {
                               if(postcard != null){
                                   var callback:NavigationCallback? = null
                                   // Dispatch follows the route type that completion resolved.
                                   when(postcard.type){
                                       (RouteType.ACTIVITY) -> {
                                           // The intent carries the destination, the postcard
                                           // extras, its flags only when non-zero and its action
                                           // only when set.
                                           val intent = Intent(activity, postcard.destination)
                                           val extras =  postcard.extras

                                           extras?.let { intent.putExtras(extras) }

                                            if(postcard.flags != 0){
                                                intent.flags = postcard.flags
                                            }

                                           postcard.action?.let { intent.action = postcard.action
                                           }

                                           // Posting to the UI thread keeps the transition and the
                                           // launch on the main thread, whichever thread calls
                                           // onContinue.
                                           activity.runOnUiThread{
                                               // -1 means no animation, so the transition is
                                               // overridden only when both animations are set.
                                               if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                                   activity.overridePendingTransition(postcard.enterAnim,
                                                       postcard.exitAnim);
                                               }
                                               // Launches through the activity's result launcher;
                                               // if none is found, nothing starts.
                                               val context = activity.findLauncher()

                                                   if(context != null){
                                                       context?.launch(intent){
                                                           it.resultCode
                                                           it.data
                                                       }
                                                   }


                                           }

                                           callback?.onArrival(postcard)



                                         }
                                       RouteType.PROVIDER  -> {
                                           postcard.provider
                                       }
                                       // These types are instantiated through a public no-arg
                                       // constructor; a Fragment gets the extras as arguments, and
                                       // any failure is only printed.
                                       RouteType.FRAGMENT,RouteType.BOARDCAST,RouteType.CONTENT_PROVIDER ->{
                                           val destination = postcard.destination
                                           try {
                                               val instance: Any = destination.getConstructor().newInstance()
                                               if (instance is Fragment) {
                                                   instance.arguments = postcard.extras
                                               }
                                           } catch (ex: Exception) {
                                               ex.printStackTrace()
                                           }

                                       }

                                       else -> {

                                       }

                                   }
                               }
                           }

                           override fun onInterrupt(throwable: Throwable?) {
                               var callback:NavigationCallback? = null
                               callback?.onInterrupt(postcard)
                           }

                       })
                   }else
                   {
                       // Same dispatch as onContinue above, run at once without interception.
                       when(postcard.type){
                           (RouteType.ACTIVITY) -> {
                               val intent = Intent(activity, postcard.destination)
                               val extras =  postcard.extras

                               extras?.let { intent.putExtras(extras) }

                               if(postcard.flags != 0){
                                   intent.flags = postcard.flags
                               }

                               postcard.action?.let { intent.action = postcard.action
                               }

                               activity.runOnUiThread{
                                   if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                       activity.overridePendingTransition(postcard.enterAnim,
                                           postcard.exitAnim);
                                   }
                                   val context = activity.findLauncher()

                                       if(context != null){
                                           context?.launch(intent){
                                               it.resultCode
                                               it.data
                                           }
                                       }


                               }



                           }
                           RouteType.PROVIDER  -> {
                               postcard.provider
                           }
                           RouteType.FRAGMENT,RouteType.BOARDCAST,RouteType.CONTENT_PROVIDER ->{
                               val destination = postcard.destination
                               try {
                                   val instance: Any = destination.getConstructor().newInstance()
                                   if (instance is Fragment) {
                                       instance.arguments = postcard.extras
                                   }
                               } catch (ex: Exception) {
                                   ex.printStackTrace()
                               }

                           }

                           else -> {

                           }

                       }
                   }

                }
            }

            viewBinding.vCompassMode, viewBinding.vCompassBottomMode -> {
                // A false flag means manual mode, so the tap switches to auto and stops the scroll
                // view intercepting touches. Going manual allows interception again unless the
                // screen is full.
                if (viewBinding.vCompassView.getIsNeedHandleRotateEvent() == false) {
                    setAutoMode()
                    viewBinding.vCompassScrollView.setDisallowInterceptTouch(true)
                } else {
                    setManualMode()
                    viewBinding.vCompassScrollView.setDisallowInterceptTouch(viewModel.isFullScreen())
                }
            }

            viewBinding.vCompassAiAnalysis -> {
                // Runs only when the home service is available; otherwise the tap does nothing.
                ModuleServiceLocator.getInstance().getHomeService()
                    ?.openUrl(_mActivity, "compass_smart_tip", "")
            }

            viewBinding.vCompassBottomTeacherAnalysis -> {
                MiniProgramLauncher.instance.openSmartCompassTipDialog(_mActivity)
            }

            // Matches the exit half of the full-screen toggle.
            viewBinding.vCompassFullScreenExit -> {
                viewBinding.vCompassView.resetState()
                onLargeScaleChanged(false)
            }
        }
    }

    override fun onLargeScaleChanged(isFullScreen: Boolean) {
        // Returns early when the state is unchanged, so repeated reports from the view and the
        // buttons do nothing. Example: entering full screen in manual mode disallows interception
        // because true || false is true.
        if (viewModel.isFullScreen() == isFullScreen) return
        viewBinding.vCompassScrollView.setDisallowInterceptTouch(
            isFullScreen || viewBinding.vCompassView.getIsNeedHandleRotateEvent()
        )
        viewModel.setFullScreen(isFullScreen)
        // Move events, and thus dragging, are handled only in full screen.
        viewBinding.vCompassView.setIsNeedHandleMoveEvent(isFullScreen)
        if (isFullScreen) {
            viewBinding.vCompassNeedHideLayoutWhenFullScreen.visibility = View.GONE
            viewBinding.vCompassOperationLlTop.visibility = View.VISIBLE
        } else {
            viewBinding.vCompassNeedHideLayoutWhenFullScreen.visibility = View.VISIBLE
            viewBinding.vCompassOperationLlTop.visibility = View.GONE
        }
    }

    /**
     * The three overrides below are left empty, so scale, tap and scroll starts change no state
     * here.
     */
    override fun onScaleStart() {
        //Nothing to do
    }

    override fun onSingleTap() {
        //Nothing to do
    }

    override fun onScrollStart() {
        //Nothing to do
    }

    /**
     * Every tap uses the default 0.9 factor; scaleBigger passes 1.1 in the same way.
     */
    private fun scaleSmaller(scale: Float = 0.9f) {
        viewBinding.vCompassView.zoomTo(scale)
    }

    private fun scaleBigger(scale: Float = 1.1f) {
        viewBinding.vCompassView.zoomTo(scale)
    }

    private fun restoreLineState() {
        // Reads the value the sky-ten click stores, so the line overlay survives a reload.
        val status = AppConfigStore.getInstance().isSkyTenOpen()
        viewBinding.vCompassView.setShowLine(status)
    }


    override fun onLazyLoad() {
        // Starts observing settlement, sets up the list and requests it, and applies the stored
        // unlock state at once instead of waiting for results. Page data then fills pageAdapter,
        // and two events are recorded when the home service exists.
        super.onLazyLoad()
        checkSettlement()
        loadCompassList()
        unlockCompass()
        viewModel.loadPageData(::bindCompassList)

        ModuleServiceLocator.getInstance().getHomeService()?.let {
            it.recordEvent("everyday_fslp")
            it.recordEvent("first_fslp")
        }
    }

    private fun bindCompassList(compassList: List<Any>) {
        pageAdapter.swapData(compassList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, while the view binding still references the compass view.
        viewBinding.vCompassView.recycleBitmaps()
    }

    override fun onResume() {
        super.onResume()
        // Realigns only when the compass view reports ready, again posted after layout, and
        // re-reads the unlock state on every resume.
        if (viewBinding.vCompassView.isReady) {
            val measureHelper = viewBinding.vCompassMeasureHelper
            measureHelper.post { realignCompass(measureHelper) }
        }
        unlockCompass()
    }

    override fun shouldRequestCamera(): Boolean {
        // Tells the base class this screen does not request the camera.
        return false
    }

    override fun createPermissionLauncher(): RequestPermissionLauncher? {
        // Only CompassIndexActivity supplies a launcher; any other host gets null, which
        // saveScreenshot receives as is.
        return if (_mActivity is CompassIndexActivity) {
            (_mActivity as CompassIndexActivity).permissionLauncher
        } else null
    }

}
