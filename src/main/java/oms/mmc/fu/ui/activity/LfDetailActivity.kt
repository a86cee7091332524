/*
 * Shows one amulet's detail screen: it loads the amulet through the view model, builds a
 * LingFuLayout fed by the inner FuAdapter, and turns that layout's listener callbacks and view
 * clicks into pay, wish-edit, preview and huafu flows. The parts share mutable state: detailData,
 * selectedUser and the bottom-bar views the adapter caches. getAmuletInfo replaces the data,
 * resets the selection and rebuilds the layout. refreshUi then redraws the bottom bar from
 * selectedUser. Successful payments set payCompleted and operationDone, and finishWithResult reads
 * them to decide whether to report RESULT_OK.
 */
package oms.mmc.fu.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.core.AmuletApi
import app.core.AmuletWishHelper
import com.nineoldandroids.animation.AnimatorListenerAdapter
import app.core.ApplicationRegistry
import com.nineoldandroids.animation.Animator
import app.core.ResourceUtils
import app.core.DetailUserInfoBeanHelper
import app.core.FuPrefs
import app.core.FuStatistics
import app.core.DebugConfig
import com.nineoldandroids.animation.ObjectAnimator
import app.core.DeviceInfo2
import app.core.ToastUtils
import app.core.ViewFinder
import app.core.WallpaperHelper
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fu.DaDeManager
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.databinding.FyLayoutFuDetailItemBinding
import oms.mmc.fu.highlight.AmuletGuideOperationHighLightHelper
import oms.mmc.fu.ui.dialog.AmuletEditUserInfoDialog
import oms.mmc.fu.ui.dialog.AmuletGongXiaoDialog
import oms.mmc.fu.ui.dialog.CommonConfirmDialog
import oms.mmc.fu.ui.dialog.FuImgPreviewDialog
import oms.mmc.fu.ui.dialog.ImportantConfirmDialog
import oms.mmc.fu.ui.dialog.IntroductionDialog
import oms.mmc.fu.utils.LfIntentHelper
import oms.mmc.fu.view.FyTitleView
import oms.mmc.fu.view.LingFuLayout
import oms.mmc.fu.view.SingleFuEffectView
import oms.mmc.fu.view.UnknowFuLayout
import oms.mmc.fu.viewmodel.LfDetailViewModel
import oms.mmc.widget.FontButton

/**
 * The activity is its own LingFuLayout listener and its own click listener, so every callback and
 * click lands in the methods below.
 */
class LfDetailActivity : FragmentActivity(), LingFuLayout.OnLingFuListener, View.OnClickListener {

    companion object

    // ── ViewModel ───────────────────────────────────────────────────────────
    private val viewModel: LfDetailViewModel by viewModels()

    // ── Data ────────────────────────────────────────────────────────────────
    private var detailData: AmuletDetailDataBean? = null
    /**
     * The user record under the layout's centered item. It is null while no item is centered or
     * when the amulet has no users, and refreshUi then shows the qingfu state.
     */
    private var selectedUser: AmuletDetailUserInfoBean? = null
    /**
     * Set both by a pay callback and by a successful huafu return; finishWithResult reads it.
     */
    private var payCompleted: Boolean = false
    /**
     * Set only by markPaidAndNotify, and passed to payHandler.canPay when back is pressed.
     */
    private var operationDone: Boolean = false
    /**
     * When true, package item binding also calls the pack layout's bindData. Both requestQingFu
     * and setShowing set it.
     */
    private var playPackageAnim: Boolean = false
    /**
     * The last non-negative centered index, or -1 if no item has been centered yet.
     * onCentreChanged reads it when the center is lost.
     */
    private var selectedPos: Int = -1

    // ── Cached views ────────────────────────────────────────────────────────
    private var fuLayout: LingFuLayout? = null
    /**
     * Set by FuAdapter.getTopView; bindDetailToViews writes the title into it.
     */
    private var titleView: FyTitleView? = null
    /**
     * This and the two fields below are filled by FuAdapter.getBottomView; until then every use is
     * a no-op through safe calls.
     */
    private var statusImage: ImageView? = null
    private var buyNumText: TextView? = null
    /**
     * Filled by FuAdapter.getEndView; it anchors the initial guide.
     */
    private var endButton: FontButton? = null
    private var badgeImage: ImageView? = null
    // The words over the two buttons' placeholder art: the step the button takes, and 化符 with its badge.
    private var statusWord: TextView? = null
    private var badgeWord: View? = null

    // ── Guide helper ────────────────────────────────────────────────────────
    private var guideHelper: AmuletGuideOperationHighLightHelper? = null

    // ── Permission launcher ─────────────────────────────────────────────────
    private val permissionLauncher = RequestPermissionLauncher(this)

    // ── Intent parameters ───────────────────────────────────────────────────
    private var originSource = 0
    /**
     * A pending step taken after the open animation: 1 scrolls to the end view, 2 scrolls to the
     * user matching userListId. Any other value does nothing.
     */
    private var operationType: Int = -1
    private var amuletId: String = ""
    private var userListId: String = ""

    // ── Lifecycle ───────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fy_activity_fu)
        // Extras must be read first because getAmuletInfo needs amuletId.
        readIntentExtras()
        // The guide helper must exist before the data arrives, because the slide-in animation's
        // end callback uses it.
        initGuideHelper()
        getAmuletInfo()
    }

    override fun onPause() {
        super.onPause()
        // Stops the layout's flow animation while the screen is not in the foreground.
        fuLayout?.stopFlow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The introduction dialog shows on the first focus gain while this stored flag is true.
        // Clearing the flag stops later focus gains from showing it again.
        if (hasFocus && FuPrefs.getBoolean(this, "2017")) {
            showIntroductionDialog()
            FuPrefs.putBoolean(this, "2017", false)
        }
    }

    // ── LingFuLayout.OnLingFuListener ────────────────────────────────────────

    override fun onLightOpen(pos: Int) {
        // Runs when the kaiguang animation started by requestKaiGuang finishes. It drops the
        // keep-screen-on flag that the pay callback set, then points the kaiguang guide at the
        // status button.
        DeviceInfo2.onEvent(ApplicationRegistry.getInstance().getContext(), "dade_details_kaiguang_pay")
        DebugConfig.log("已开光")
        refreshUi()
        runOnUiThread {
            allowScreenOff()
            guideHelper?.attachAnchor(statusImage)
            guideHelper?.showKaiGuangGuide(selectedUser)
        }
    }

    override fun onCenterTap() {
        // A tap on the center previews the amulet's main image; showFuPreviewDialog does nothing
        // when no user is selected.
        showFuPreviewDialog(detailData?.image)
    }

    override fun onItemSelected(pos: Int) {
        DebugConfig.log("centreChanged. pos= $pos")
        // The selection change is applied on the UI thread, where onCentreChanged updates
        // selectedUser and the bottom bar.
        runOnUiThread { onCentreChanged(pos) }
    }

    override fun onScrollToItemEnd() {
        // For operation type 2, reaching the target item clicks the status button once. The type
        // is then reset to -1 so later scrolls do not click it again.
        if (operationType == 2) {
            statusImage?.performClick()
            operationType = -1
        }
    }

    override fun onScrollToLastEnd() {
        // Reached after handlePendingOperation scrolls to the last item for operation type 1.
        // endButton is only set once getEndView has run.
        guideHelper?.attachAnchor(endButton)
        guideHelper?.showInitialGuide()
    }

    override fun setAnimating(isAnimating: Boolean) {
    }

    override fun setShowing(isShowing: Boolean) {
        runOnUiThread {
            // Keeps the bottom bar hidden, and records whether the package is showing so item
            // binding knows whether to play the pack animation.
            fuLayout?.setBottomVisible(false, !isShowing)
            playPackageAnim = isShowing
        }
    }

    override fun onSwipe() {
        // The jiachi guide shows on a swipe only when a user is centered.
        selectedUser?.let { user ->
            guideHelper?.attachAnchor(statusImage)
            guideHelper?.showJiaChiGuide(user)
        }
    }

    override fun onBackPressed() {
        // A pay handler that returns true consumes the back press. A null handler or a false
        // result falls through to closeOverlays, and super is not called, so the activity closes
        // through onReset and finishWithResult.
        val handled = DaDeManager.instance.config.payHandler?.canPay(this, operationDone)
        if (handled == true) return
        closeOverlays()
    }

    override fun onClick(v: View?) {
        // Routes clicks by view id. The top label text and image open the wish editor only while
        // the layout is interactive.
        when (v?.id) {
            R.id.fy_fu_operation_item_bottom_status_image -> handleClickFuOperation()
            R.id.fy_fu_item_end_btn -> requestQingFu()
            R.id.huafu -> startHuaFu()
            R.id.fy_fu_item_top_text, R.id.fy_fu_item_top_image -> {
                if (canOperateFu()) showUserInfoEditDialog()
            }
            R.id.fy_top_back_image -> onBackPressed()
            R.id.fy_top_menu_image -> showIntroductionDialog()
        }
    }

    override fun onReset() {
        // The layout signals a reset here, and that closes the screen with the pay result.
        finishWithResult()
    }

    override fun onBless(pos: Int) {
        DebugConfig.log("已加持")
        // Runs when the blessing animation started by requestJiaChi finishes. Like onLightOpen, it
        // refreshes the bar and lets the screen turn off again.
        DeviceInfo2.onEvent(ApplicationRegistry.getInstance().getContext(), "dade_details_jiachi_pay")
        refreshUi()
        runOnUiThread { allowScreenOff() }
    }

    override fun onExpiredClick() {
        // Ignored unless the layout is interactive. A user still in qingfu status is offered
        // kaiguang, and any other user is offered jiachi.
        val canOp = fuLayout?.isInteractive
        if (canOp != true) return
        selectedUser?.let { user ->
            if (user.isQingFuStatus()) requestKaiGuang() else requestJiaChi()
        }
    }

    override fun onDotChanged(toPos: Int) {
        // The purchase count stays hidden once the dots change. The wish editor opens after 4500
        // ms for package amulets and after 200 ms otherwise.
        buyNumText?.visibility = View.GONE
        refreshUi()
        val isPack = detailData?.isPackageAmulet() == true
        val delay = if (isPack) 4500.toLong() else 200.toLong()
        fuLayout?.postDelayed({ showUserInfoEditDialog() }, delay)
    }

    // ── FuAdapter ────────────────────────────────────────────────────────────

    /**
     * Inner class that bridges [LingFuLayout] rendering to the amulet data.
     * Uses the Activity as outer context for view inflation and UI access.
     */
    inner class FuAdapter : LingFuLayout.Adapter<AmuletDetailUserInfoBean>() {

        /**
         * One page per amulet user; a null data object or null list gives 0 pages.
         */
        override fun getCount(): Int {
            return detailData?.amuletUsers?.size ?: 0
        }

        override fun getItemView(position: Int, recycledView: View?, parent: ViewGroup?): View {
            DebugConfig.log("[fuadapter] getView. pos= $position")
            val rootView = layoutInflater.inflate(
                R.layout.fy_layout_fu_detail_item, parent, false
            )
            val binding = FyLayoutFuDetailItemBinding.bind(rootView)
            // bindFuDetailItem picks the single or the package view and, for packages, builds one
            // child view per pack image.
            bindFuDetailItem(binding)
            return rootView
        }

        override fun getHeaderView(parent: ViewGroup): View {
            val header = layoutInflater.inflate(
                R.layout.fy_layout_fu_item_toplabel, null
            )
            // The header's text and image both route to onClick, which opens the wish editor when
            // the layout is interactive.
            ViewFinder.findAndSetClick<TextView>(header, R.id.fy_fu_item_top_text, this@LfDetailActivity)
            ViewFinder.findAndSetClick<ImageView>(header, R.id.fy_fu_item_top_image, this@LfDetailActivity)
            return header
        }

        override fun updateItem(
            position: Int,
            contentView: View,
            topLabelView: View,
            index: Int,
            isAutoScrolled: Boolean
        ) {
            // Returns null when the position is outside the user list.
            val userInfo: AmuletDetailUserInfoBean? = getUserAt(position)
            DetailUserInfoBeanHelper.ifBothNotNull(detailData, userInfo) { detail, user ->
                val binding = FyLayoutFuDetailItemBinding.bind(contentView)
                if (detail.isPackageAmulet()) {
                    val group = detail.pack
                    val packLayout: UnknowFuLayout
                    // The five-image layout is used when the pack has exactly 5 entries. Any other
                    // size, or a null pack, uses the four-image layout.
                    if (group != null && group.size == 5) {
                        packLayout = binding.FuDetailItemFivePackage
                    } else {
                        packLayout = binding.FuDetailItemFourPackage
                    }
                    packLayout.setAmuletUserInfo(user)
                    // Clearing clickEnabled after bindData stops later updateItem passes from
                    // running bindData again on this layout.
                    if (playPackageAnim && packLayout.clickEnabled) {
                        packLayout.bindData()
                        packLayout.clickEnabled = false
                    }
                } else {
                    binding.FuDetailItemSingle.bindUserInfo(user, true)
                }
                // Every item update also redraws the bottom bar, keeping it in step with
                // selectedUser.
                refreshUi()
                // Update top label
                val topText = topLabelView.findViewById<TextView>(R.id.fy_fu_item_top_text)
                val topImage = topLabelView.findViewById<ImageView>(R.id.fy_fu_item_top_image)
                val prefix = ResourceUtils.getString(R.string.fy_fu_qianming_title)
                // Once wish info is submitted, the label reads the title prefix plus wishName and
                // the prompt image is hidden. Before that, only the prefix shows, together with
                // the image.
                if (user.isAlreadySubmitUserInfo()) {
                    topText?.text = "$prefix${user.wishName}"
                    topImage?.visibility = View.GONE
                } else {
                    topText?.text = prefix
                    topImage?.visibility = View.VISIBLE
                }
            }
        }

        override fun getBottomView(): View {
            val bottomView = layoutInflater.inflate(
                R.layout.fy_layout_fu_item_bottom, null
            )
            // Both the status button and the huafu badge are wired to onClick. They are cached
            // here so refreshUi and the guide helper can reach them.
            statusImage = ViewFinder.findAndSetClick(
                bottomView, R.id.fy_fu_operation_item_bottom_status_image,
                this@LfDetailActivity
            )
            badgeImage = ViewFinder.findAndSetClick(
                bottomView, R.id.huafu,
                this@LfDetailActivity
            )
            buyNumText = bottomView.findViewById(R.id.fy_fu_qing_number)
            statusWord = bottomView.findViewById(R.id.fy_fu_operation_item_bottom_status_word)
            badgeWord = bottomView.findViewById(R.id.fy_fu_huafu_word)
            return bottomView
        }

        override fun getEndView(): View {
            DebugConfig.log("[fuadapter] getEndView")
            val endView = layoutInflater.inflate(
                R.layout.fy_layout_fu_item_end, null
            )
            // Cached so onScrollToLastEnd can anchor the initial guide on it.
            endButton = ViewFinder.findAndSetClick(
                endView, R.id.fy_fu_item_end_btn,
                this@LfDetailActivity
            )
            return endView
        }

        override fun getTopView(parent: ViewGroup): View {
            // A new title view is created on each call and cached for bindDetailToViews. Its left
            // area, left view and right view all send clicks to onClick, where they are matched by
            // id.
            val topTitle = FyTitleView(this@LfDetailActivity)
            topTitle.topLeftLayout.setOnClickListener(this@LfDetailActivity)
            topTitle.topLeftView.setOnClickListener(this@LfDetailActivity)
            topTitle.topRightView.setOnClickListener(this@LfDetailActivity)
            titleView = topTitle
            return topTitle
        }

        fun getUserAt(index: Int): AmuletDetailUserInfoBean? {
            return detailData?.amuletUsers?.getOrNull(index)
        }

     }

    /**
     * Shows the preview dialog for the given image of the current user's amulet.
     */
    private fun showFuPreviewDialog(imageUrl: String?) {
        // Without a selected user there is nothing to preview. A bitmap saved from the dialog goes
        // through the storage permission check and is then set as the wallpaper.
        val user = selectedUser ?: return
        FuImgPreviewDialog(this, imageUrl, user) { bitmap ->
            checkPermissionAndSaveFuZhou(bitmap)

        }.toggle()

    }

    /**
     * Fetches amulet detail data from the API and populates the view state.
     */
    private fun getAmuletInfo() {
        // This runs at startup, after a successful huafu and after a wish is submitted. Each time
        // it replaces detailData, selects the first user (null if the list is empty or missing),
        // rebuilds the layout and rebinds the views.
        viewModel.getAmuletDetailInfo(amuletId) { detailData ->
            this.detailData = detailData
            selectedUser = null
            if (detailData != null) {
                selectedUser = detailData.amuletUsers?.getOrNull(0)
            }

            // The layout has to be rebuilt before binding, because bindDetailToViews configures
            // fuLayout and starts its slide-in animation.
            setupFuLayout()

            // Update UI
            bindDetailToViews()
        }
    }

    private fun allowScreenOff() {
        // Reverses keepScreenOn once a kaiguang or jiachi animation has finished.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun checkPermissionAndSaveFuZhou(bitmap: Bitmap) {
        val permission: String
        // On API 33 and above the request is for READ_MEDIA_IMAGES; below that it is for
        // WRITE_EXTERNAL_STORAGE. The wallpaper is set only in the grant callback.
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        permissionLauncher.requestPermission(permission, {
            WallpaperHelper.setWallpaper(this@LfDetailActivity, bitmap)
        })
    }

    /**
     * Handles a click on the operation button: requests qingfu, kaiguang or jiachi
     * depending on the selected user's state, asking for confirmation first when
     * jiachi is still active.
     */
    private fun handleClickFuOperation() {
        // States are checked in order: qingfu leads to kaiguang, and kaiguang leads to jiachi. An
        // unexpired jiachi asks for confirmation before paying again. A missing user, or one in
        // none of the three states, is sent to qingfu.
        if (canOperateFu().not()) return
        val user = selectedUser
        if (user != null) {
            if (user.isQingFuStatus()) {
                requestKaiGuang()
            } else if (user.isKaiGuangStatus()) {
                requestJiaChi()
            } else if (user.isJiaChiStatus()) {
                // An expired jiachi renews right away, without the confirmation dialog.
                if (user.isExpired()) {
                    requestJiaChi()
                } else {
                    val content = resources.getString(R.string.jiachiTip2)
                    val textCancel = resources.getString(R.string.huafuBtn3)
                    val textDetermine = resources.getString(R.string.huafuBtn4)
                    CommonConfirmDialog(this,"", content, textCancel, textDetermine, {
                        requestJiaChi()
                    }).toggle()
                }
            } else {
                requestQingFu()
            }
        } else {
            requestQingFu()
        }
    }

    private fun goHuaFu() {
        val user = selectedUser
        if (user != null) {
            // Opens huafu for the user's amuletId and listId. On RESULT_OK it sets payCompleted,
            // but not operationDone, and reloads the data.
            LfIntentHelper.INSTANCE.goLfHuaFu(
                this@LfDetailActivity,
                user.amuletId,
                user.listId
            ) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    payCompleted = true
                    getAmuletInfo()
                }
            }
        }
    }

    /**
     * Requests jiachi (加持) for the selected user.
     */
    private fun requestJiaChi() {
        // The pay callback replaces the selected user with the returned record and keeps the
        // screen on. onBless clears that flag when the blessing animation ends.
        viewModel.payForJiachi(this, detailData, selectedUser) { updatedUser ->
            selectedUser = updatedUser
            markPaidAndNotify()
            keepScreenOn()
            fuLayout?.startBlessing()
        }
    }

    /**
     * Requests kaiguang (开光) for the selected user.
     */
    private fun requestKaiGuang() {
        // Same flow as jiachi, but it starts the lighting animation, whose end arrives in
        // onLightOpen.
        viewModel.payForKaiguang(this, detailData, selectedUser) { updatedUser ->
            selectedUser = updatedUser
            markPaidAndNotify()
            keepScreenOn()
            fuLayout?.startLighting()
        }
    }

    /**
     * Sets both result flags and passes the updated user to the configured pay handler, if there
     * is one.
     */
    private fun markPaidAndNotify() {
        operationDone = true
        payCompleted = true
        selectedUser?.let {
            DaDeManager.instance.config.payHandler?.onUserInfoLoaded(it)
        }
    }

    /**
     * Requests qingfu for the current amulet.
     */
    private fun requestQingFu() {
        // For package amulets, playPackageAnim is set so that item binding plays the pack
        // animation. With more than one record, for example 2, the current item is also re-bound;
        // with 0 or 1 it is not.
        viewModel.payForQingfu(this, detailData) { updatedUser ->
            selectedUser = updatedUser
            markPaidAndNotify()
            if (detailData?.isPackageAmulet() == true) {
                playPackageAnim = true
            }
            fuLayout?.startSummon()
            val recordCount = detailData?.getUserFuRecordCount() ?: 0
            if (recordCount > 1) {
                fuLayout?.refreshCurrentItem()
            }
        }
    }

    /**
     * Updates the operation button icon/badge to reflect the current user state.
     */
    private fun refreshUi() {
        // Posted to the UI thread because it is called from layout callbacks and pay results as
        // well. Kaiguang or jiachi status shows the jia icon and text; other states show kai. For
        // example, a kaiguang user sees jia, matching the jiachi that a click then requests. With
        // no user, the qing icon shows and the huafu badge is hidden.
        runOnUiThread {
            val user = selectedUser
            if (user != null) {
                val statusIcon: Int
                if (user.isJiaChiStatus() || user.isKaiGuangStatus()) {
                    statusIcon = R.drawable.fy_lingfu_jia
                } else {
                    statusIcon = R.drawable.fy_lingfu_kai
                }
                statusImage?.setImageResource(statusIcon)
                statusWord?.setText(if (statusIcon == R.drawable.fy_lingfu_jia) R.string.fy_my_lingfu_jia_now else R.string.fy_my_lingfu_kai_now)
                fuLayout?.setIsExpired(user.isExpired())
                badgeImage?.visibility = View.VISIBLE
                badgeWord?.visibility = View.VISIBLE
            } else {
                statusImage?.setImageResource(R.drawable.fy_lingfu_qing)
                statusWord?.setText(R.string.fy_fu_qing_now)
                badgeImage?.visibility = View.GONE
                badgeWord?.visibility = View.GONE
                fuLayout?.setIsExpired(false)
            }
        }
    }

    /**
     * Binds API data to all UI components.
     */
    private fun bindDetailToViews() {
        // Long press is turned off for package amulets. The purchase count shows only while there
        // is no qingfu record, with buyNum passed to the format string as text. refreshUi runs
        // even when there is no data.
        detailData?.let { detail ->
            titleView?.setupTopTitleText(detail.name)
            fuLayout?.setTeShuFuTipText(detail.effectShort)
            fuLayout?.isLongPressEnabled = detail.isPackageAmulet().not()
            if (detail.isHasQingFuRecord().not()) {
                buyNumText?.visibility = View.VISIBLE
                buyNumText?.text = String.format(getString(R.string.fy_fu_buy_number), detail.buyNum.toString())
            } else {
                buyNumText?.visibility = View.GONE
            }
            startSlideInAnimation()
        }
        refreshUi()
    }

    private fun startHuaFu() {
        // Ignored unless the layout is interactive. After the huafu tip is confirmed, a user with
        // submitted wish info goes straight to huafu. Otherwise the user chooses between editing
        // the info first and continuing to huafu.
        if (canOperateFu().not()) return
        FuStatistics.onHuaFuClick(applicationContext)
        ImportantConfirmDialog.showHuafuTips(this, {
            val user = selectedUser
            if (user?.isAlreadySubmitUserInfo() == true) {
                goHuaFu()
            } else {
                ImportantConfirmDialog.showWishInfoConfirm(this,
                    { showUserInfoEditDialog() },
                    { goHuaFu() }
                )
            }
        }, {})
    }

    private fun setupFuLayout() {
        val container = ViewFinder.find<FrameLayout>(
            this, R.id.fy_fu_operation
        )
        // Clearing the container makes a reload replace the old layout instead of stacking a
        // second one.
        container.removeAllViews()
        val layout = LingFuLayout(this)
        this.fuLayout = layout
        // The adapter and listener are attached before init() runs.
        layout.setAdapter(FuAdapter())
        layout.setOnLingFuListener(this)
        layout.init()
        layout.setBottomVisible(true, true)
        // The effect image opens the gongxiao dialog, which needs detailData.
        layout.effectImage.setOnClickListener {
            FuStatistics.onGongXiaoClick(applicationContext)
            showGongXiaoDialog()
        }
        container.addView(layout)
    }

    /**
     * Binds a single FU detail item view (single amulet image or package layout).
     */
    private fun bindFuDetailItem(detailItemBinding: FyLayoutFuDetailItemBinding) {
        // With no data, the inflated item is left as it is.
        val detail = detailData ?: return
        if (detail.isPackageAmulet()) {
            detailItemBinding.FuDetailItemSingle.visibility = View.GONE
            detailItemBinding.FuDetailItemPackage.visibility = View.VISIBLE
            val group = detail.pack
            if (group != null) {
                val packLayout: UnknowFuLayout
                if (group.size == 5) {
                    detailItemBinding.FuDetailItemFivePackage.visibility = View.VISIBLE
                    detailItemBinding.FuDetailItemFourPackage.visibility = View.GONE
                    packLayout = detailItemBinding.FuDetailItemFivePackage
                } else {
                    detailItemBinding.FuDetailItemFivePackage.visibility = View.GONE
                    detailItemBinding.FuDetailItemFourPackage.visibility = View.VISIBLE
                    packLayout = detailItemBinding.FuDetailItemFourPackage
                }
                // The pack layout is cleared before one SingleFuEffectView is added per pack
                // entry, so a 5-entry pack gets exactly five children even when the item is bound
                // again.
                packLayout.removeAllViews()
                val count = group.size
                for (i in 0 until count) {
                    packLayout.addView(
                        SingleFuEffectView(this), ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                packLayout.setupFuImages(detail.getPackImageUrls())
                packLayout.currentIndex = 1
                // Tapping a pack image previews the image at that index, still subject to a user
                // being selected.
                packLayout.setFuLayoutCkickListener { _, index ->
                    showFuPreviewDialog(detail.getPackageIndexImageUrl(index))
                }
                // Views are initialised after 1000 ms. When the pack animation is wanted, bindData
                // follows at 2500 ms, 1500 ms after init.
                packLayout.postDelayed({ packLayout.initViews() }, 1000)
                if (playPackageAnim) {
                    packLayout.postDelayed({ packLayout.bindData() }, 2500)
                }
            }
        } else {
            detailItemBinding.FuDetailItemSingle.visibility = View.VISIBLE
            detailItemBinding.FuDetailItemPackage.visibility = View.GONE
            detailItemBinding.FuDetailItemSingle.setFuImage(detail.image)
        }
    }

    private fun showGongXiaoDialog() {
        val detail = detailData ?: return
        AmuletGongXiaoDialog(this,detail.name, detail.effect).toggle()
    }

    private fun showUserInfoEditDialog() {
        // The wish editor is prefilled from the current detail and user. The submitted wish is
        // sent under the selected user's listId. On success the data is reloaded and the current
        // item refreshed; on failure the returned message is shown.
        val wishInfo = AmuletWishHelper.createWishData(detailData, selectedUser)
        AmuletEditUserInfoDialog(this, wishInfo) { wishBean ->
            val listId = selectedUser?.listId.orEmpty()
            val openShow = AmuletWishHelper.getOpenShow(wishBean)
            AmuletApi.instance.submitWish(listId, wishBean.wishName,
                wishBean.wishAddress, wishBean.wishBirthday, wishBean.wishContent, openShow
            ) { isSuccess, msg ->
                if (isSuccess) {
                    val dec =
                        resources.getString(R.string.fy_edit_user_info_dialog_wish_commit_success)
                    ToastUtils.show(this@LfDetailActivity, dec)
                    // 信息编辑完成，刷新用户数据
                    getAmuletInfo()
                    fuLayout?.refreshCurrentItem()
                } else {
                    ToastUtils.show(this@LfDetailActivity, msg)
                }
            }
        }.toggle()
    }

    /**
     * Slides the fu layout in from below once it is laid out, then plays its open animation.
     */
    private fun startSlideInAnimation() {
        // The animation waits for the first global layout so that the layout's height is known.
        // The listener removes itself, so it runs only once.
        fuLayout?.let { layout ->
            layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Slides from one full height below, for example 1200 px, up to 0 over 1000
                    // ms. The repeated 0f holds the final position. The open animation then
                    // follows, and after it the dots, the jiachi guide and any pending intent
                    // operation.
                    val animator = ObjectAnimator.ofFloat(
                        layout, "translationY", layout.height.toFloat(), 0f, 0f
                    ).setDuration(1000L)
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            layout.startOpenAnim(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    fuLayout?.updateDots()
                                    guideHelper?.attachAnchor(statusImage)
                                    guideHelper?.showJiaChiGuide(selectedUser)
                                    handlePendingOperation()
                                }
                            })
                        }
                    })
                    animator.start()
                }
            })
        }
    }

    /**
     * Called when the view-pager center changes to a new page.
     */
    private fun onCentreChanged(itemIndex: Int) {
        // -1 means no item is centered. The bottom bar's first flag is true only if some item had
        // been centered before. Otherwise the index is stored, its user is selected and the bottom
        // bar is hidden.
        if (-1 == itemIndex) {
            selectedUser = null
            fuLayout?.setBottomVisible(-1 != selectedPos || false, true)
        } else {
            selectedPos = itemIndex
            selectedUser = detailData?.amuletUsers?.getOrNull(itemIndex)
            fuLayout?.setBottomVisible(false, false)
        }
        refreshUi()
    }

    private fun readIntentExtras() {
        amuletId = intent.getStringExtra("extra_amulet_id") ?: ""
        originSource = intent.getIntExtra("extra_go_detail_origin_source", 1)

        operationType = intent.getIntExtra("extra_go_detail_operation_type", -1)
        // The target user's listId is read only when the screen is opened with source 2.
        if (originSource == 2) {
            userListId = intent.getStringExtra("extra_user_list_id") ?: ""
        }
    }

    private fun initGuideHelper() {
        val helper = AmuletGuideOperationHighLightHelper(this)
        guideHelper = helper
        lifecycle.addObserver(helper)
    }

    private fun handlePendingOperation() {
        // Runs after the open animation. Type 1 scrolls to the end view, which then fires
        // onScrollToLastEnd. For type 2, the last user whose listId matches is the target. At
        // index 0 the layout is already there, so onScrollToItemEnd is called directly; a larger
        // index scrolls first; no match does nothing.
        when (operationType) {
            1 -> {
                fuLayout?.scrollToLast()
            }
            2 -> {
                if (userListId.isNotEmpty()) {
                    var pos = -1
                    detailData?.amuletUsers?.forEachIndexed { index, user ->
                        if (userListId == user.listId) {
                            pos = index
                        }
                    }
                    if (pos > 0) {
                        fuLayout?.scrollToPosition(pos)
                    } else if (pos == 0) {
                        onScrollToItemEnd()
                    }
                }
            }
        }
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun canOperateFu():Boolean {
        // A null layout counts as not interactive, so operations are refused before the data has
        // loaded.
        return fuLayout?.isInteractive == true
    }

    private fun closeOverlays() {
        // Hides any guide highlight. The bottom bar is restored and the restore animation played
        // only while the layout is interactive.
        fuLayout?.let { layout ->
            guideHelper?.hideHighLight()
            if (layout.isInteractive) {
                layout.setBottomVisible(true, true)
                layout.startRestoreAnimation()
            }
        }
    }

    private fun showIntroductionDialog() {
        IntroductionDialog.showDialog(this, 0, null)
    }

    private fun finishWithResult() {
        // RESULT_OK is set only if a payment or a huafu succeeded on this screen; otherwise the
        // default result is left.
        if (payCompleted || operationDone) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
