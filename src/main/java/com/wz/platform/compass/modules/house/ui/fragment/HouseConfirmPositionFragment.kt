package com.wz.platform.compass.modules.house.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.common.view.CompassView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.ui.HouseConfirmPositionActivity
import com.wz.platform.compass.modules.house.viewmodel.HouseConfirmPositionViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.getIsPreview
import oms.mmc.fastlist.view.TopBarView
import app.core.ChatSettingRoute
import app.core.AppTheme
import app.core.observeAsValue
import app.core.ResourceUtils

/**
 * Shows a non-scrolling screen with a top bar, a compass whose image and rotation come from the
 * view model, the current direction text, a hint, and a "next" button that hands off to the view
 * model.
 */
class HouseConfirmPositionFragment : BaseComposeFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it survives recomposition
     * and is shared by every composable below that reads its live data.
     */
    private val positionViewModel: HouseConfirmPositionViewModel by viewModels()

    // region Compose 主内容 ----------------------------------------------------------------------

    @Composable
    override fun ComposeContent() {
        AppTheme {
            // The top bar sits above the info column, both left-aligned, on a light gray
            // full-height background.
            Column(
                Modifier
                    .background(Color(0xFFF5F5F5))
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ComposeTopBar()
                ComposeInfoColumn()
            }
        }
    }

    // endregion ----------------------------------------------------------------------------------

    // region 生命周期钩子 ------------------------------------------------------------------------

    override fun onLazyInit() {
        // The base lazy-init hook runs first, then the view model is given the host activity to
        // start work whose results the composables observe.
        super.onLazyInit()
        positionViewModel.loadBitmap(_mActivity)
        positionViewModel.bindSensor(_mActivity)
    }

    // endregion ----------------------------------------------------------------------------------

    // region Compose UI 组件 ---------------------------------------------------------------------

    @Composable
    fun ComposeCompass() {
        // In preview mode the view model is never touched: the compass uses the bundled drawable
        // and a fixed 0 degree angle.
        val preview = getIsPreview()
        val defaultBitmap = ResourceUtils.getBitmap(R.drawable.fslp_high_luopan_four)
        // observeAsValue makes this composable recompose whenever the live data emits, which in
        // turn re-runs the AndroidView update block below.
        val bitmap = if (preview) defaultBitmap else positionViewModel.bitmapLiveData.observeAsValue()
        val degree = if (preview) 0f else positionViewModel.degreeLiveData.observeAsValue()

        // The factory builds the CompassView once; update is called again after each recomposition
        // that changes bitmap or degree, pushing the new values into the same view instance.
        AndroidView(
            factory = { createCompassView(it) },
            modifier = Modifier.size(300.dp),
            update = { bindCompassView(bitmap, degree, it) }
        )
    }

    @Composable
    fun ComposeInfoColumn() {
        val preview = getIsPreview()
        // Preview shows a fixed sample direction; at runtime the text comes from the view model's
        // direction live data.
        val directionText = if (preview) {
            "坐北向南"
        } else {
            positionViewModel.directionLiveData.observeAsValue()
        }

        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(60.dp))
            ComposeCompass()

            Spacer(Modifier.height(20.dp))
            // A null direction, such as before the first emission, is shown as empty text rather
            // than failing.
            Text(
                text = directionText.orEmpty(),
                color = Color(0xFF333333),
                fontSize = 15.sp
            )

            Spacer(Modifier.height(60.dp))
            Text(
                text = "站在房子中心，面向大门后，点击下一步",
                color = Color(0xFF777777),
                fontSize = 13.sp
            )

            Spacer(Modifier.height(30.dp))
            // The 25 dp corner radius is half of the 50 dp height, so the 325 by 50 dp button has
            // fully rounded ends.
            Box(
                modifier = Modifier
                    .size(325.dp, 50.dp)
                    .background(
                        color = Color(0xFFCE994F),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .clickable { onNextClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "下一步",
                    color = Color(0xFFFFFFFF),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily()
                )
            }
        }
    }

    @Composable
    fun ComposeTopBar() {
        // No update block is given, so the top bar is configured once in the factory and never
        // rebound on recomposition.
        AndroidView(
            factory = { createTopBar(it) },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // endregion ----------------------------------------------------------------------------------

    // region 视图工厂方法 ------------------------------------------------------------------------

    private fun createCompassView(context: Context): CompassView {
        // Touch drag and pinch handling are turned off, so the compass only shows what
        // bindCompassView sets.
        return CompassView(context).apply {
            setIsNeedHandleMoveEvent(false)
            setIsNeedHandleScaleEvent(false)
        }
    }

    private fun bindCompassView(bitmap: Bitmap?, degree: Float?, view: CompassView) {
        // The drawable id is passed together with the possibly null bitmap from the view model.
        view.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four)
        // A missing degree becomes 0, the same angle used in preview.
        view.setRotationDegree(degree ?: 0f)
        // refresh is called after both setters so the view redraws once with the image and angle
        // together.
        view.refresh()
    }

    private fun createTopBar(context: Context): TopBarView {
        return TopBarView(context).apply {
            // 宿主不是 HouseConfirmPositionActivity 时隐藏返回按钮
            if (_mActivity !is HouseConfirmPositionActivity) {
                setBackIconVisibility(View.GONE)
            }

            setTitle("宅主分析")
            applyDefaultStyle()
            // The title size is converted from 17 sp to pixels with AutoSizeUtils before being
            // set.
            setTitleSize(AutoSizeUtils.sp2px(context, 17.0f).toFloat())
            // The next line relies on setRightText having placed the title's TextView as the first
            // child of rightContainer; that cast is made right after this call.
            setRightText("历史档案", ::openRecordPage)
            (rightContainer.getChildAt(0) as TextView).textSize = 15.0f

            // The bar reserves the status bar height and gets an opaque white background.
            setNeedStatusBarHeight(true)
            setBackgroundColor(android.graphics.Color.parseColor("#FFFFFF"))
        }
    }

    // endregion ----------------------------------------------------------------------------------

    // region 事件处理 ---------------------------------------------------------------------------

    private fun openRecordPage(@Suppress("UNUSED_PARAMETER") it: View?) {
        // Opens the record history page through the app router; the clicked view argument is
        // ignored.
        ChatSettingRoute.navigate("/house/record")
    }

    private fun onNextClick() {
        // The view model decides where "next" leads; the fragment passes no state to it.
        positionViewModel.navigateToAddRecord()
    }

    // endregion ----------------------------------------------------------------------------------

}
