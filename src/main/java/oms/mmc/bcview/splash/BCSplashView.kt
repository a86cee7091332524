/*
 * Shows a full-screen splash ad: it inflates the configured layout, shows the first entry cached
 * earlier on the same day, and starts a countdown whose progress drives the close view. Fresh data
 * is then fetched and cached for a later show, with its first image preloaded; it is not displayed
 * now. The config's onDataCallback receives the tapped entry, or null on close, on timeout, when
 * no activity is set, or when no cached list is found. A detached flag keeps the timer from
 * updating the close view after the view leaves the window.
 */
package oms.mmc.bcview.splash

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.BaseConfig
import app.core.DialogConfig
import app.core.DialogDataLoader
import com.google.gson.Gson
import app.core.StateHolder
import app.core.setOnClick
import core.SplashRequest
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData
import oms.mmc.repository.dto.model.BCModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 开屏
 */
open class BCSplashView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    protected open var dataList: List<BCData>? = null
    private var adImage: ImageView? = null
    private var closeView: SplashCloseView? = null
    private var svgContainer: FrameLayout? = null
    protected open var config: DialogConfig? = null
    private var activity: Activity? = null

    private var detached = false

    /**
     * Returns the cached list only when the stored date string equals today's in yyyy-MM-dd form,
     * so yesterday's cache is ignored. Empty or unparsable JSON yields null instead of throwing.
     */
    private fun loadCachedDataList(config: DialogConfig): List<BCData>? {
        config.cacheReader?.let { cacheReader ->
            val cacheDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(System.currentTimeMillis())
            val setCacheDate = cacheReader.invoke(cacheDateKey)
            if (cacheDate == setCacheDate) {
                val cacheJson = cacheReader.invoke(cacheDataKey)
                if (cacheJson.isNotEmpty()) {
                    try {
                        val bcModel: BCModel? = Gson().fromJson(cacheJson, BCModel::class.java)
                        return bcModel?.data?.list
                    } catch (e: Exception) {
                    }
                }
            }
        }

        return null
    }

    /**
     * Shows the splash of the request's page key; the request's callback gets the clicked entry,
     * or null when the splash is skipped, ends or has nothing to show.
     */
    fun show(activity: Activity, request: SplashRequest) = loadSplashViewData(activity, request)

    /**
     * The activity must be stored before showAdImage runs, because showAdImage reports null when
     * that field is unset.
     */
    fun loadSplashViewData(activity: Activity, config: DialogConfig) {
        visibility = View.VISIBLE
        this.activity = activity
        this.config = config

        val inflater = LayoutInflater.from(context)
        inflater.inflate(config.layoutRes, this, true)
        closeView = findViewById(R.id.vBCViewClose)
        adImage = findViewById(R.id.vBCViewImage)
        svgContainer = findViewById(R.id.vBCViewSvgContainer)
        adImage?.scaleType = config.scaleType
        closeView?.bind(config)
        // Closing cancels the countdown first, so onFinish cannot report a second null after this
        // one.
        closeView?.setOnClick {
            countDownTimer?.cancel()
            config.onDataCallback?.invoke(null)
        }

        /**
         * 先读取缓存数据
         */
        loadCachedDataList(config)?.let {
            // dataList is set before showAdImage runs, because showAdImage reads the field rather
            // than taking the list as an argument.
            dataList = it.toList()
            showAdImage(config)
        } ?: config.onDataCallback?.invoke(null)

        /**
         * 再请求接口数据
         */
        DialogDataLoader.load(BaseConfig.debug, config.appKey, config.appId, config.provider?.invoke(), config.isTest, config.language) { bcModel ->
            config.cacheSaver?.let {
                // The date is saved next to the JSON so that loadCachedDataList can tell whether
                // the data is from today.
                val dateStr = SimpleDateFormat(dateFormat, Locale.getDefault()).format(System.currentTimeMillis())
                it.invoke(cacheDateKey, dateStr)
                val dataStr = Gson().toJson(bcModel)
                it.invoke(cacheDataKey, dataStr)
                bcModel?.data?.list?.firstOrNull()?.img?.let { img ->
                    if (img.isNotEmpty()) {
                        StateHolder.getInstance().state?.preloadImage(activity, img)
                    }
                }
            }
        }
    }

    protected open fun showAdImage(config: DialogConfig) {
        activity?.let {
            if (dataList.isNullOrEmpty()) {
                config.onDataCallback?.invoke(null)
                return
            }
            closeView?.visibility = View.VISIBLE
            // Only the first entry is shown. onAdded reports that it is displayed, and a tap
            // anywhere on the view reports it through onUpdated and the callback.
            dataList?.getOrNull(0)?.let { data ->
                config.dataListener?.onAdded(data)
                StateHolder.getInstance().state?.loadImageImmediate(it, data.img, adImage, svgContainer, 0)
                this@BCSplashView.setOnClick {
                    countDownTimer?.cancel()
                    config.dataListener?.onUpdated(data)
                    config.onDataCallback?.invoke(data)
                }
                startCountDown(config)
            }
            return
        }
        config.onDataCallback?.invoke(null)
    }

    protected var countDownTimer: CountDownTimer? = null
    private val cacheDateKey = "bc_splash_cache_date"
    private val cacheDataKey = "bc_splash_cache_data"
    private val dateFormat = "yyyy-MM-dd"
    protected open fun startCountDown(config: DialogConfig) {
        // For example, durationSeconds 5 gives a 5000 ms timer that ticks every 200 ms.
        val millis = config.durationSeconds * 1000L
        countDownTimer = SplashCountDownTimer(millis, this, config)
        countDownTimer?.start()
    }

    private class SplashCountDownTimer(
        private val millis: Long,
        private val view: BCSplashView,
        private val config: DialogConfig
    ) : CountDownTimer(millis, 200L) {
        override fun onTick(millisUntilFinished: Long) {
            // Elapsed share as a percentage: with millis 5000 and 3000 ms left, (5000 - 3000) /
            // 5000 * 100 = 40.
            val progress = (millis - millisUntilFinished) / (millis * 1.0f) * 100
            if (!view.detached) view.closeView?.setProgress(progress)
        }

        /**
         * The close view is set to 100 because the last tick can land below it.
         */
        override fun onFinish() {
            if (!view.detached) view.closeView?.setProgress(100f)
            config.onDataCallback?.invoke(null)
        }

    }

    /**
     * Cancelling here stops both the progress updates and the timeout callback once the view is
     * gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        countDownTimer?.cancel()
    }
}
