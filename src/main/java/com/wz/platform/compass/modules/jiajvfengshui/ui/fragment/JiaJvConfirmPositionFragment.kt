/*
 * Shows a screen built with Jetpack Compose where the user assigns room types to eight compass
 * directions laid out as a 3x3 grid, then submits the layout or resets it. Tapping a direction
 * cell opens a SelectRoomTypeDialog, and the chosen value goes to the view model's addRoom
 * together with the cell index. The grid re-reads the per-cell room lists from the view model's
 * LiveData and re-renders. The Analyze and Reset buttons call the view model directly. The top bar
 * is a classic TopBarView wrapped in AndroidView, and its right-hand text navigates to a record
 * route.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvPositionBean
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvConfirmPositionActivity
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.SelectRoomTypeDialog
import com.wz.platform.compass.modules.jiajvfengshui.viewmodel.JiaJvConfirmPositionViewModel
import com.wz.platform.compass.util.CompassIntentHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.getComposeContext
import oms.mmc.compose.fast.ext.getIsPreview
import oms.mmc.fastlist.view.TopBarView
import app.core.AppTheme
import app.core.ChatSettingRoute
import app.core.StatusBarUtils
import app.core.observeValueOr

/**
 * Hosts the UI inside BaseComposeFragment, whose ComposeContent is the entry point for rendering;
 * _mActivity comes from that base class.
 */
class JiaJvConfirmPositionFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment through viewModels(), so every composable here reads and writes the
     * same room state for the fragment's lifetime.
     */
    private val viewModel: JiaJvConfirmPositionViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        AppTheme {
            // The grey background fills the height so the area below the content keeps the page
            // colour.
            Column(modifier = Modifier.background(ComposeColor(0xFFF5F5F5)).fillMaxHeight()) {
                renderTopBar()
                renderContent()
            }
        }
    }

    @Composable
    fun renderTopBar() {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                TopBarView(context).apply {
                    // The back icon is hidden whenever the fragment is hosted by any other
                    // activity, since back navigation only belongs to the dedicated activity.
                    if (_mActivity !is JiaJvConfirmPositionActivity) {
                        setBackIconVisibility(View.GONE)
                    }
                    setTitle("家居分析")
                    applyDefaultStyle()
                    // setTitleSize receives pixels, so 17sp is converted with AutoSizeUtils to
                    // keep the scaling consistent with the rest of the app.
                    setTitleSize(AutoSizeUtils.sp2px(context, 17f).toFloat())
                    setRightText("历史档案") {
                        ChatSettingRoute.navigate("/jiajvfengshui/record")
                    }
                    // 设置右边按钮的文字大小为 15sp
                    val rightView = rightContainer.getChildAt(0) as TextView
                    rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    // 设置沉浸式状态栏样式
                    setNeedStatusBarHeight(true)
                    setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
        )
    }

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "·家居布局图·",
                color = ComposeColor(0xFF333333),
                fontSize = 17.sp,
                fontFamily = getFontFamily(),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Fixed 300dp grid; see renderPositionView.
            renderPositionView()
            Spacer(modifier = Modifier.height(25.dp))
            Text(
                text = "点击方位\n确认你的家居分布",
                color = ComposeColor(0xFF333333),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(22.dp))
            // The whole hint row is the click target, not just the highlighted middle phrase.
            Row(
                modifier = Modifier.clickable {
                    //打开罗盘
                    CompassIntentHelper.INSTANCE.openCompassIndex(_mActivity)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "（如不清楚家居方位，可",
                    fontSize = 13.sp,
                    color = ComposeColor(0xFF9196A1)
                )
                Text(
                    text = "使用罗盘定位",
                    fontSize = 13.sp,
                    color = ComposeColor(0xFFCE994F)
                )
                Text(
                    text = "）",
                    fontSize = 13.sp,
                    color = ComposeColor(0xFF9196A1)
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            Box(
                modifier = Modifier
                    .size(width = 325.dp, height = 50.dp)
                    .background(ComposeColor(0xFFCE994F), RoundedCornerShape(25.dp))
                    .clickable {
                        // Sends whatever rooms are currently assigned; no check is made here that
                        // any cell is filled.
                        viewModel.submit()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即分析",
                    color = ComposeColor.White,
                    fontSize = 17.sp,
                    fontFamily = getFontFamily(),
                    fontWeight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier.size(50.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.clickable {
                        // Clears the assignments; the grid redraws when the view model publishes
                        // the emptied lists through its LiveData.
                        viewModel.clearRooms()
                    },
                    text = "重置",
                    color = ComposeColor(0xFFCE994F),
                    fontSize = 17.sp,
                    fontFamily = getFontFamily(),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun renderDirectionCell(
        index: Int,
        data: List<JiaJvPositionBean>
    ) {
        val context = getComposeContext()

        // Grid indices run row by row, with south across the top row and north across the bottom.
        // Index 4 is the centre and gets an empty label, because renderPositionView draws an image
        // there instead of calling this. An index above 8 throws IndexOutOfBoundsException.
        val direction = listOf("东南", "南", "西南", "东", "", "西", "东北", "北", "西北")[index]

        Box(
            modifier = Modifier
                .size(100.dp)
                .border(
                    width = 0.5.dp,
                    ComposeColor(0xFFCE994F),
                    when (index) {
                        // Only the four corner cells get a 5dp rounded corner, matching the 5dp
                        // radius of the outer frame so the inner border lines follow its rounded
                        // edge.
                        0 -> RoundedCornerShape(topStart = 5.dp)
                        2 -> RoundedCornerShape(topEnd = 5.dp)
                        6 -> RoundedCornerShape(bottomStart = 5.dp)
                        8 -> RoundedCornerShape(bottomEnd = 5.dp)
                        else -> RectangleShape
                    }
                )
                .clickable {
                    // A new dialog is built on every tap. The index passed to addRoom is the same
                    // grid position that renderPositionView uses to pick this cell's list, so the
                    // view model's list order must match this 0..8 layout.
                    SelectRoomTypeDialog(context) {
                        viewModel.addRoom(index, it)
                    }.toggle()
                }
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = direction,
                    color = ComposeColor(0xFFCE994F),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Drawn after the direction label, so room tags stack on top of the label, starting at
            // the top edge.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // Each tag is 24dp tall plus a 1dp spacer, so four tags fill the 100dp cell (4 ×
                // 25 = 100). Any further tags need scrolling inside the cell.
                LazyColumn {
                    items(
                        items = data,
                        itemContent = {
                            renderPositionItem(it)
                            Spacer(modifier = Modifier.height(1.dp))
                        }
                    )
                }
            }
        }

    }

    @Composable
    fun renderPositionItem(data: JiaJvPositionBean) {
        Box(
            modifier = Modifier
                .size(width = 53.dp, height = 24.dp)
                .background(
                    ComposeColor(0xFFFFE7C9),
                    shape = RoundedCornerShape(
                        bottomEnd = 5.dp,
                        bottomStart = 5.dp
                    )
                )
                .border(
                    width = 0.5.dp,
                    ComposeColor(0xFFCE994F),
                    RoundedCornerShape(
                        bottomEnd = 5.dp,
                        bottomStart = 5.dp
                    )
                )
            ,
            contentAlignment = Alignment.Center
        ) {
            // Text is not limited to one line or clipped, so a long name can overflow the 53x24dp
            // tag.
            Text(
                text = data.name,
                color = ComposeColor(0xFFCE994F),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    fun renderPositionView(modifier: Modifier = Modifier) {

        getComposeContext()
        // In the preview branch, nine hard-coded lists stand in for the view model so the layout
        // renders without a ViewModel. Cell 0 gets two sample tags.
        val rooms = if (getIsPreview()) {
            listOf(
                mutableListOf(
                    JiaJvPositionBean("大门", "", "sount", 0),
                    JiaJvPositionBean("厕所", "", "sount", 0),
                ),
                mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(),
                mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf()
            )
        } else {
            // Falls back to viewModel.getRooms() as the initial value passed alongside the
            // LiveData.
            viewModel.getRoomsLiveData().observeValueOr(viewModel.getRooms())
        }


        Surface(
            modifier = modifier
                .background(
                    ComposeColor(0xFFFFF7EE),
                    shape = RoundedCornerShape(5.dp)
                )
                .border(
                    width = 1.dp,
                    ComposeColor(0xFFCE994F),
                    RoundedCornerShape(5.dp)
                ),
            color = ComposeColor.Transparent,
        ) {
            // Three fixed columns in a 300dp square give 100dp per column, which matches the 100dp
            // cells, so nine entries fill exactly three rows. rooms is expected to hold nine
            // lists, one per grid position.
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier
                .size(300.dp)) {
                // `!!` asserts that the rooms value is non-null; a null value throws
                // NullPointerException when the grid composes.
                items(
                    rooms!!.size
                ) {
                    val data = rooms[it]
                    // 中间格子显示图标
                    if (it == 4) {
                        Image(
                            painter = painterResource(id = R.drawable.jiajv_confirm_position_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(100.dp)
                                .border(
                                    width = 0.5.dp,
                                    ComposeColor(0xFFCE994F),
                                    RectangleShape
                                )
                        )
                    } else {
                        // The cell index is passed through unchanged so the direction label, the
                        // dialog callback and the data all refer to the same position.
                        renderDirectionCell(it, data)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is composed. Together with setNeedStatusBarHeight(true) on the
        // top bar, it lets the top bar reserve room for the status bar.
        StatusBarUtils.initStatusBar(_mActivity)
    }


}
