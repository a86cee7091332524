/*
 * Runs a Compose screen where a main button asks the view model to add fortune, plays a one-shot
 * SVGA animation over the page when a record comes back, and then opens a success dialog whose own
 * button starts the same request again. The shared LiveData flag isRecordReady drives the whole
 * cycle: handleRecordResult sets it to true, which makes drawAnimationLayer add the animation. The
 * animation's completion callback calls showSuccessDialog, which sets the flag back to false. The
 * overlay then disappears and the main button works again. onLazyInit must run before the first
 * animation, because it creates the SVGA loader that loadAnimation depends on; it also loads the
 * first-enter tip state.
 */
package com.wz.platform.tools.caishen.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.core.AnimationCallback
import app.core.DialogShowRecord
import app.core.InfoText
import app.core.ModuleServiceLocator
import app.core.SvgaManager
import app.core.clickableWithoutRipple
import com.opensource.svgaplayer.SVGAImageView
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ext.pressableClickable
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import com.wz.platform.tools.caishen.viewmodel.CaiShenViewModel

/**
 * 招财神主页面
 */
class CaiShenFragment : BaseLoadingComposeFragment() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment, so every getViewModel call returns the same instance.
     */
    private val viewModelDelegate: CaiShenViewModel by viewModels<CaiShenViewModel>()

    // SVGA加载器
    private var svgaLoader: SvgaManager? = null

    // 待展示的记录
    private var pendingRecord: CaiShenRecordBean? = null

    // 动画资源路径
    private val animationPath = "caishen_animation.svga"

    // 记录是否准备好
    private val isRecordReady: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // 首次进入提示
    private val showFirstEnterTip: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * 动画播放完成回调
     */
    private fun onAnimationComplete() {
        // The animation plays only when a record has arrived, so reaching this point means
        // pendingRecord is normally already set.
        showSuccessDialog()
    }

    /**
     * 请求增加财运
     */
    private fun requestDraw() {
        // The first-enter flag is cleared in DialogShowRecord only when the tip is actually
        // showing, so the tip is hidden for later visits only after the user has once started a
        // request from it.
        if (showFirstEnterTip.value == true) {
            (DialogShowRecord.getLazyInstance().value as DialogShowRecord).setFirstEnterYingCaiShen(false)
        }
        // The tip is hidden on screen for every request, whether or not the flag was just cleared.
        showFirstEnterTip.value = false

        // The result comes back asynchronously through the lambda; the record may be null, and
        // that case is handled in handleRecordResult.
        getViewModel().addCaiYun(_mActivity) { record ->
            onRecordReceived(record) // 处理接收到的记录
        }
    }

    /**
     * 接收到的数据回调
     */
    private fun onRecordReceived(record: CaiShenRecordBean?) {
        handleRecordResult(record)
    }

    /**
     * 获取ViewModel实例
     */
    private fun getViewModel(): CaiShenViewModel {
        return viewModelDelegate
    }

    /**
     * 根据接口返回数据决定是否展示动画
     */
    private fun handleRecordResult(record: CaiShenRecordBean?) {
        // A null record leaves isRecordReady false, so no animation or dialog follows and the main
        // button stays usable for another try.
        if (record != null) {
            // 存入记录,并显示动画
            this.isRecordReady.value = true
            pendingRecord = record
        }

        // Both events are recorded after every response, including a null record, and only when
        // the locator returns a home service.
        val homeService = ModuleServiceLocator.getInstance().getHomeService()
        if (homeService != null) {
            homeService.recordEvent("everyday_yingcaishen")
            homeService.recordEvent("first_yingcaishen")
        }
    }

    /**
     * 显示成功对话框
     */
    private fun showSuccessDialog() {
        // Setting the flag to false removes the animation overlay from composition and lets
        // onDrawButtonClick start a new request.
        isRecordReady.value = false
        // The page data is reloaded before the dialog opens, so the fortune, color and score shown
        // behind it can update.
        getViewModel().loadRecord()
        // pendingRecord is not cleared here, so it keeps the last record until the next non-null
        // result replaces it.
        pendingRecord?.let { record ->
            val randomColor = getViewModel().pickRandomColor()
            val dialog = CaiShenAddCaiYunSuccessDialog(_mActivity, record, randomColor)
            // The dialog's button loops back into requestDraw, so a user can repeat the whole
            // request, animation and dialog cycle without closing the page first.
            dialog.clickYingCaiShenCallback = {
                onYingCaiShenClick()
            }
            dialog.show()
        }
    }

    /**
     * 点击迎财神
     */
    private fun onYingCaiShenClick() {
        requestDraw()
    }

    /**
     * 构建动画视图
     */
    @Composable
    private fun drawAnimationLayer(modifier: Modifier) {
        // Reading the LiveData through observeAsState makes this layer enter composition when the
        // flag turns true and leave it when the flag turns false. Leaving composition discards the
        // SVGA view, so each cycle builds a new one.
        val isCanShow = isRecordReady.observeAsState().value == true
        if (isCanShow) {
            // This box is emitted last inside the weighted box of ComposeContent, so it draws over
            // the top image, the info row and the button.
            Box(modifier = modifier) {
                // 背景遮罩层
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(BaseR.color.black_alpha_50))
                )

                // 动画视图
                AndroidView(
                    factory = { context ->
                        createSvgaView(context)
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { view -> loadAnimation(view) }
                )
            }
        }
    }

    /**
     * 创建SVGA视图
     */
    private fun createSvgaView(context: Context): SVGAImageView {
        // The view is set to match the parent's width and wrap its height, with loops = 1, so the
        // animation plays one time and then reaches its completion callback.
        return SVGAImageView(context).apply {
            // 设置布局参数
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置循环次数
            loops = 1
        }
    }

    /**
     * 加载动画
     */
    private fun loadAnimation(view: SVGAImageView) {
        // If onLazyInit has not yet created the loader, the safe call skips loading. In that case
        // no completion callback fires and isRecordReady stays true.
        svgaLoader?.load(animationPath, view, CompletionListener(this))
    }

    /**
     * 首次进入提示
     */
    @Composable
    private fun buildFirstEnterTip(modifier: Modifier) {
        // This tip is visible only while showFirstEnterTip is true. That flag is set from
        // DialogShowRecord in onLazyInit and set to false by the first requestDraw.
        val isFirstEnter = showFirstEnterTip.observeAsState().value == true
        if (isFirstEnter) {
            Column(
                modifier = modifier.width(170.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bubble fills the 170 dp column width; its background colour keeps the alpha
                // byte given in the hexadecimal literal.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color(0xEB333333),
                            shape = RoundedCornerShape(9.dp)
                        )
                        .padding(horizontal = 15.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.caishen_first_enter_tip),
                        color = colorResource(BaseR.color.white),
                        fontSize = 12.sp
                    )
                }

                // The arrow sits below the bubble, indented 22 dp from the column's start edge.
                Image(
                    modifier = Modifier
                        .padding(start = 22.dp),
                    painter = painterResource(id = R.drawable.caishen_first_enter_arrow),
                    contentDescription = ""
                )
            }
        }
    }

    /**
     * 构建信息项
     */
    @Composable
    private fun buildInfoItem(
        modifier: Modifier,
        title: String,
        content: String
    ) {
        Column(
            modifier = modifier
                .height(65.dp)
                .paint(
                    painterResource(R.drawable.caishen_main_content_bg),
                    contentScale = ContentScale.FillBounds
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Longer values get a smaller font. For example, a six-character content gives 6 > 5
            // and 14 sp, while a five-character content stays at 15 sp.
            Text(
                text = content,
                color = colorResource(R.color.caishen_red),
                fontSize = if (content.length > 5) 14.sp else 15.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = title,
                color = colorResource(BaseR.color.base_color_373),
                fontSize = 15.sp
            )
        }
    }

    /**
     * 构建信息
     */
    @Composable
    private fun buildInfoRow(modifier: Modifier) {
        // Each value falls back to an empty string while its LiveData holds null, so the three
        // cells render blank until data arrives.
        val fortune = getViewModel().getFortune().observeAsState().value ?: ""
        val luckyColor = getViewModel().getLuckyColor().observeAsState().value ?: ""
        val score = getViewModel().getScore().observeAsState().value ?: ""

        // All three cells take weight 1f and are separated by two fixed 8 dp spacers. On a 360 dp
        // wide row, minus 24 dp padding and 16 dp of spacers, each cell gets about 106.7 dp.
        Row(
            modifier = modifier.padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first two cells are clickable; the score cell has no click handler.
            buildInfoItem(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple {
                        onCaiWeiClick()
                    },
                title = stringResource(R.string.caishen_main_caiwei_tip),
                content = fortune
            )

            Box(
                modifier = Modifier.width(8.dp)
            )

            buildInfoItem(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple {
                        onColorClick()
                    },
                title = stringResource(R.string.caishen_main_color_tip),
                content = luckyColor
            )

            Box(
                modifier = Modifier.width(8.dp)
            )

            buildInfoItem(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.caishen_main_value_tip),
                content = score
            )
        }
    }

    /**
     * 点击招财位
     */
    private fun onCaiWeiClick() {
        // Tapping the fortune cell hands the activity to the view model's login method rather than
        // opening a fortune detail view.
        getViewModel().login(_mActivity)
    }

    /**
     * 点击幸运色
     */
    private fun onColorClick() {
        // Tapping the color cell calls the view model's openArchive method with the activity.
        getViewModel().openArchive(_mActivity)
    }

    /**
     * 顶部构建
     */
    @Composable
    private fun buildTopImage(modifier: Modifier) {
        // 订阅分值变化以触发重组
        getViewModel().getScore().observeAsState()
        // The desk image is shifted up 15 dp so it overlaps the bottom of the top background
        // image.
        Box(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth(),
                    painter = painterResource(id = R.drawable.caishen_main_top_bg),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-15).dp),
                    painter = painterResource(id = R.drawable.caishen_main_desk),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )
            }
            // The icon resource is read during composition, so the score subscription above is
            // what makes this image pick up a new icon when the score changes.
            val scoreIcon = getViewModel().getScoreIcon()
            Image(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(212.dp)
                    .padding(top = 45.dp),
                painter = painterResource(id = scoreIcon),
                contentDescription = "",
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * 构建主按钮
     */
    @Composable
    private fun buildDrawButton(modifier: Modifier) {
        Box(
            modifier = modifier
        ) {
            // The alternate modifier passed to pressableClickable uses a flat gradient with the
            // darker colour at both ends; the normal state runs from the lighter colour to the
            // darker one.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(240.dp, 50.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color(0xFFDF651D), Color(0xFFA44811))),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .border(2.dp, Color(0xFFFBEBC5), shape = RoundedCornerShape(25.dp))
                    .pressableClickable(
                        Modifier
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA44811), Color(0xFFA44811))),
                                shape = RoundedCornerShape(25.dp)
                            )
                            .border(2.dp, Color(0xFFFBEBC5), shape = RoundedCornerShape(25.dp))
                    ) {
                        onDrawButtonClick()
                    }
            ) {
                Text(
                    text = stringResource(R.string.caishen_main_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(BaseR.color.white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The 70 dp icon is aligned to the button's start edge and shifted 15 dp left, so it
            // sticks out past the button's rounded corner.
            Image(
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.CenterStart)
                    .offset(x = (-15).dp),
                painter = painterResource(id = R.drawable.caishen_main_float_icon),
                contentDescription = "",
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * 点击主按钮
     */
    private fun onDrawButtonClick() {
        // This guard ignores taps while a record is pending or its animation is playing. That
        // prevents a second request from starting before showSuccessDialog resets the flag.
        if (isRecordReady.value == false) {
            requestDraw()
        }
    }

    /**
     * 构建主要内容
     */
    @Composable
    override fun ComposeContent() {
        // The title bar sits at the top, and the rest of the screen height goes to the weighted
        // box below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFD7A974)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.caishen_main_title),
                true
            )

            // In this box the animation layer is declared after the main column, so it covers the
            // content but not the title bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        buildTopImage(Modifier.fillMaxWidth())

                        buildInfoRow(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 30.dp)
                        )

                        buildFirstEnterTip(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .offset(x = (-10).dp)
                        )
                    }

                    // The button is centred horizontally under the stacked top image, info row and
                    // tip.
                    buildDrawButton(Modifier.align(Alignment.CenterHorizontally))
                }

                // 动画视图
                drawAnimationLayer(
                    Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * 初始化
     */
    override fun onLazyInit() {
        // The loader is created here, and the animation file is preloaded so that the later load
        // in loadAnimation has the asset ready.
        super.onLazyInit()

        // 初始化SVGA加载器
        svgaLoader = SvgaManager(_mActivity)
        svgaLoader?.preload(animationPath)

        // Login observation and the refresh run before the first-enter flag is read, and that flag
        // then decides whether the tip is shown on first composition.
        getViewModel().observeLogin(_mActivity)

        // 刷新信息
        getViewModel().refresh()

        // 首次进入提示
        showFirstEnterTip.value = (DialogShowRecord.getLazyInstance().value as DialogShowRecord).isFirstEnterYingCaiShen()
    }

    /**
     * 动画完成回调
     */
    private class CompletionListener(private val fragment: CaiShenFragment) : AnimationCallback() {
        override fun onComplete() {
            // The listener holds a reference to the fragment and only forwards completion, so the
            // dialog opens only when the animation actually finishes.
            fragment.onAnimationComplete()
        }
    }
}
