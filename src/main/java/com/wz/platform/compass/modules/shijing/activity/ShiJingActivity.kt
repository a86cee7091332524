/*
 * Drives a direction-analysis screen. Azimuth readings arrive through the CompassSensorHost
 * callbacks. BaZhaiCalculator maps each one to a direction, and to the FangWei that direction has
 * for the BaZhai derived from the intent bearing. The result picks the sector image, the rating
 * badge and the detail requests. Two ZhaiZhuApi requests fill the tag row, the pay service map and
 * the eight-room grid, and a loading flag keeps grid requests from overlapping. Two tabs, fit
 * layout and compass style, switch through onClick, and SettlementManager unlock checks decide
 * which panel or mini program page is shown.
 */
package com.wz.platform.compass.modules.shijing.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AngleSector
import app.core.BaZhaiCalculator
import app.core.ZhaiZhuApi
import app.core.CompassRepository
import app.core.CompassSensorHost
import app.core.ResourceUtils
import app.core.ExtraTagUtils
import app.core.ImageManager
import app.core.InsetsUtils
import app.core.EncryptedJsonCallback
import app.core.PayCallback2
import app.core.StatusBarUtils
import app.core.ThreadUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.util.MiniProgramLauncher
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.common.view.CompassView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.common.algorithm.CommonData.BaZhai
import com.wz.platform.compass.common.algorithm.CommonData.FangWei
import com.wz.platform.compass.databinding.ActivityShijingBinding
import com.wz.platform.compass.modules.shijing.adapter.JiajvBazhaiRecAdapter
import com.wz.platform.compass.modules.shijing.adapter.JiajvYiJiBujuAdapter
import com.wz.platform.compass.modules.shijing.adapter.ShiJingCompassViewBinder
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData
import com.wz.platform.compass.ui.dialog.ShiJingGuideDialog
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.pay.user.SettlementManager
import java.util.Locale
import me.jessyan.autosize.utils.AutoSizeUtils
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import com.wz.platform.base.R as BaseR
import com.lzy.okgo.model.Response

/**
 * Registered under this route; callers must pass a non-zero "extra_tag", or setupViews finishes
 * the activity.
 */
@Route(path = "/compass/shijing_analysis")
class ShiJingActivity : BaseFastActivity<ActivityShijingBinding>(), View.OnClickListener,
    JiajvBazhaiRecAdapter.OnItemClickListener, CompassSensorHost {

    /**
     * Static tables shared by every instance; the image arrays take zero-based indexes made from
     * one-based direction or FangWei values.
     */
    companion object {
        /**
         * Indexed by FangWei value minus one when detailMode is 5, so its order must follow
         * FangWei numbering.
         */
        private val noneImages = intArrayOf(
            R.drawable.fslp_img_shengqi_none, R.drawable.fslp_img_tianyi_none,
            R.drawable.fslp_img_yannian_none, R.drawable.fslp_img_fuwei_none,
            R.drawable.fslp_img_jueming_none, R.drawable.fslp_img_wugui_none,
            R.drawable.fslp_img_liusha_none, R.drawable.fslp_img_huohai_none
        )
        /**
         * Used when the "is2005" extra is 2017; indexed by direction value minus one.
         */
        private val images2017 = intArrayOf(
            R.drawable.fslp_img_shengzhi, R.drawable.fslp_img_wenchang,
            R.drawable.fslp_img_caiwei, R.drawable.fslp_img_xiqing,
            R.drawable.fslp_img_dabing, R.drawable.fslp_img_pohao,
            R.drawable.fslp_img_pocai, R.drawable.fslp_img_xiaobing
        )
        /**
         * Used when the year is 2018, with the same indexing as images2017.
         */
        private val images2018 = intArrayOf(
            R.drawable.fslp_img_dabing, R.drawable.fslp_img_pohao,
            R.drawable.fslp_img_pocai, R.drawable.fslp_img_caiwei,
            R.drawable.fslp_img_wenchang, R.drawable.fslp_img_shengzhi,
            R.drawable.fslp_img_xiaobing, R.drawable.fslp_img_taohua
        )
        /**
         * Used for 2019 and for every other year, including the default when the extra is absent.
         */
        private val images2019 = intArrayOf(
            R.drawable.fslp_img_wenchang, R.drawable.fslp_img_xiaobing,
            R.drawable.fslp_img_shengzhi, R.drawable.fslp_img_pocai,
            R.drawable.fslp_img_pohao, R.drawable.fslp_img_dabing,
            R.drawable.fslp_img_taohua, R.drawable.fslp_img_xiqing
        )
        /**
         * Keyed by drawable id from noneImages; each value has three comma-separated fields, and
         * updateFangWeiView reads field 0 for the rating and field 1 for the imageType label.
         */
        private val fangWeiInfo = HashMap<Int, String>()
        /**
         * Maps localized direction names to the English keys sent by loadBaZhaiDetail; living in
         * the companion, it outlasts the activity, and each fill overwrites the same keys.
         */
        private val directionKeys = HashMap<String, String>()

        /**
         * Runs once, when the class is first used; only noneImages drawables get entries, so
         * lookups with year images return null.
         */
        init {
            fangWeiInfo[R.drawable.fslp_img_fuwei_none] = "伏位,吉,财位"
            fangWeiInfo[R.drawable.fslp_img_shengqi_none] = "生气,吉,文昌"
            fangWeiInfo[R.drawable.fslp_img_jueming_none] = "绝命,凶,破财"
            fangWeiInfo[R.drawable.fslp_img_tianyi_none] = "天医,吉,健康"
            fangWeiInfo[R.drawable.fslp_img_yannian_none] = "延年,吉,桃花"
            fangWeiInfo[R.drawable.fslp_img_huohai_none] = "祸害,凶,祸害"
            fangWeiInfo[R.drawable.fslp_img_wugui_none] = "五鬼,凶,小人"
            fangWeiInfo[R.drawable.fslp_img_liusha_none] = "六煞,凶,婚变"
        }
    }

    /**
     * Launch options from "extra_tag", decoded by ExtraTagUtils into a FangWei type and a detail
     * mode; zero ends the activity.
     */
    private var extraTag = 0
    /**
     * True when the FangWei type is 1, so the target fangWei came in the intent and the sector
     * image shows only while pointing at it.
     */
    private var isTypeOne = false
    /**
     * Bearing from "extra_data"; the source of baZhai and period.
     */
    private var degree = 0f
    /**
     * Selects which image array updateFangWeiView uses.
     */
    private var year = 0
    /**
     * Derived once from the intent bearing and combined with each reading's direction to get a
     * FangWei.
     */
    private var baZhai: BaZhai? = null
    /**
     * Target FangWei in type-1 mode; null otherwise, which turns off the hide/show check in
     * onDegreeChanged.
     */
    private var fangWei: FangWei? = null
    private var currentDegree = 0f
    private var yiJiAdapter: JiajvYiJiBujuAdapter? = null
    private var compassAdapter: RAdapter? = null
    /**
     * Direction names indexed by direction value minus one; loaded from resources in setupViews.
     */
    private lateinit var fangWeiNames1: Array<String>
    /**
     * Indexed by AngleSector.sectorFromAngle minus one.
     */
    private lateinit var fangWeiNames2: Array<String>
    /**
     * This and the next two texts are set by updateFangWeiView and forwarded by openCompassIntent;
     * they stay null until the first reading.
     */
    private var yiJiText: String? = null
    private var fangWeiDetail: String? = null
    private var fangXiangName: String? = null
    private var sensorManager: CompassSensorManager? = null
    /**
     * Maps FangWei names to pay services from the detail response; entries are overwritten, never
     * removed here.
     */
    private val payServiceMap = HashMap<String, String>()
    /**
     * Replaced in setupViews from the intent bearing; sent as-is to loadBaZhaiDetail and
     * lowercased in loadDetailData.
     */
    private var period = "nonth"
    /**
     * Last fangWeiInfo entry seen; the empty string means no detail has been loaded yet, and a
     * change of entry triggers a reload.
     */
    private var lastKeyword: String? = ""
    /**
     * Eight "label,key,text,icon" rows, rebuilt for the room grid on each successful detail
     * response.
     */
    private val changJingItems = ArrayList<String>()

    /**
     * Set while a loadDetailData request is outstanding; written both by updateFangWeiView and by
     * the request callbacks.
     */
    @Volatile
    private var loading = false
    /**
     * "1" for the compass tab and "2" for the fit tab; set in onClick.
     */
    private var viewMode = "1"
    private val permissionLauncher = RequestPermissionLauncher(this)

    /**
     * Each reading first updates the sector analysis, then rotates the dial to the same angle.
     */
    override fun onAzimuthChanged(f: Float, pitch: Float, roll: Float) {
        onDegreeChanged(f)
        viewBinding.compassView.setRotationDegree(f)
    }

    private fun onDegreeChanged(f: Float) {
        // Maps the reading to a direction, then to the FangWei that direction has for baZhai.
        val fw = BaZhaiCalculator.fangWeiOf(baZhai, BaZhaiCalculator.directionOf(f))
        updateFangWeiView(f, fw)
        val type = ExtraTagUtils.fangWeiType(extraTag)
        // In type-1 mode the image stays visible only while the current sector's FangWei equals
        // the target; pointing elsewhere hides it.
        if (type == 1 && fangWei != null) {
            setFangWeiImageHidden(fangWei != fw)
        }
        currentDegree = f
    }

    /**
     * Tilt-aware updates only rotate the dial; they trigger no sector analysis.
     */
    override fun onCompassDataChanged(f: Float, ds: DoubleArray?) {
        viewBinding.compassView.setRotationWithTilt(f, ds)
    }

    /**
     * Gives CompassSensorHost the launcher created with this activity.
     */
    override fun getRequestPermissionLauncher(): RequestPermissionLauncher {
        return permissionLauncher
    }

    override fun createViewBinding(): ActivityShijingBinding {
        return ActivityShijingBinding.inflate(layoutInflater)
    }

    /**
     * Wires views first, then reads the intent, so a zero "extra_tag" finishes the activity after
     * the listeners are already attached.
     */
    override fun setupViews() {
        // Must fill directionKeys before loadBaZhaiDetail looks up direction names.
        initDirectionNames()
        viewBinding.topBarView.setRightText("教程") { showGuideDialog() }
        viewBinding.fitButton.setOnClickListener(this)
        viewBinding.changeButton.setOnClickListener(this)
        // Posted so the measured heights are known. The dial is 240dp square, and its vertical
        // offset is the compass height less 90% of the yiJi panel height: 1000px minus 0.9 × 400px
        // gives 640px.
        viewBinding.compassView.post {
            val size = AutoSizeUtils.dp2px(this, 240f)
            viewBinding.compassView.layoutCompass(
                size, size, 0, viewBinding.compassView.height - (viewBinding.yiJiLayout.height * 0.9f).toInt()
            )
            viewBinding.compassView.setIsNeedHandleMoveEvent(false)
            viewBinding.compassView.setIsNeedHandleDoubleTapEvent(false)
            viewBinding.compassView.setCanScale(false)
            loadCompassImage(null, viewBinding.compassView)
        }

        // May return null; the smart info panel then stays unbound, but its pay tip is still set
        // below.
        val manager = createSensorManager(this)
        sensorManager = manager
        if (manager != null) {
            viewBinding.smartCompassInfo.bind(this, manager)
        }
        // The tip unlocks "intelligent_disk_reading" with a callback that does nothing on success.
        viewBinding.smartCompassInfo.goPaySmartTipCallback = { payForDiskReading() }

        viewBinding.image.setOnClickListener(this)
        viewBinding.degreeText.setOnClickListener(this)
        viewBinding.youHuaJinNangImage.setOnClickListener(this)

        // 家居宜忌布局列表：4 列网格
        val yiJiLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        // Grid for the room rows that loadDetailData supplies.
        viewBinding.yiJiRecycler.layoutManager = yiJiLayoutManager
        val yiJiDecoration = ItemDecoration(
            AutoSizeUtils.dp2px(this, 20f), AutoSizeUtils.dp2px(this, 20f),
            "grid_vertical_type", 4, AutoSizeUtils.dp2px(this, 10f)
        )
        viewBinding.yiJiRecycler.addItemDecoration(yiJiDecoration)
        yiJiAdapter = JiajvYiJiBujuAdapter(this)
        viewBinding.yiJiRecycler.adapter = yiJiAdapter

        // 罗盘样式列表：6 列网格
        val compassLayoutManager = GridLayoutManager(this, 6, RecyclerView.VERTICAL, false)
        viewBinding.compassRecycler.layoutManager = compassLayoutManager
        val compassDecoration = ItemDecoration(
            AutoSizeUtils.dp2px(this, 30f), AutoSizeUtils.dp2px(this, 30f),
            "grid_vertical_type", 6, AutoSizeUtils.dp2px(this, 20f)
        )
        viewBinding.compassRecycler.addItemDecoration(compassDecoration)
        // Compass-style list; tapping an item loads that style's image into the dial.
        compassAdapter = RAdapter()
        compassAdapter!!.register(
            CompassBean::class.java,
            ShiJingCompassViewBinder(this) { compass ->
                loadCompassImage(compass, viewBinding.compassView)
            }
        )
        viewBinding.compassRecycler.adapter = compassAdapter

        viewBinding.compassAnalysisNow.setOnClickListener(this)
        viewBinding.yiJiAnalysisNow.setOnClickListener(this)
        viewBinding.yiJiPayButton.setOnClickListener(this)

        fangWeiNames1 = resources.getStringArray(R.array.fslp_shijing_fangwei_1)
        fangWeiNames2 = resources.getStringArray(R.array.fslp_shijing_fangwei_2)

        // Only matters on the fit tab; showFitLayout applies the checkbox state again whenever
        // that tab is shown.
        viewBinding.imageCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.imageLayout.visibility = View.VISIBLE
            } else {
                viewBinding.imageLayout.visibility = View.GONE
            }
        }

        viewBinding.imageLayout.setOnClickListener(this)

        val intent = intent
        extraTag = intent.getIntExtra("extra_tag", 0)
        if (extraTag == 0) {
            finish()
            return
        }
        // The bearing sets baZhai and period once; later sensor readings do not change them.
        degree = intent.getFloatExtra("extra_data", 0f)
        baZhai = BaZhaiCalculator.fromBearing(degree)
        period = BaZhaiCalculator.directionName(degree)
        currentDegree = degree
        // Defaults to 2019 when absent, which selects images2019.
        year = intent.getIntExtra("is2005", 2019)
        isTypeOne = ExtraTagUtils.fangWeiType(extraTag) == 1
        if (isTypeOne) {
            // Callers must supply this extra in type-1 mode, since the cast to a non-null FangWei
            // fails on a missing value.
            fangWei = intent.getSerializableExtra("extra_data_1") as FangWei
        }

        // Only detail mode 5 fills imageText and imageType in updateFangWeiView, so other modes
        // hide them.
        if (ExtraTagUtils.detailMode(extraTag) != 5) {
            viewBinding.imageText.visibility = View.GONE
            viewBinding.imageType.visibility = View.GONE
        }

        onInitStub()

        loadCompassList()

        // Opens the fit tab 200 ms later by passing the fit button to onClick; this relies on that
        // button's id being R.id.vShiJingFitBtn.
        ThreadUtils.runOnMainDelayed(this, 200L) {
            onClick(viewBinding.fitButton)
        }
    }

    private fun onInitStub() {
    }

    /**
     * INVISIBLE rather than GONE keeps the image's space in the layout.
     */
    private fun setFangWeiImageHidden(hidden: Boolean) {
        viewBinding.image.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts the camera preview whatever the grant results are.
        viewBinding.camera.startPreview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setup(this)
        InsetsUtils.applyInsets(viewBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every compass-style item on return.
        compassAdapter?.notifyDataSetChanged()
        // Type-1 mode starts hidden until the next reading decides; other modes show the image.
        setFangWeiImageHidden(isTypeOne)
    }

    override fun onPause() {
        // Hidden before pausing; onResume restores it.
        setFangWeiImageHidden(true)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.camera.release()
    }

    private fun loadCompassImage(compass: CompassBean?, view: CompassView) {
        // The zoom runs in a posted task so it applies after the new image is laid out; both
        // branches queue it.
        val postScale = { view.post { view.zoomAndRecenter(1.2750001f) } }
        if (compass != null) {
            // Loads the style's image asynchronously, with the default dial drawable as a second
            // argument; the zoom is queued only once the bitmap arrives.
            ImageManager.getInstance().displayBitmap(this, compass.img) { bitmap ->
                view.loadCompass(bitmap, R.drawable.fslp_high_luopan_four, false)
                postScale()
            }
        } else {
            // With no style chosen, shows the default dial directly.
            view.setImageResource(R.drawable.fslp_high_luopan_four)
            postScale()
        }
    }

    /**
     * Turns one reading into direction labels and the sector image; in detail mode 5 it also sets
     * the rating badge and reloads details.
     */
    private fun updateFangWeiView(f: Float, fw: FangWei) {
        val direction = BaZhaiCalculator.directionOf(f).value
        // FangWei and direction values are one-based, hence the minus one before indexing.
        var index = fw.value - 1
        val dIndex = direction - 1
        // A reading of 93.7 gives "<name>：93", since toInt truncates.
        fangWeiDetail = "${fangWeiNames1[dIndex]}：${f.toInt()}"
        fangXiangName = fangWeiNames2[AngleSector.sectorFromAngle(f) - 1]

        val showNone = ExtraTagUtils.detailMode(extraTag) == 5
        // Year 2018 with direction value 3 gives dIndex 2, so images2018[2] is fslp_img_pocai.
        val images = when (year) {
            2017 -> images2017
            2018 -> images2018
            else -> images2019
        }
        // Mode 5 indexes noneImages by FangWei; other modes index the year array by direction.
        val resolved = if (showNone) noneImages else images
        index = if (showNone) index else dIndex
        viewBinding.image.setImageResource(resolved[index])

        var typeStr: String? = null
        if (showNone) {
            // Shows field 0 of lastKeyword as it stands before the update below, or empty text
            // when there is none.
            viewBinding.imageText.text =
                lastKeyword?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.getOrNull(0) ?: ""
            // Field 1 of the current entry; empty when the drawable has no entry.
            viewBinding.imageType.text =
                fangWeiInfo[resolved[index]]?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.getOrNull(1) ?: ""
            typeStr = fangWeiInfo[resolved[index]]?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.getOrNull(0)
            // Checked in order: any of three resource strings gives the good badge, the fuwei
            // string the middle badge, anything else the bad badge; with no entry the badge is
            // left unchanged.
            typeStr?.let {
                when {
                    it.contains(getString(R.string.fslp_yannian)) || it.contains(getString(R.string.fslp_tianyi)) || it.contains(getString(R.string.fslp_shegnqi)) -> {
                        viewBinding.degreeText.setText(R.string.mobile_shijing_youxiu)
                        viewBinding.degreeText.background = ResourceUtils.getDrawable(R.drawable.fslp_shijing_good_bg)
                        viewBinding.degreeText.setTextColor(ResourceUtils.getColor(R.color.fslp_color_a34431))
                    }
                    it.contains(getString(R.string.fslp_fuwei)) -> {
                        viewBinding.degreeText.setText(R.string.mobile_shijing_liang)
                        viewBinding.degreeText.background = ResourceUtils.getDrawable(R.drawable.fslp_shijing_liang_bg)
                        viewBinding.degreeText.setTextColor(ResourceUtils.getColor(R.color.fslp_color_a95504))
                    }
                    else -> {
                        viewBinding.degreeText.setText(R.string.mobile_shijing_bad)
                        viewBinding.degreeText.background = ResourceUtils.getDrawable(R.drawable.fslp_shijing_bad_bg)
                        viewBinding.degreeText.setTextColor(ResourceUtils.getColor(R.color.fslp_color_7))
                    }
                }
            }
            // Later sent by openCompassIntent as "extra_data".
            yiJiText = typeStr

            // Reloads only when the entry changes, or on the first pass while lastKeyword is still
            // empty, so readings within one sector send no requests. loading is set after
            // loadDetailData, so later calls skip the grid request until a callback clears it.
            if (lastKeyword != "" && lastKeyword != fangWeiInfo[resolved[index]]) {
                lastKeyword = fangWeiInfo[resolved[index]]
                loadBaZhaiDetail(period, fangWeiNames1[dIndex])
                loadDetailData(f)
                loading = true
            } else if (lastKeyword == "") {
                loadBaZhaiDetail(period, fangWeiNames1[dIndex])
                lastKeyword = fangWeiInfo[resolved[index]]
                loadDetailData(f)
                loading = true
            }
        }
    }

    private fun loadCompassList() {
        // Replaces the compass-style list with the loaded items.
        CompassRepository.getInstance().loadCategoryList(-1, "") { compassList ->
            compassAdapter?.swapData(compassList)
        }
    }

    private fun loadBaZhaiDetail(facing: String, direction: String) {
        // Cleared up front, so tags from the previous sector disappear even if the request fails.
        viewBinding.typeDetail.removeAllViews()
        // Removes "坐向" from the name and maps it to its English key; an unknown name sends an
        // empty tag.
        val tag = (directionKeys[direction.replace("坐向", "")] ?: "")
        ZhaiZhuApi.getDetail(facing, tag, object : EncryptedJsonCallback<BaZhaiDetailData>() {
            override fun onSuccess(response: Response<BaZhaiDetailData>) {
                // A null body stops here, before any parsing.
                response.body() ?: return
                try {
                    val data = response.body()
                    // Both parts are required; otherwise nothing is shown or stored.
                    if (data?.changJingBean != null && data.fangWei != null) {
                        data.changJingBean?.let { cj ->
                            val yiyi = cj.balconybean?.gongWeiFenXiBean?.yiyi
                            if (yiyi != null) {
                                // Tag text is split on "、", one tag per piece.
                                val parts = yiyi.split("、")
                                addDetailTags(parts.toTypedArray())
                            }
                        }
                        val count = data.fangWei?.size ?: 0
                        for (i in 0 until count) {
                            // Null entries are skipped; when a fangWei key repeats, the last
                            // payservice wins.
                            val fwBean = data.fangWei?.getOrNull(i) ?: continue
                            payServiceMap[fwBean.fangWei] = fwBean.payservice
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            // Cached responses take the same path; because addDetailTags clears first, a later
            // network response replaces the cached tags instead of adding to them.
            override fun onCacheSuccess(response: Response<BaZhaiDetailData>) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }
        })
    }

    /**
     * Renders one fixed-size white label per item into typeDetail.
     */
    private fun addDetailTags(items: Array<String>) {
        viewBinding.typeDetail.removeAllViews()
        val size = items.size
        for (i in 0 until size) {
            // Keeps everything after the first "：", so "a：b：c" shows "b：c"; items without it show
            // in full.
            val text = if (items[i].contains("：")) {
                items[i].substring(items[i].indexOf("：") + 1)
            } else {
                items[i]
            }
            val tv = TextView(this)
            // The MATCH_PARENT values are at once overwritten by 60×18dp with a 6dp end margin.
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                width = AutoSizeUtils.dp2px(this@ShiJingActivity, 60f)
                height = AutoSizeUtils.dp2px(this@ShiJingActivity, 18f)
                marginEnd = AutoSizeUtils.dp2px(this@ShiJingActivity, 6f)
            }
            tv.gravity = Gravity.CENTER
            tv.setBackgroundResource(R.drawable.shijing_type_detail_bg)
            tv.text = text
            tv.textSize = 13f
            tv.setTextColor(Color.WHITE)
            tv.layoutParams = lp
            viewBinding.typeDetail.addView(tv)
        }
    }

    /**
     * Keys come from resource strings, so loadBaZhaiDetail's lookups work only if fangWeiNames1
     * uses the same wording.
     */
    private fun initDirectionNames() {
        directionKeys[resources.getString(R.string.fslp_shijing_east)] = "east"
        directionKeys[resources.getString(R.string.fslp_shijing_southeast)] = "southeast"
        directionKeys[resources.getString(R.string.fslp_shijing_south)] = "south"
        directionKeys[resources.getString(R.string.fslp_shijing_southwest)] = "southwest"
        directionKeys[resources.getString(R.string.fslp_shijing_west)] = "west"
        directionKeys[resources.getString(R.string.fslp_shijing_northwest)] = "northwest"
        directionKeys[resources.getString(R.string.fslp_shijing_northeast)] = "northeast"
        directionKeys[resources.getString(R.string.fslp_shijing_north)] = "north"
    }

    override fun onItemClick(parentText: String?, img: String?, position: Int) {
    }

    private fun payForFitLayout() {
        // On success runs showFitLayout again, which rechecks the "fitlayout" unlock and swaps the
        // lock panel for the grid.
        SettlementManager.getInstance().unlock(this, "fitlayout", object : PayCallback2 {
            override fun onPaySuccess(payOrderModel: PayOrderModel?, errorMessage: String?) {
                showFitLayout()
            }
        })
    }

    /**
     * Shared callback for unlocks whose success needs no UI change here.
     */
    private object EmptyPayCallback : PayCallback2 {
        override fun onPaySuccess(payOrderModel: PayOrderModel?, errorMessage: String?) {
            // no-op
        }
    }

    private fun payForDiskReading() {
        SettlementManager.getInstance().unlock(this, "intelligent_disk_reading", EmptyPayCallback)
    }

    private fun openCompassIntent() {
        // The "luopan_tip" unlock state is handed to openJinNang along with the bundle.
        val unlocked = SettlementManager.getInstance().isUnlocked("luopan_tip")
        // Values may be null if no reading has yet run updateFangWeiView.
        val bundle = Bundle().apply {
            putString("extra_data", yiJiText)
            putString("extra_data_2", fangWeiDetail)
            putString("extra_data_3", fangXiangName)
        }
        CompassIntentHelper.INSTANCE.openJinNang(this, bundle, unlocked)
    }

    /**
     * Compass tab: dial and style list visible; both fit panels, the checkbox and the overlay
     * image hidden.
     */
    private fun showChangeLayout() {
        val unlocked = SettlementManager.getInstance().isUnlocked("weldano_luopan")
        viewBinding.changeButton.setTextColor(ResourceUtils.getColor(BaseR.color.black))
        viewBinding.fitButton.setTextColor(ResourceUtils.getColor(BaseR.color.base_color_919))
        viewBinding.yiJiGroup.visibility = View.GONE
        viewBinding.yiJiLockGroup.visibility = View.GONE
        viewBinding.compassGroup.visibility = View.VISIBLE
        viewBinding.compassIndicator.visibility = View.VISIBLE
        viewBinding.fitLayoutIndicator.visibility = View.GONE
        viewBinding.imageCheckbox.visibility = View.GONE
        viewBinding.imageLayout.visibility = View.GONE
        viewBinding.compassView.visibility = View.VISIBLE
    }

    /**
     * Fit tab: the grid or its lock panel by "fitlayout" unlock state, and the overlay image
     * following the checkbox.
     */
    private fun showFitLayout() {
        val unlocked = SettlementManager.getInstance().isUnlocked("fitlayout")
        viewBinding.changeButton.setTextColor(ResourceUtils.getColor(BaseR.color.base_color_919))
        viewBinding.fitButton.setTextColor(ResourceUtils.getColor(BaseR.color.black))
        viewBinding.compassGroup.visibility = View.GONE
        viewBinding.compassIndicator.visibility = View.GONE
        viewBinding.fitLayoutIndicator.visibility = View.VISIBLE
        if (unlocked) {
            viewBinding.yiJiGroup.visibility = View.VISIBLE
            viewBinding.yiJiLockGroup.visibility = View.GONE
        } else {
            viewBinding.yiJiGroup.visibility = View.GONE
            viewBinding.yiJiLockGroup.visibility = View.VISIBLE
        }
        viewBinding.imageCheckbox.visibility = View.VISIBLE
        if (viewBinding.imageCheckbox.isChecked) {
            viewBinding.imageLayout.visibility = View.VISIBLE
        } else {
            viewBinding.imageLayout.visibility = View.GONE
        }
        viewBinding.compassView.visibility = View.GONE
    }

    /**
     * Dispatches by view id; clicks on views whose id matches no branch are ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.vShiJingFitBtn) {
            viewMode = "2"
            showFitLayout()
        } else if (view.id == R.id.vShiJingChangeBtn) {
            viewMode = "1"
            showChangeLayout()
        } else if (view.id == R.id.vShiJingYiJiPayBtn) {
            payForFitLayout()
        } else if (view.id == R.id.vYouHuaJinNangIv
            || view.id == R.id.fslp_shijing_degree_tv
            || view.id == R.id.fslp_shijing_image
        ) {
            // The info icon, rating badge and sector image all open the same screen with the
            // current texts.
            openCompassIntent()
        } else if (view.id == R.id.vYiJiAnalysisNow) {
            MiniProgramLauncher.instance.openShijingFit(this)
        } else if (view.id == R.id.vCompassAnalysisNow) {
            // Opens the unlocked or locked mini program page according to the "weldano_luopan"
            // state.
            if (SettlementManager.getInstance().isUnlocked("weldano_luopan")) {
                MiniProgramLauncher.instance.openShijingCompassUnlock(this)
            } else {
                MiniProgramLauncher.instance.openShijingCompassLock(this)
            }
        }
    }

    /**
     * Each tap creates a new dialog and toggles it.
     */
    private fun showGuideDialog() {
        ShiJingGuideDialog(this).toggle()
    }

    /**
     * Requests room data for the lowercased period and this reading's direction name, then
     * rebuilds the grid.
     */
    fun loadDetailData(f: Float) {
        // Skips while an earlier request is still outstanding.
        if (loading) return
        ZhaiZhuApi.getDetail(period.lowercase(Locale.getDefault()), BaZhaiCalculator.directionName(f),
            object : EncryptedJsonCallback<BaZhaiDetailData>() {
                override fun onSuccess(response: Response<BaZhaiDetailData>) {
                    // Cleared on every outcome (success, error and cache), so the next sector
                    // change can request again.
                    loading = false
                    // Emptied before the null check, so a null body leaves the list empty while
                    // the adapter keeps its old rows.
                    changJingItems.clear()
                    val data = response.body() ?: return
                    val changJingItems = this@ShiJingActivity.changJingItems
                    // Each row takes the text between the first and any second "：" in the room's
                    // first description; "x：y" gives "y", and a missing part gives an empty field.
                    // A fixed label, key and icon name complete the row.
                    changJingItems.add("大门,gate,${data.changJingBean.gatebean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_door")
                    changJingItems.add("阳台,balcony,${data.changJingBean.balconybean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_balcony")
                    changJingItems.add("厕所,washroom,${data.changJingBean.washroombean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_washroom")
                    changJingItems.add("卧室,bedroom,${data.changJingBean.bedroombean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_bedroom")
                    changJingItems.add("餐厅,restaurant,${data.changJingBean.restaurantbean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_restaurant")
                    changJingItems.add("书房,study,${data.changJingBean.studybean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_studty")
                    changJingItems.add("厨房,kitchen,${data.changJingBean.kitchenbean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_kitchen")
                    changJingItems.add("大厅,saloon,${data.changJingBean.saloonbean.changJingFenXiBeanList?.getOrNull(0)?.decList?.getOrNull(0)?.split("：")?.getOrNull(1) ?: ""},jiajv_circle_sala")
                    yiJiAdapter?.setData(changJingItems)
                }

                // Clears the flag on failure too, so one failed request does not block later ones.
                override fun onError(response: Response<BaZhaiDetailData>?) {
                    super.onError(response)
                    loading = false
                }

                // Cached data fills the grid the same way; a later network response rebuilds it
                // again.
                override fun onCacheSuccess(response: Response<BaZhaiDetailData>) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                    loading = false
                }
            })
    }
}
