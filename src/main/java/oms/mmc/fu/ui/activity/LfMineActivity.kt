/*
 * Shows the user's amulets as a Compose screen on top of LfBaseComposeActivity, with the data held
 * in LfMineViewModel. After content is set, refreshData shows a loading indicator and asks the
 * view model for the list. The composition observes the view model's last-refresh time, so each
 * completed load redraws the screen. It then shows either an empty-state card or a list of amulet
 * cards. Tapping a card or its action button opens the detail page through LfIntentHelper with an
 * operation code. A RESULT_OK from that page reloads the list. The public invoke* members let
 * other classes reach the private steps.
 */
package oms.mmc.fu.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import app.core.AmuletApi
import app.core.clickableWithoutRipple
import app.core.DateTimeUtilsKt
import androidx.compose.runtime.livedata.observeAsState
import java.util.Calendar
import oms.mmc.fu.DaDeManager
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.ui.dialog.AmuletUserWishDialog
import oms.mmc.fu.ui.dialog.ImportantConfirmDialog
import oms.mmc.fu.utils.LfIntentHelper
import oms.mmc.fu.utils.ext.backgroundRes
import oms.mmc.fu.viewmodel.LfMineViewModel

/**
 * The view model comes from viewModels(), so it is scoped to this activity and kept across
 * configuration changes.
 */
class LfMineActivity : LfBaseComposeActivity() {
    private val viewModel: LfMineViewModel by viewModels()

    /**
     * Stacks a dark fill, a full-width header image and a column holding the top bar and then the
     * list or the empty card.
     */
    @Composable
    override fun ComposeContent() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1D0000))) {
            Image(painter = painterResource(id = R.drawable.fy_dade_background), contentDescription = "", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopBarView()

                // Read so that a new refresh time recomposes the list
                val refresh = viewModel.getLastRefreshTime().observeAsState().value
                // A list that is not loaded yet (null) counts as empty, so the empty card shows
                // until data arrives.
                val userAmuletList = viewModel.getUserAmuletListData().value ?: arrayListOf()
                if (userAmuletList.isEmpty()) {
                    EmptyListView()
                } else {
                    UserAmuletListView()
                }
            }
        }
    }

    /**
     * Empty-state card: 15dp side margins and 40dp above, with a translucent rounded background
     * and 20dp inner vertical padding. It holds an image, a tip and a button.
     */
    @Composable
    private fun EmptyListView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp, 40.dp, 15.dp, 0.dp)
                .background(Color(0x33FFE386), shape = RoundedCornerShape(10.dp))
                .padding(0.dp, 20.dp, 0.dp, 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(R.drawable.fy_my_lingfu_non), contentDescription = "")
            Text(text = stringResource(R.string.fy_my_lingfu_tips1), modifier = Modifier.padding(top = 20.dp), color = Color(0xFFFFEF00), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The button opens the home page, passing null as the second argument.
            UserAmuletOperationBtnView(modifier = Modifier.padding(top = 20.dp), stringResource(R.string.fy_my_lingfu_tips2)) {
                LfIntentHelper.goLfHome(this@LfMineActivity, null)
            }
        }
    }

    /**
     * The back arrow, title image and right-side menu all sit in one Box over a full-width header
     * image, aligned by start or end.
     */
    @Composable
    private fun TopBarView() {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(R.drawable.fy_top_backgroudn), contentDescription = "", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            // The clickable comes after size(40dp) but before the 15dp start padding, so the whole
            // 40dp box reacts to taps while the arrow is drawn inset inside it.
            Image(painter = painterResource(id = R.drawable.fy_top_back_normal), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(40.dp)
                    .clickableWithoutRipple { finish() }
                    .padding(start = 15.dp), contentScale = ContentScale.FillWidth)
            Image(painter = painterResource(id = R.drawable.fy_my_lf_title), contentDescription = "", modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 50.dp)
                .height(28.dp), contentScale = ContentScale.FillHeight)

            // The menu is an inflated Android layout rather than Compose. The factory runs when
            // the view is first created and inflates it with no parent.
            AndroidView(factory = { _ ->
                layoutInflater.inflate(R.layout.fy_view_my_lingfu_right_top_menu, null)
            }, modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 10.dp)
                .clickableWithoutRipple {
                    // If no pay handler is configured, the safe call makes the tap do nothing.
                    DaDeManager.instance.config.payHandler?.openPayPage(this@LfMineActivity)
                })
        }
    }

    /**
     * Declared on ColumnScope so weight(1f) can make the list take the height left under the top
     * bar.
     */
    @Composable
    private fun ColumnScope.UserAmuletListView() {
        // The caller only gets here with a non-empty list; the early return covers a null read in
        // between.
        val userAmulet = viewModel.getUserAmuletListData().value ?: return
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(15.dp, 25.dp, 15.dp, 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // One card per bean, in the order the view model supplies.
            this.items(userAmulet) { item ->
                UserAmuletSingleItemView(item)
            }
        }
    }

    /**
     * Pill-shaped button 30dp high with a drawable background. The click is applied before the
     * 20dp horizontal padding, so the padded edges are clickable too.
     */
    @Composable
    private fun UserAmuletOperationBtnView(modifier: Modifier, showStr: String, clickCallback: () -> Unit) {
        Box(modifier = modifier
            .height(30.dp)
            .backgroundRes(R.drawable.fy_dade_qing)
            .clickableWithoutRipple { clickCallback() }
            .padding(20.dp, 0.dp)) {
            Text(
                showStr,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 4.dp),
                color = Color(0xFF8D270B),
                fontSize = 14.sp
            )
        }
    }

    /**
     * One amulet card: a title and start-date row, then a thumbnail with an optional expiry badge
     * and action buttons, then optional wish details.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    @Suppress("LocalVariableName")
    private fun UserAmuletSingleItemView(bean: AmuletDetailUserInfoBean) {
        // Computed once per composition. An empty tip hides the badge entirely.
        val _expireDesc = bean.getExpireTip(this)

        // Tapping the card opens the detail page with isShowDetail false, which maps to operation
        // -1.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x33FDF263), shape = RoundedCornerShape(10.dp))
                .padding(15.dp, 10.dp, 15.dp, 10.dp)
                .clickableWithoutRipple { handleGoLfDetail(bean, false) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                val title = bean.amulet?.name.orEmpty()
                Text(
                    title,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = colorResource(id = R.color.lj_my_lingfu_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // beginTime is parsed to epoch millis, put into a Calendar and formatted as
                // year-month-day for the top-right corner.
                val timestamp2 = DateTimeUtilsKt.parseTimeMillis(bean.beginTime)
                val _simpleTime: String = with(Calendar.getInstance()) {
                    this.timeInMillis = timestamp2
                    DateTimeUtilsKt.formatCalendar(this, "yyyy-MM-dd")
                }
                Text(
                    _simpleTime,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = colorResource(id = R.color.lj_my_lingfu_color),
                    fontSize = 13.sp
                )
            }

            Box(modifier = Modifier.fillMaxWidth()) {
                val imgUrl = bean.amulet?.thumb.orEmpty()
                GlideImage(imgUrl, "", modifier = Modifier
                    .padding(top = 5.dp)
                    .size(68.dp))

                // The badge's top-end corner is square and the other three are rounded 10dp. It is
                // black with text in the title colour when expired, and a red gradient with white
                // text otherwise.
                if (_expireDesc.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 5.dp)
                            .height(20.dp)
                            .run {
                                if (bean.isExpired()) {
                                    this.background(Color.Black, shape = RoundedCornerShape(10.dp, 0.dp, 10.dp, 10.dp))
                                }
                                else {
                                    this.background(Brush.horizontalGradient(listOf(Color(0xFFA90D01), Color(0xFFC11400))), shape = RoundedCornerShape(10.dp, 0.dp, 10.dp, 10.dp))
                                }
                            }
                            .padding(10.dp, 0.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            _expireDesc,
                            modifier = Modifier,
                            color = if (bean.isExpired()) colorResource(id = R.color.lj_my_lingfu_color) else Color.White,
                            fontSize = 12.sp,
                        )
                    }
                }

                Row(modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 5.dp)
                    .height(30.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The checks run in order and the first true status wins. Qing-fu and an
                    // unmatched status both give the kai_now label, kai-guang gives jia_now, and
                    // jia-chi gives jia_more.
                    val joinAmuletOpType = when {
                        bean.isQingFuStatus() -> stringResource(R.string.fy_my_lingfu_kai_now)
                        bean.isKaiGuangStatus() -> stringResource(R.string.fy_my_lingfu_jia_now)
                        bean.isJiaChiStatus() -> stringResource(id = R.string.fy_my_lingfu_jia_more)
                        else -> stringResource(id = R.string.fy_my_lingfu_kai_now)
                    }

                    // The hua-fu button shows whether or not the amulet has expired.
                    UserAmuletOperationBtnView(modifier = Modifier, stringResource(id = R.string.fy_my_lingfu_huafu_tip)) {
                        goHuaFu(bean)
                    }
                    // The status action is hidden for expired amulets. When shown, it opens the
                    // detail page with operation 2.
                    if (!bean.isExpired()) {
                        Spacer(modifier = Modifier.width(10.dp))
                        UserAmuletOperationBtnView(modifier = Modifier, joinAmuletOpType) {
                            handleGoLfDetail(bean, true)
                        }
                    }
                }
            }

            // Beans that have not submitted user info get only a 5dp spacer, so cards keep some
            // bottom spacing.
            if (bean.isAlreadySubmitUserInfo()) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)) {
                    // The name line is left-aligned and appears only when a wish name exists.
                    if (bean.wishName.isNotEmpty()) {
                        Text(text = stringResource(id = R.string.fy_my_lingfu_gengming) + bean.wishName, color = colorResource(id = R.color.fy_lingfu_text), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                    // The wish label sits at the right. Tapping it opens a dialog with the wish
                    // text, so it is shown only when there is text to show.
                    if (bean.wishContent.isNotEmpty()) {
                        Text(text = stringResource(id = R.string.fy_my_lingfu_wish), modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickableWithoutRipple { showWishDialog(bean) }, color = colorResource(id = R.color.fy_lingfu_text), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            else {
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
    }

    /**
     * Builds a GoHuaFuLambda from the bean and this activity and runs it at once.
     */
    private fun goHuaFu(bean: AmuletDetailUserInfoBean) {
        GoHuaFuLambda(bean, this).invoke()
    }

    /**
     * Maps the flag to an operation code: true gives 2, false gives -1. The amulet id and list id
     * go along with it, and the page's result comes back through the callback.
     */
    private fun handleGoLfDetail(bean: AmuletDetailUserInfoBean, isShowDetail: Boolean) {
        val op = if (isShowDetail) 2 else -1
        LfIntentHelper.goLfDetailWithOperation(this, bean.amuletId, op, bean.listId) { resultCode, data ->
            handleActivityResult(resultCode, data)
        }
    }

    /**
     * The first argument is compared with RESULT_OK, so callers pass the result code they got
     * back. Any other code, including cancel, leaves the list as it is.
     */
    private fun handleActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Runs the first load only after the base class has set the content, so the loading indicator
     * has a screen to show on.
     */
    override fun onContentSet() {
        super.onContentSet()
        refreshData()
    }

    /**
     * Every call shows the loading indicator. It is dismissed only when the view model runs the
     * completion callback.
     */
    private fun refreshData() {
        showLoading()
        viewModel.getUserAmuletList {
            dismissLoading()
        }
    }

    /**
     * Reached in the shown code only through invokeShowUserInfoEditDialog.
     */
    private fun showUserInfoEditDialog(bean: AmuletDetailUserInfoBean) {
        // Once the amulet detail arrives the wish dialog opens; a wish sent reloads the list.
        AmuletApi.instance.getAmuletDetail(bean.amuletId, ShowUserInfoEditDialogLambda(bean, this))
    }

    /**
     * Opens a dialog built from the bean's wishContent.
     */
    private fun showWishDialog(bean: AmuletDetailUserInfoBean) {
        AmuletUserWishDialog(this, bean.wishContent).show()
    }

    /** A page opened from the list has answered; the list reloads on RESULT_OK. */
    fun judgeOperationBackAndRefresh(resultCode: Int, data: Intent?) = handleActivityResult(resultCode, data)

    /**
     * Public wrappers that give other classes access to private steps of this activity.
     */
    fun invokeShowUserInfoEditDialog(bean: AmuletDetailUserInfoBean) = showUserInfoEditDialog(bean)

    fun invokeRefreshData() = refreshData()

    /**
     * Still a composable, so it can only be called from inside a composition.
     */
    @Composable
    fun invokeUserAmuletSingleItemView(bean: AmuletDetailUserInfoBean) = UserAmuletSingleItemView(bean)
}
