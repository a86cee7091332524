/*
 * Shows a centred XPopup dialog built from one BCData entry: an image that acts as the click
 * target, plus an optional close button whose side, size and icon come from JSON in the entry's
 * extended text. toggle applies the entry's dismissal flags, calls config.prepare and shows this
 * view, after which onCreate reports a "show" event, sizes and loads the image and wires the
 * clicks. Image clicks and close clicks each report an event, call the matching config.callback
 * method and dismiss the dialog. The parsed JSON is cached on data.json so later lookups reuse it,
 * and config.contentInit runs last, once every view is set up.
 */
package oms.mmc.bcdialog

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.core.BCConfig
import app.core.TrackerEventReporter
import app.core.ExtendData
import com.lxj.xpopup.XPopup
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject

open class BCDialog (var activity: FragmentActivity, var config: BCConfig, var data: BCData) : CenterPopupView(activity) {
    /**
     * Pixel size of the image area, set in onCreate and possibly shrunk to fit the screen.
     */
    protected var widthDP = 0
    protected var heightDP = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_background_control
    }

    /**
     * Builds the event name from prefix, event and title, e.g. prefix "home", event "click", title
     * "A" gives "home_click|A", and reports it with the entry's track point.
     */
    private fun track(event: String) {
        TrackerEventReporter.reportSuffixed("${config.trackPrefix}_${event}|${data.title}", data.trackPoint)
    }

    /**
     * The back-press and outside-touch flags come from the entry, and config.prepare runs before
     * the dialog is shown.
     */
    override fun toggle() {
        val popupBuilder = XPopup.Builder(context)
                .dismissOnBackPressed(data.isDismissOnBackPressed)
                .dismissOnTouchOutside(data.isDismissOnTouchOutside)
        config.prepare()
        popupBuilder.setPopupCallback(null).asCustom(this).show()
    }

    /**
     * Shared by the image and its container, so a tap on either counts as one click.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The flag is set before the callback runs, so the callback can already see that a
            // click happened.
            config.onClicked = true
            this@BCDialog.track("click")
            config.callback?.onClick(data)
            this@BCDialog.dismiss()
        }
    }

    /**
     * Optional hook run each time the popup finishes showing.
     */
    private var onShowCallback : (()->Unit)? =null

    fun setOnShowCallback(callback: (() -> Unit)?) {
        onShowCallback = callback
    }

    override fun onShow() {
        super.onShow()
        // Runs after the base class's show handling, so the callback sees the dialog as shown.
        onShowCallback?.invoke()
    }


    override fun onCreate() {
        super.onCreate()

        // 触发片度点
        this.track("show")
        // 触发回调
        config.callback?.onShow(data)

        var vDialogBg = findViewById<ImageView>(R.id.vDialogBg)
        var vDialogClose = findViewById<ImageView>(R.id.vDialogClose)
        var vDialogLeftClose = findViewById<ImageView>(R.id.vDialogLeftClose)
        var vDialogRightClose = findViewById<ImageView>(R.id.vDialogRightClose)
        var vDialogSvgContainer = findViewById<FrameLayout>(R.id.vDialogSvgContainer)


        // The default passed in is 345 dp converted to pixels.
        widthDP = data.getWidthDp(ResourceUtils.dpToPx(345))
        heightDP = data.getHeightDp(ResourceUtils.dpToPx(345))
        // The height limit is 80% of the screen height.
        val screenHeight = ScreenUtils.getScreenSize(activity)[1] * 0.8f
        // When the image is too tall, both sides are scaled by the same factor so the aspect ratio
        // is kept, e.g. width 900, height 1200 and a limit of 800 give width 600 and height 800.
        if (heightDP > screenHeight) {
            widthDP = (widthDP * screenHeight / heightDP).toInt()
            heightDP = screenHeight.toInt()
        }

        vDialogBg.layoutParams.width = widthDP
        vDialogBg.layoutParams.height = heightDP
        vDialogSvgContainer.layoutParams.width = widthDP
        vDialogSvgContainer.layoutParams.height = heightDP

        // 加载图片
        val state = StateHolder.getInstance().state
        // With no state available, no image is loaded and the background stays empty.
        state?.let {
            it.loadImageImmediate(activity, data.img, vDialogBg, vDialogSvgContainer, 0)
        }

        ViewClickUtils.setOnClickListener(vDialogBg, clickListener)
        ViewClickUtils.setOnClickListener(vDialogSvgContainer, clickListener)

        // When the close button is shown, every setting below is read from the entry's extended
        // text; if that text is empty, each one keeps its default.
        if (data.isCloseButtonShow) {
            // Creating the holder here lets the lookups below cache the parsed object on it.
            if (data.json == null) {
                data.json = ExtendData()
            }
            // The when subject only picks the branch by the default value's type; false is a
            // Boolean, so optBoolean runs, which also gives false when the key is missing.
            val showLeftClose = data.json?.let { bcData ->
                val jsonText = data.extendStr
                if (TextUtils.isEmpty(jsonText)) return@let null
                return@let try {
                    // Parsed only once and then reused; if parsing throws, the field stays null,
                    // the error is logged and the default is used, so every later lookup tries to
                    // parse again.
                    if (bcData.jsonObject == null) {
                        bcData.jsonObject = JSONObject(jsonText)
                    }
                    bcData.jsonObject?.run {
                        when (false as Any) {
                            is String -> optString("showLeftClose") as Boolean?
                            is Int -> optInt("showLeftClose") as Boolean?
                            is Double -> optDouble("showLeftClose") as Boolean?
                            is Long -> optLong("showLeftClose") as Boolean?
                            is Boolean -> optBoolean("showLeftClose")
                            else -> opt("showLeftClose") as Boolean?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                    null
                }
            } ?: false

            val showRightClose = data.json?.let { bcData ->
                val jsonText = data.extendStr
                if (TextUtils.isEmpty(jsonText)) return@let null
                return@let try {
                    if (bcData.jsonObject == null) {
                        bcData.jsonObject = JSONObject(jsonText)
                    }
                    bcData.jsonObject?.run {
                        when (false as Any) {
                            is String -> optString("showRightClose") as Boolean?
                            is Int -> optInt("showRightClose") as Boolean?
                            is Double -> optDouble("showRightClose") as Boolean?
                            is Long -> optLong("showRightClose") as Boolean?
                            is Boolean -> optBoolean("showRightClose")
                            else -> opt("showRightClose") as Boolean?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                    null
                }
            } ?: false

            // The Int branch runs, so optInt reads the value; a missing key in parsed text gives
            // 0, and 25 applies only when the text is empty or fails to parse. The result is then
            // converted from dp to pixels.
            val closeWidth = ResourceUtils.dpToPx(data.json?.let { bcData ->
                val jsonText = data.extendStr
                if (TextUtils.isEmpty(jsonText)) return@let null
                return@let try {
                    if (bcData.jsonObject == null) {
                        bcData.jsonObject = JSONObject(jsonText)
                    }
                    bcData.jsonObject?.run {
                        when (25 as Any) {
                            is String -> optString("closeWidth") as Int?
                            is Int -> optInt("closeWidth")
                            is Double -> optDouble("closeWidth") as Int?
                            is Long -> optLong("closeWidth") as Int?
                            is Boolean -> optBoolean("closeWidth") as Int?
                            else -> opt("closeWidth") as Int?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                    null
                }
            } ?: 25)

            // Read the same way as the width: optInt, with 25 used only for empty or unparsable
            // text, then converted to pixels.
            val closeHeight = ResourceUtils.dpToPx(data.json?.let { bcData ->
                val jsonText = data.extendStr
                if (TextUtils.isEmpty(jsonText)) return@let null
                return@let try {
                    if (bcData.jsonObject == null) {
                        bcData.jsonObject = JSONObject(jsonText)
                    }
                    bcData.jsonObject?.run {
                        when (25 as Any) {
                            is String -> optString("closeHeight") as Int?
                            is Int -> optInt("closeHeight")
                            is Double -> optDouble("closeHeight") as Int?
                            is Long -> optLong("closeHeight") as Int?
                            is Boolean -> optBoolean("closeHeight") as Int?
                            else -> opt("closeHeight") as Int?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                    null
                }
            } ?: 25)
            val closeView: ImageView
            // The left button takes priority when both flags are true, and the centre button is
            // used when neither is set.
            when {
                showLeftClose -> {
                    vDialogClose.visibility = View.GONE
                    vDialogLeftClose.visibility = View.VISIBLE
                    // INVISIBLE still takes up layout space, so the hidden right button is given
                    // the same size as the visible one.
                    vDialogRightClose.visibility = View.INVISIBLE
                    vDialogRightClose.layoutParams.width = closeWidth
                    vDialogRightClose.layoutParams.height = closeHeight
                    closeView = vDialogLeftClose
                }
                showRightClose -> {
                    vDialogClose.visibility = View.GONE
                    // Likewise, the invisible left button keeps the same size as the visible right
                    // one.
                    vDialogLeftClose.visibility = View.INVISIBLE
                    vDialogRightClose.visibility = View.VISIBLE
                    vDialogLeftClose.layoutParams.width = closeWidth
                    vDialogLeftClose.layoutParams.height = closeHeight
                    closeView = vDialogRightClose

                }
                else -> {
                    vDialogClose.visibility = View.VISIBLE
                    vDialogLeftClose.visibility = View.GONE
                    vDialogRightClose.visibility = View.GONE
                    closeView = vDialogClose
                }
            }

            closeView.layoutParams.width = closeWidth
            closeView.layoutParams.height = closeHeight


            // The String branch runs; optString gives an empty string for a missing key, which
            // matches the default used when the text is empty or unparsable.
            val closeUrl: String = data.json?.let { bcData ->
                val jsonText = data.extendStr
                if (TextUtils.isEmpty(jsonText)) return@let null
                return@let try {
                    if (bcData.jsonObject == null) {
                        bcData.jsonObject = JSONObject(jsonText)
                    }
                    bcData.jsonObject?.run {
                        when ("" as Any) {
                            is String -> optString("closeUrl")
                            is Int -> optInt("closeUrl") as String?
                            is Double -> optDouble("closeUrl") as String?
                            is Long -> optLong("closeUrl") as String?
                            is Boolean -> optBoolean("closeUrl") as String?
                            else -> opt("closeUrl") as String?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                    null
                }
            } ?: ""

            // With no URL, the built-in placeholder icon is shown; otherwise it serves as the
            // placeholder while the remote icon loads.
            if (TextUtils.isEmpty(closeUrl)) {
                closeView.setImageResource(config.placeholder)
            } else {
                StateHolder.getInstance().state?.loadImage(
                    activity,
                    closeUrl,
                    closeView,
                    config.placeholder
                )
            }


            // The close order is: report the event, notify the callback, then dismiss.
            ViewClickUtils.setOnClick(closeView) {
                track("close")
                // 触发回调
                config.callback?.onClose(data)
                this.dismiss()
            }
        } else {
            // When no close button is wanted, the centre and right buttons are hidden here, and
            // the left one keeps whatever state the layout gives it.
            vDialogClose.visibility = View.GONE
            vDialogRightClose.visibility = View.GONE
        }
        // Runs last, so the hook sees fully set-up views; the cast requires the inflated content
        // root to be a ConstraintLayout, or it throws.
        config.contentInit?.invoke(this, popupImplView as ConstraintLayout)
    }
}
