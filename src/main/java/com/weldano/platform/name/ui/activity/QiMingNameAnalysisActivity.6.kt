package com.weldano.platform.name.ui.activity

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.weldano.platform.name.bean.WuGeItem
import com.wz.platform.base.R.color
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R.drawable
import com.wz.platform.name.R.string
import app.core.FavoriteNameManager
import app.core.InfoText
import app.core.SimplifiedToTraditional
import app.core.ToastUtil
import app.core.clickableWithoutRipple

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {

    /**
     * The default is the time when the instance is created, and it is used as is if nothing
     * assigns it later.
     */
    private var birthTime = System.currentTimeMillis()     //出生时间
    private lateinit var gender: String
    private lateinit var familyName: String
    private lateinit var givenName: String

    @Composable
    private fun favoriteButton(isFavorite: Boolean, onFavoriteClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(string.qiming_analysis_title),
            )
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
                    .clickableWithoutRipple {
                        onFavoriteClick()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    modifier = Modifier.size(22.dp),
                    painter = painterResource(
                        id = if (isFavorite) {
                            drawable.name_icon_collect_checked
                        } else {
                            drawable.name_icon_collect_normal
                        }
                    ),
                    contentDescription = null,
                )
            }
        }
    }

    @Composable
    private fun showEmptyState() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "暂无数据",
                color = colorResource(id = color.base_color_999),
                fontSize = 14.sp,
            )
        }
    }

    private fun findWuGeItem(keyword: String, wuGes: List<WuGeItem>?): WuGeItem? {
        // Returns the first item whose converted title matches and null when the list is null or
        // nothing matches. A null title is treated as empty before conversion.
        return wuGes?.find { gua ->
            var tempName = gua.tvTitle ?: ""
            // Only the item title goes through the simplified-to-traditional conversion, so the
            // keyword must already be in the converted form to match.
            tempName = SimplifiedToTraditional.convert(tempName)
            tempName == keyword
        }
    }

    @Composable
    private fun showHtmlText(html: String) {
        // The factory builds the TextView once. The update block runs again on recomposition, so
        // the HTML is parsed again whenever this recomposes.
        AndroidView(
            factory = { context -> createTextView(context) },
            update = { view -> setHtmlText(html, view) }
        )
    }

    @Composable
    private fun showScrollableColumn(content: @Composable () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
            // The trailing spacer keeps 25dp of room after the content at the end of the scroll.
            Spacer(modifier = Modifier.height(25.dp))
        }
    }

    companion object {

        private fun createTextView(context: Context): TextView {
            return TextView(context).apply {
                // LinkMovementMethod makes links in the parsed HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance() // 添加滚动支持
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setLineSpacing(0f, 1.3f)
            }
        }

        private fun setHtmlText(html: String, textView: TextView) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than
            // blank lines. This flag needs API 24 or higher.
            textView.text =
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        }

        private fun getCount(): Int {
            // integerList is shared through the companion object, so every instance of the
            // activity sees the same list.
            return integerList.size
        }

        private fun isFavorite(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun setFavoriteState(state: MutableState<Boolean>, isFavorite: Boolean) {
            state.value = isFavorite
        }

        private val integerList = mutableListOf<Int>()

        // Toggles the stored favorite state of the current name and shows the matching toast
        private fun updateFavoriteLabel(
            instance: QiMingNameAnalysisActivity,
            columnScope: ColumnScope,
            collectState: MutableState<Boolean>
        ) {
            // The favorite key is the full name, familyName followed by givenName. familyName,
            // givenName and gender are lateinit, so this throws if it runs before they are
            // assigned.
            val it = FavoriteNameManager.getInstance()
            // The state takes the value that toggleFavorite returns, not a local flip of the old
            // value, so the icon follows the stored result.
            setFavoriteState(
                collectState, it.toggleFavorite(
                    instance.familyName + instance.givenName,
                    instance.familyName,
                    instance.givenName,
                    instance.birthTime,
                    instance.gender
                )
            )
            // The state is read after it is written, so the toast matches the new favorite status,
            // not the previous one.
            if (isFavorite(collectState)) {
                ToastUtil.showToast(columnScope, string.qiming_analysis_collected)
            } else {
                ToastUtil.showToast(columnScope, string.qiming_analysis_collect)
            }
        }

        fun getNumbers(): List<Int> {
            // The live mutable list is returned as a read-only List view, so a caller can still
            // see later changes to it.
            return integerList
        }
    }
}
