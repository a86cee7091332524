/*
 * Shows a compass image turned by the device's rotation sensor, with a header and a list of
 * position entries that are recomputed on every sensor reading. Sensor callbacks go to setDegree.
 * It gets the info list from the shared CompassCalculator singleton, loading it once through
 * TaskDispatcher. It reuses cached beans per identifier, fills four header fields from the first
 * four beans and swaps the beans into the RAdapter built in setupList. The compass image follows
 * the unlock state held in the view model and is reloaded in afterInit and on every resume. The
 * change button walks ARouter's navigation steps by hand, and each list item's action button
 * starts an unlock payment.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivitySmartCompassInfoBinding
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBinding
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import me.jessyan.autosize.utils.ScreenUtils
import app.core.AccountManager
import app.core.BaseItemViewBinder
import app.core.CompassCalculator
import app.core.CompassPrefs
import app.core.CompassRepository
import app.core.ImageManager
import app.core.PayCallback2
import com.alibaba.android.arouter.core.LogisticsCenter
import app.core.RouteLostHandler
import com.alibaba.android.arouter.launcher.ARouter
import app.core.saveScreenshot
import app.core.StatusBarUtils
import app.core.TaskDispatcher
import app.core.onClick
import oms.mmc.actresult.core.findLauncher
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 方位信息详情页：罗盘 + 方位信息列表（含解锁按钮）
 */
@Route(path = "/compass/smart_info")
class SmartCompassInfoActivity : BaseFastActivity<ActivitySmartCompassInfoBinding>() {

    /**
     * Holds the sensor degree and the unlock flag; loadLuopanImage writes the flag and then reads
     * it straight back.
     */
    private val viewModel by viewModels<SmartCompassViewModel>()
    /**
     * Created lazily in initSensorManager and registered as a lifecycle observer of the host
     * activity.
     */
    private var sensorManager: CompassSensorManager? = null

    /**
     * Null until setupList runs; a reading that arrives earlier skips swapData through the safe
     * call but still clears the busy flag.
     */
    private var adapter: RAdapter? = null

    /**
     * Built as a field with this activity and later handed to saveScreenshot.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)

    override fun afterInit() {
        super.afterInit()
        // Null means the unlock state is read from SettlementManager instead of being forced.
        loadLuopanImage(null)
    }

    /**
     * The compass and sensor are set up before the list, so the first readings may find no adapter
     * yet.
     */
    override fun setupViews() {
        viewBinding.vCompassChange.onClick {
            navigateToMyCompasses(it)
        }
        viewBinding.vCompassScreenshot.onClick {
            takeScreenshot(it)
        }
        initCompassView()
        setupList()
    }

    override fun createViewBinding(): ActivitySmartCompassInfoBinding {
        return ActivitySmartCompassInfoBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()

        StatusBarUtils.setupStatusBar(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up any change to the stored default picture, login or
        // unlock state made while this screen was in the background.
        loadLuopanImage(null)
    }

    /**
     * Performs the ARouter steps one by one: pretreatment, route completion, lost-route handling,
     * interceptors, then dispatchRoute. The view argument is not read.
     */
    private fun navigateToMyCompasses(view: View) {
        val hostActivity: AppCompatActivity? = activity
        val postcard = ARouter.getInstance().build("/compass/my_compasses").with(Bundle())
        if (hostActivity == null) {
            return
        }
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // A pretreatment service that returns false ends the navigation with no feedback.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(hostActivity, postcard)) {
            return
        }
        postcard.setContext(hostActivity)
        try {
            // Completion fills in the route's type, destination and extras. An unknown path throws
            // NoRouteFoundException, which goes to RouteLostHandler and then to any registered
            // DegradeService.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            RouteLostHandler.handle(hostActivity, postcard.path, postcard.group)
            ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(hostActivity, postcard)
            return
        }
        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel postcards bypass interceptors. An interceptor that continues may hand back
        // a different postcard, which is the one dispatched; a null one is dropped.
        if (!postcard.isGreenChannel && interceptorService != null) {
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(continuedPostcard: Postcard?) {
                    if (continuedPostcard != null) {
                        dispatchRoute(hostActivity, continuedPostcard)
                    }
                }

                override fun onInterrupt(exception: Throwable?) {
                    // 被拦截时不做处理
                }
            })
        } else {
            dispatchRoute(hostActivity, postcard)
        }
    }

    /**
     * 按路由类型打开目标页面或创建目标实例
     */
    private fun dispatchRoute(hostActivity: FragmentActivity, postcard: Postcard) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                // Extras, a non-zero flag set and a non-null action are copied from the postcard
                // onto the intent.
                val intent = Intent(hostActivity, postcard.destination)
                postcard.extras?.let { intent.putExtras(it) }
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                hostActivity.runOnUiThread {
                    // The transition is overridden only when both animation ids differ from -1,
                    // and it is applied before the launch.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        hostActivity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // Nothing starts when findLauncher returns null.
                    hostActivity.findLauncher()?.launch(
                        intent,
                        ActivityResultCallback<ActivityResult> { result ->
                            result.resultCode
                            result.data
                        })
                }
            }

            RouteType.PROVIDER -> {
                postcard.provider
            }

            // For these types a no-argument instance is created, and a Fragment instance also
            // receives the extras. Any reflection failure is printed and swallowed.
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                try {
                    val instance = postcard.destination.getConstructor().newInstance()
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

    private fun takeScreenshot(view: View) {
        // Saves under the name "smart_compass_screenshot" through the permission launcher; the
        // view argument is not read.
        saveScreenshot(permissionLauncher, "smart_compass_screenshot")
    }

    private fun initCompassView() {
        // With touch and scale handling off, the compass moves only through sensor readings.
        viewBinding.vCompassView.setIsNeedHandleTouchEvent(false)
        viewBinding.vCompassView.setIsNeedHandleScaleEvent(false)
        // Posted so that width and height are read after layout instead of as zero.
        viewBinding.vCompassView.post { setupLuopanSize() }
        initSensorManager()
    }

    private fun setupLuopanSize() {
        val w = viewBinding.vCompassView.width
        val h = viewBinding.vCompassView.height
        // Lays the compass out at the view's measured size, then zooms by the same factor used
        // wherever an image is loaded.
        viewBinding.vCompassView.layoutCompass(w, h, 0, h)
        viewBinding.vCompassView.zoomAndRecenter(1.2750001f)
    }

    private fun initSensorManager() {
        // The null check stops a second manager from being created, but every call still adds
        // another rotation listener.
        if (sensorManager == null) {
            sensorManager = CompassSensorManager(this).also { activity.lifecycle.addObserver(it) }
        }

        sensorManager?.addRotationListener(object : BaseCompassSensorManager.RotationListener {
            // Each reading passes the azimuth in degrees and the tilt array on to setDegree.
            override fun onRotation(azimuth: Float, x: DoubleArray) = setDegree(azimuth, x)
        })
    }

    private fun setDegree(f: Float, ds: DoubleArray) {
        // The view model and the compass rotation are updated on every reading, even when the list
        // update below is skipped.
        viewModel.setSensorDegree(f)
        viewBinding.vCompassView.setRotationWithTilt(f, ds)

        // isUpdating works as a busy flag: readings that arrive while a computation runs change
        // only the rotation, and the flag clears only after swapData.
        CompassCalculator.getInstance().let { calculator ->
            if (calculator.isUpdating()) {
                // 上一次计算尚未结束，跳过本次刷新
            } else {
                calculator.setUpdating(true)
                // While no list is cached, it is loaded asynchronously. Once stored, later
                // readings take the synchronous branch.
                if (calculator.getInfoList() == null) {
                    val limitItems = false
                    TaskDispatcher.loadInfoList { list ->
                        calculator.setInfoList(list)
                        val beanList = list.mapIndexed { index, info ->
                            if (limitItems && index > 3) {
                                return@mapIndexed null
                            }
                            // Beans are cached per info identifier and changed in place, so the
                            // adapter keeps the same objects from one reading to the next.
                            var bean = calculator.getBeanCache()[info.identifier]
                            val title = info.title
                            val itemPos = calculator.formatPosition(f, info)
                            // itemLoc uses the opposite bearing: f = 200 gives 20 and f = 90 gives
                            // 270, while f = 180 exactly gives 360.
                            val itemLoc = calculator.formatPosition(if (f > 180) f - 180 else f + 180, info)
                            // The unlock button is shown while the calculator reports that it is
                            // not unlocked.
                            val showUnlock = !calculator.isUnlocked()
                            if (bean == null) {
                                bean = SmartCompassInfoBean(title, itemPos, itemLoc, showUnlock)
                                calculator.getBeanCache()[info.identifier] = bean
                            } else {
                                bean.title = title
                                bean.itemPos = itemPos
                                bean.itemLoc = itemLoc
                                bean.showUnlockBtn = showUnlock
                            }
                            return@mapIndexed bean
                        }.filterNotNull()
                        // The header fields are taken from the first items, one ring each as in
                        // SmartCompassInfoView. With an empty list, they keep their previous text.
                        beanList.firstOrNull()?.let {
                            viewBinding.vCompassInfoPos.text =
                                CompassCalculator.getInstance().formatDirection(f, it.itemPos)
                        }
                        beanList.getOrNull(1)?.let {
                            viewBinding.vCompassInfoLoc.text = CompassCalculator.getInstance()
                                .formatDirection(f, it.itemPos)
                        }
                        beanList.getOrNull(2)?.let {
                            viewBinding.vCompassInfoGuaXiang.text = it.itemPos
                        }
                        beanList.getOrNull(3)?.let {
                            viewBinding.vCompassInfoBaGua.text = it.itemPos
                        }
                        // The adapter gets the same cached bean objects, now holding the values
                        // for this reading.
                        adapter?.swapData(beanList)
                        calculator.setUpdating(false)
                    }
                } else {
                    // This is the same mapping as the load branch, run synchronously on each
                    // reading once the list is cached. It has no item limit.
                    val ss = calculator.getInfoList()!!.mapIndexed { index, info ->
                        var bean = calculator.getBeanCache()[info.identifier]
                        val title = info.title
                        val itemPos = calculator.formatPosition(f, info)
                        val itemLoc = calculator.formatPosition(if (f > 180) f - 180 else f + 180, info)
                        val showUnlock = !calculator.isUnlocked()
                        if (bean == null) {
                            bean = SmartCompassInfoBean(title, itemPos, itemLoc, showUnlock)
                            calculator.getBeanCache()[info.identifier] = bean
                        } else {
                            bean.title = title
                            bean.itemPos = itemPos
                            bean.itemLoc = itemLoc
                            bean.showUnlockBtn = showUnlock
                        }
                        bean
                    }
                    // The header is filled the same way as in the load branch: the first two beans
                    // are formatted as directions, and the third and fourth are shown as they are.
                    ss.firstOrNull()?.let {
                        viewBinding.vCompassInfoPos.text =
                            CompassCalculator.getInstance().formatDirection(f, it.itemPos)
                    }
                    ss.getOrNull(1)?.let {
                        viewBinding.vCompassInfoLoc.text =
                            CompassCalculator.getInstance().formatDirection(f, it.itemPos)
                    }
                    ss.getOrNull(2)?.let {
                        viewBinding.vCompassInfoGuaXiang.text = it.itemPos
                    }
                    ss.getOrNull(3)?.let {
                        viewBinding.vCompassInfoBaGua.text = it.itemPos
                    }
                    adapter?.swapData(ss)
                    // The busy flag clears only after the adapter swap.
                    calculator.setUpdating(false)
                }
            }
        }

    }

    private fun setupList() {
        // The list area is set to half of the screen height minus the top bar height. For example,
        // a 2000 px screen with a 200 px bar gives 900 px.
        viewBinding.vCompassInfoL.layoutParams?.let {
            it.height = (ScreenUtils.getScreenSize(
                activity
            )[1] - viewBinding.vTopBarView.height) / 2
        }
        // With the item animator off, the swap on every sensor reading redraws rows without change
        // animations.
        viewBinding.vCompassInfoRv.itemAnimator = null
        // SmartCompassInfoBean is the only type registered, and it uses the inner binder below.
        adapter = RAdapter().apply {
            register(
                SmartCompassInfoBean::class.java,
                CompassInfoItemBinder(this@SmartCompassInfoActivity)
            )
        }
        viewBinding.vCompassInfoRv.adapter = adapter
    }

    /**
     * A non-null argument overrides the stored unlock state for the "weldano_luopan" item.
     */
    private fun loadLuopanImage(b: Boolean?) {
        // When b is null, the unlock state stored for "weldano_luopan" is used.
        viewModel.setUnlocked(b ?: SettlementManager.getInstance().isUnlocked("weldano_luopan"))
        val prefs = CompassPrefs.getInstance()
        val key = prefs.getDefaultPicture()
        // This value holds the unlock state, not whether a picture key exists.
        val hasDefaultPicture = viewModel.isUnlocked()
        if (hasDefaultPicture) {
            // When unlocked, the stored picture key is shown if it is non-empty and either is not
            // a second image or the user is logged in.
            if (key.isNotEmpty() && (!CompassRepository.getInstance().isSecondImage(key) || AccountManager.getInstance()
                    .isLogin())
            ) {
                ImageManager.getInstance().showImage(
                    activity, key
                ) {
                    applyLuopanBitmapCached(it)
                }
                return
            }
        } else {
            // When locked, a stored picture is shown only if it is a second image and the user is
            // logged in.
            if (CompassRepository.getInstance()
                    .isSecondImage(key) && AccountManager.getInstance().isLogin()
            ) {
                ImageManager.getInstance().showImage(
                    activity, key
                ) {
                    applyLuopanBitmapDefault(it)
                }
                return
            }
        }
        // Every other case falls back to the bundled drawable, with the same zoom factor as the
        // loaded images.
        viewBinding.vCompassView.setImageResource(R.drawable.fslp_high_luopan_four)
        viewBinding.vCompassView.zoomAndRecenter(1.2750001f)
    }

    /**
     * Loads the fetched bitmap with the bundled drawable as the second argument. This has the same
     * body as applyLuopanBitmapCached and differs only in which branch calls it.
     */
    private fun applyLuopanBitmapDefault(bitmap: Bitmap) {
        viewBinding.vCompassView.loadCompass(
            bitmap, R.drawable.fslp_high_luopan_four, false
        )
        viewBinding.vCompassView.zoomAndRecenter(1.2750001f)
    }

    private fun applyLuopanBitmapCached(bitmap: Bitmap) {
        viewBinding.vCompassView.loadCompass(
            bitmap, R.drawable.fslp_high_luopan_four, false
        )
        viewBinding.vCompassView.zoomAndRecenter(1.2750001f)
    }

    /**
     * Starts the unlock for "intelligent_disk_reading". Only the success callback is handled.
     */
    private fun startUnlockPayment() {
        SettlementManager.getInstance()
            .unlock(
                this,
                "intelligent_disk_reading",
                object : PayCallback2 {
                    override fun onPaySuccess(
                        payOrderModel: PayOrderModel,
                        id: String?
                    ) {
                        // The calculator is reset before the redraw. The bean values themselves
                        // change only on the next sensor reading through setDegree.
                        CompassCalculator.getInstance().reset()
                        adapter?.notifyDataSetChanged()
                    }
                })
    }

    /**
     * It is an inner class so that its clicks reach the activity's startUnlockPayment. The context
     * it stores is not read here.
     */
    private inner class CompassInfoItemBinder(private val context: Context) :
        BaseItemViewBinder<SmartCompassInfoBean, ItemSmartCompassInfoBinding>() {
        override fun getLayoutId(): Int {
            return R.layout.item_smart_compass_info
        }

        override fun bindItem(
            binding: ItemSmartCompassInfoBinding?,
            item: SmartCompassInfoBean,
            holder: RViewHolder
        ) {
            // A null binding leaves the row unbound.
            binding?.setInfo(item)
        }

        override fun onBindingCreated(binding: ItemSmartCompassInfoBinding) {
            super.onBindingCreated(binding)
            // The listener is attached once per created binding, not on each bind. Every item's
            // button starts the same payment, whatever the item.
            binding.actionButton.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(view: View) {
            startUnlockPayment()
        }
    }
}
