/*
 * Shows the user's saved favorite names as a list. loadFavorites copies NameFavoriteManager's
 * current favorites into the favoriteItems LiveData, and it runs on every onResume and after each
 * removal. ComposeContent observes that LiveData and shows either an empty-data view or a white
 * card of rows. Each row is drawn by drawFavoriteItem, which reports taps through two callbacks. A
 * tap on a row opens name analysis with that item's family name, given name, birthday and gender.
 * A tap on its checked icon removes the favorite by fullName, reloads the list and shows a toast.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData

import com.weldano.platform.name.storage.NameFavoriteItem
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R
import com.wz.platform.base.R as BaseR

import app.core.InfoText
import app.core.observeValue
import app.core.QiMingNavigator
import core.NameFavoriteManager
import app.core.ToastUtils
import app.core.clickableWithoutRipple

import oms.mmc.compose.fast.components.emptyDataView

class QiMingCollectActivity : BaseWzComposeActivity() {

    /**
     * Holds the latest favorites snapshot. It stays null until the first loadFavorites call in
     * onResume, and ComposeContent treats null the same as an empty list.
     */
    private val favoriteItems = MutableLiveData<List<NameFavoriteItem>>()

    /**
     * Draws one favorite as a row of character tiles with a remove icon at the end and a divider
     * below. It holds no state and leaves all actions to the caller's callbacks.
     */
    @Composable
    private fun drawFavoriteItem(
        item: NameFavoriteItem,
        onAnalysisClick: () -> Unit,
        onRemoveClick: () -> Unit
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The click modifier comes before the vertical padding, so the padded 15dp bands above
            // and below the tiles also open the analysis.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple { onAnalysisClick() }
                    .padding(vertical = 15.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // Weight 1f gives the tiles all width the icon does not use, which keeps the icon
                // pinned to the end of the row.
                Row(
                    modifier = Modifier.weight(1f),
                    Arrangement.spacedBy(10.dp),
                    Alignment.Top,
                ) {
                    // Draws one 45dp tile per Char of fullName, spaced 10dp apart. For example, a
                    // three-character name takes 3 × 45 + 2 × 10 = 155dp. Nothing wraps or clips
                    // the tiles, so the width grows with the name's length.
                    item.fullName.forEach { char ->
                        Box(
                            modifier = Modifier
                                .size(45.dp)
                                .paint(
                                    painterResource(R.drawable.name_char_bg_yellow),
                                    contentScale = ContentScale.FillBounds,
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = char.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(BaseR.color.base_color_333),
                                fontSize = 25.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }

                // The icon has its own clickable, so a tap on it is handled as a removal rather
                // than by the row's analysis click. Because clickable comes before padding, the
                // whole 26dp box is the touch target, and the image is drawn inset by 2dp.
                Image(
                    painter = painterResource(R.drawable.name_icon_collect_checked),
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp)
                        .clickable { onRemoveClick() }
                        .padding(2.dp)
                )
            }

            // Every row, including the last, ends with this divider.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFEADFCC)
            )
        }
    }

    override fun shouldAdjustContent(): Boolean = true

    @Composable
    override fun ComposeContent() {
        // The list is read through observeValue so that a new value in favoriteItems recomposes
        // this screen.
        val states = favoriteItems.observeValue()
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.qiming_module_page_bg)),
            Arrangement.Top,
            Alignment.Start
        ) {
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = stringResource(R.string.qiming_collect_title),
            )

            // Null covers the time before onResume has loaded anything.
            if (states == null || states.isEmpty()) {
                emptyDataView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 80.dp)
                )
            } else {
                // The padding is applied before the background, so the white rounded card is inset
                // 15dp from the screen edges instead of filling them.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp, vertical = 15.dp)
                        .background(Color.White, RoundedCornerShape(6.dp)),
                ) {
                    // Rows are keyed by position only, so after a removal the rows below it shift
                    // up and are recomposed with new items.
                    items(states) { naming ->
                        drawFavoriteItem(
                            item = naming,
                            onAnalysisClick = {
                                QiMingNavigator.INSTANCE.openNameAnalysis(
                                    this@QiMingCollectActivity,
                                    naming.familyName,
                                    naming.givenName,
                                    naming.birthday,
                                    naming.gender,
                                )
                            },
                            onRemoveClick = {
                                // Remove from favorites, refresh the list, then notify via the activity
                                NameFavoriteManager.instance.remove(naming.fullName)
                                loadFavorites()
                                ToastUtils.show(this@QiMingCollectActivity, R.string.qiming_collect_removed)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloading on every resume picks up favorites changed on other screens, such as the analysis
     * screen opened from a row.
     */
    override fun onResume() {
        super.onResume()
        loadFavorites()
    }

    private fun loadFavorites() {
        // Replaces the whole list at once, which drives a recomposition through observeValue. The
        // value setter is called from onResume and from click callbacks, both of which run on the
        // main thread.
        favoriteItems.value = NameFavoriteManager.instance.getFavorites()
    }
}
