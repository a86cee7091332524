/*
 * Drives the house-analysis screen: it reads a house record from the launching intent, loads the
 * H5 fragment for it, turns live compass readings into sitting and facing directions exposed as
 * LiveData, and posts the record when the analysis button is pressed. readIntentRecord must come
 * first, because loadWebFragment, submitRecord and openAnalysisDesc need a record, and
 * loadWebFragment finishes the activity without one. startCompass feeds updateDirections, which
 * writes zuoXiang and chaoXiang. submitRecord and openAnalysisDesc then copy those current values
 * into the record.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.ApiUrls
import app.core.CompassApiUrls
import app.core.AppContext
import app.core.ChatSettingRoute
import app.core.CompassCalculator
import app.core.DeviceSnUtil
import com.google.gson.JsonObject
import app.core.PayApi
import app.core.ResourceUtils
import app.core.TaskDispatcher
import app.core.ViewClickUtils
import app.core.WebNavigator
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBinding
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.fragment.HouseAnalysisWebFragment
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import java.util.Calendar
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.vm.BaseViewModel

class HouseAnalysisViewModel : BaseViewModel() {

    /** 坐向相关展示 */
    private val zuoXiangArray = ResourceUtils.getStringArray(R.array.house_zuo_xiang_array)
    private val chaoXiangArray = ResourceUtils.getStringArray(R.array.house_chao_xiang_array)

    // 当前坐向数据
    private var zuoXiang = ""
    var zuoXiangLiveData = MutableLiveData("")
        private set

    // 当前朝向数据
    private var chaoXiang = ""
    var chaoXiangLiveData = MutableLiveData("")
        private set

    // 记录实体Model
    private var recordModel: HouseRecordModel? = null

    // 记录是否已支付，带给分析详情
    private var isUnlock = false

    /**
     * Set by loadWebFragment; until then a button click starts no animation.
     */
    private var webFragment: HouseAnalysisWebFragment? = null


    /**
     * Copies the latest compass values into the record, then passes it with the unlock flag to the
     * route. Does nothing when no record was read.
     */
    fun openAnalysisDesc() {
        val record = recordModel ?: return

        record.zuoXiang = zuoXiang
        record.chaoXiang = chaoXiang


        val b = Bundle()
        b.putSerializable("recordModel", record)
        b.putBoolean("isUnlock", isUnlock)

        ChatSettingRoute.navigation(
            "/house/analysisDesc", b
        )
    }

    fun loadWebFragment(activity: SupportActivity) {
        val record = recordModel ?: run {
            activity.finish()
            return
        }

        val params = WebNavigator.createIntentParams(true).apply {

            // Drops the last two characters of birthdays that are at least 12 characters long, so
            // a 14-character value is sent as its first 12. Shorter values go unchanged.
            val birth = if (record.birthday.length >= 12) {
                record.birthday.substring(0, record.birthday.length - 2)
            } else {
                record.birthday
            }

            setUrl(CompassApiUrls.zhaizhuIndexUrl + "?familyName=${record.name}&gender=${record.gender}&birthday=${birth}")

            setUserId(
                AppContext.getInstance().currentUser.userId
            )

        }

        webFragment = HouseAnalysisWebFragment.newInstance(
            params,
            record
        )

        activity.loadRootFragment(
            R.id.vWebLayout,
            webFragment!!
        )

    }

    /**
     * Keeps the previous record when the extra is missing or is not a HouseRecordModel. isUnlock
     * becomes false when the intent or the extra is absent.
     */
    fun readIntentRecord(intent: Intent?) {
        (intent?.getSerializableExtra("recordModel"))?.let { model ->
            if (model is HouseRecordModel) {
                recordModel = model
            }
        }
        isUnlock = intent?.getBooleanExtra("isUnlock", false) == true
    }

    /**
     * A click hides the prompt layout and posts the record when the view model's context is an
     * Activity. It then starts the web animation, whose end callback in the fragment refreshes and
     * finishes the host.
     */
    fun bindAnalysisButton(viewBinding: HouseActivityZhaizhuAnalysisBinding) {
        ViewClickUtils.setOnClick(
            viewBinding.analysisBtn
        ) {
            viewBinding.analysisLayout.visibility = View.GONE

            (this@HouseAnalysisViewModel.context as? Activity)?.let { act ->
                this@HouseAnalysisViewModel.submitRecord(act)
            }

            webFragment?.startCompassAnimation()
        }
    }

    fun startCompass(activity: AppCompatActivity) {
        // The sensor manager observes the activity's lifecycle, and each orientation update passes
        // only the azimuth on.
        activity.lifecycle.addObserver(
            CompassSensorManager(activity).apply {
                this.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
                    override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) {
                        updateDirections(azimuth)
                    }
                })
            }
        )
    }

    private fun updateDirections(
        f: Float
    ) {
        CompassCalculator.getInstance().apply {

            // The shared calculator's updating flag drops readings while a previous one, including
            // an info-list load, is still being handled.
            if (isUpdating()) {
                return
            }

            setUpdating(true)

            // With a cached info list the work runs at once; otherwise the list is loaded and the
            // same steps run in the callback.
            infoList?.let {
                val keyCache: ArrayList<SmartCompassInfoBean> = arrayListOf()
                for ((index, item) in it.withIndex()) {
                    // Only the first four items (indexes 0 to 3) are used.
                    if (index > 3) break

                    // Beans are cached per item identifier and updated in place, so the same
                    // objects are reused across readings.
                    var block: SmartCompassInfoBean? = beanCache[item.identifier]

                    val xuanKong: String = item.title
                    val siZheng: String = formatPosition(f, item)
                    // Position for the opposite heading: 200 becomes 20, 90 becomes 270, and
                    // exactly 180 maps to 360.
                    val siLiu: String = formatPosition(
                        (if (f > 180) f - 180 else f + 180), item
                    )
                    // True when the calculator reports the content as not unlocked, so the bean
                    // shows its unlock button.
                    val isUnlock = !isUnlocked()

                    if (block == null) {
                        block = SmartCompassInfoBean(
                            xuanKong,
                            siZheng,
                            siLiu,
                            isUnlock
                        )

                        beanCache[item.identifier] = block
                    } else {
                        block.apply {
                            title = xuanKong
                            itemPos = siZheng
                            itemLoc = siLiu
                            showUnlockBtn = isUnlock
                        }
                    }

                    keyCache.add(block)

                }

                // The first item's position, formatted against the heading, gives the facing
                // direction.
                keyCache.getOrNull(0)?.let { b ->
                    this@HouseAnalysisViewModel.chaoXiang =
                        CompassCalculator.getInstance().formatDirection(
                            f,
                            b.itemPos
                        )
                    chaoXiangLiveData.value =
                        ResourceUtils.getString(R.string.house_zhuzhai_chaoxiang) +
                                this@HouseAnalysisViewModel.chaoXiang
                }

                // The fourth item's position is the sitting direction; with fewer than four items,
                // zuoXiang keeps its previous value.
                keyCache.getOrNull(3)?.let { b ->
                    this@HouseAnalysisViewModel.zuoXiang = b.itemPos
                    zuoXiangLiveData.value = ResourceUtils.getString(R.string.house_zhuzhai_zuoxiang) + b.itemPos
                }

                // Clears the flag so the next reading is processed.
                setUpdating(false)
            } ?: TaskDispatcher.loadInfoList {
                // Stores the loaded list in the calculator so later readings take the cached path.
                setInfoList(it)

                val keyCache: ArrayList<SmartCompassInfoBean> = arrayListOf()
                for ((index, item) in it.withIndex()) {
                    if (index > 3) break

                    var block: SmartCompassInfoBean? = beanCache[item.identifier]

                    val xuanKong: String = item.title
                    val siZheng: String = formatPosition(f, item)
                    val siLiu: String = formatPosition(
                        (if (f > 180) f - 180 else f + 180), item
                    )
                    val isUnlock = !isUnlocked()

                    if (block == null) {
                        block = SmartCompassInfoBean(
                            xuanKong,
                            siZheng,
                            siLiu,
                            isUnlock
                        )

                        beanCache[item.identifier] = block
                    } else {
                        block.apply {
                            title = xuanKong
                            itemPos = siZheng
                            itemLoc = siLiu
                            showUnlockBtn = isUnlock
                        }
                    }

                    keyCache.add(block)

                }

                keyCache.getOrNull(0)?.let { b ->
                    this@HouseAnalysisViewModel.chaoXiang =
                        CompassCalculator.getInstance().formatDirection(
                            f,
                            b.itemPos
                        )
                    chaoXiangLiveData.value =
                        ResourceUtils.getString(R.string.house_zhuzhai_chaoxiang) +
                                this@HouseAnalysisViewModel.chaoXiang
                }

                keyCache.getOrNull(3)?.let { b ->
                    this@HouseAnalysisViewModel.zuoXiang = b.itemPos
                    zuoXiangLiveData.value = ResourceUtils.getString(R.string.house_zhuzhai_zuoxiang) + b.itemPos
                }

                setUpdating(false)
            }
        }
    }

    /**
     * Stamps the record with the current year, the facing direction and a JSON ext holding both
     * directions, then posts it under the "house" type. Does nothing without a record.
     */
    private fun submitRecord(activity: Activity) = recordModel?.let { record ->

        record.year = Calendar.getInstance().get(Calendar.YEAR).toString()
        record.direction_home = chaoXiang

        val extra = JsonObject().apply {
            addProperty("zuoXiang", zuoXiang)

            addProperty("chaoXiang", chaoXiang)
        }

        record.ext = extra.toString()

        PayApi.postRecord(
            activity,
            HouseAnalysisViewModel::class.java.simpleName,
            DeviceSnUtil.getDeviceSn(activity),
            AccountManager.getInstance().userId,
            "house",
            record
        ) {
            // A non-empty result becomes the saved record's id; an empty one finishes the
            // activity.
            if (!TextUtils.isEmpty(it)) {
                // 保存成功
                record.id = it
            } else {
                // 保存失败
                activity.finish()
            }
        }

    }

}
