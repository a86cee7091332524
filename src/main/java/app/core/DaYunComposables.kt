/*
 * Renders the DaYun summary section as Compose UI. DaYunSummary picks one of two branches from
 * isTeacherVip: a white rounded card with a title bar and one DaYunItemCard per entry of
 * daYunItemList, or TeacherBanner. TeacherBanner gets its image URL by registering the online
 * parameter PARAM_TEACHER_BANNER with TEACHER_BANNER_DEFAULT as fallback, then writes the parsed
 * URL into remembered state so the GlideImage recomposes. Tapping the banner opens the VIP dialog
 * with the Context captured during composition.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.DaYunZongLunBean
import com.wz.platform.bazi.bean.DaYunZongLunSingleDaYunItemBean
import oms.mmc.compose.fast.ext.getComposeContext

/**
 * Draws one item: header, an optional table, then either the full text block or the locked
 * overlay, depending on isUnlocked.
 */
@Composable
private fun DaYunItemCard(
    modifier: Modifier,
    bean: DaYunZongLunSingleDaYunItemBean,
    isUnlocked: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSectionHeader(Modifier.fillMaxWidth(), bean.title)
        // Wraps each typeValue entry as a one-cell row, e.g. ["a","b"] becomes [["a"],["b"]].
        val tableData = bean.typeValue.map { row -> listOf(row) }
        // The table is drawn only when buildTableViewBean returns non-null.
        MingShuFormatter.buildTableViewBean(bean.tianGanDiZhi, tableData, null, null)?.let {
            renderTableView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp), it
            )
        }
        if (isUnlocked) {
            // Builds the text in a fixed order: the score line, daYunGuanXi, the good heading with
            // daYunJiYu, then the bad heading with daYunWeiJi.
            val lines = ArrayList<String>()
            lines.add("${stringResource(R.string.archive_mingshu_dayun_score_title)}${bean.score}")
            lines.addAll(bean.daYunGuanXi)
            // A single-space line acts as a blank spacer between groups.
            lines.add(" ")
            lines.add(MingShuFormatter.formatHeading(stringResource(R.string.archive_mingshu_dayun_good_title)))
            lines.addAll(bean.daYunJiYu)
            lines.add(" ")
            lines.add(MingShuFormatter.formatHeading(stringResource(R.string.archive_mingshu_dayun_bad_title)))
            lines.addAll(bean.daYunWeiJi)
            renderSection(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp), lines, bean.title
            )
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shown to non-VIP users. The whole column is tappable, and its two images stack vertically.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TeacherBanner(modifier: Modifier) {
    // Reassigned on every composition, so the click handler reads the most recent Context.
    val context =
        remember { mutableStateOf<Context?>(null) }.also { it.value = getComposeContext() }
    // Starts as "" and is remembered across recompositions. An empty parse result leaves it empty,
    // so the next composition requests the parameter again.
    val teacherBannerUrl = remember { mutableStateOf("") }.also { state ->
        // Requests the banner config while no URL has been set yet
        if (state.value.isEmpty()) {
            // The callback receives a JSON string. The default JSON is passed so a value exists
            // even if no online config arrives.
            OnlineParamsManager.getInstance().addParam(
                PARAM_TEACHER_BANNER, TEACHER_BANNER_DEFAULT
            ) {
                state.parseTeacherBannerUrl(it)
            }
        }
    }
    Column(
        modifier = modifier.clickableWithoutRipple { context.onBannerClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Local drawable with a fixed aspect ratio. FillBounds stretches it to that box.
        Image(
            painter = painterResource(R.drawable.mingshu_archive_analysis_yisheng_banner),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.736f),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        // Loads the URL from state. While the URL is still "", the model is an empty string.
        GlideImage(
            model = teacherBannerUrl.value,
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            contentDescription = ""
        )
    }
}

/**
 * Reads only the "bzYiShengDaYun" key. A missing key yields "".
 */
private fun MutableState<String>.parseTeacherBannerUrl(json: String) {
    value = StringUtils3.optString(json, "bzYiShengDaYun", "")
}

/**
 * Passes whatever Context the state currently holds.
 */
private fun MutableState<Context?>.onBannerClick() {
    ArchiveDialogs.INSTANCE.showOpenVipDialog(value)
}


/**
 * The card branch passes isTeacherVip, which is true there, so every item card renders unlocked.
 */
@Composable
fun DaYunSummary(
    modifier: Modifier, data: DaYunZongLunBean, isTeacherVip: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isTeacherVip) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                renderTitleBar(Modifier.fillMaxWidth(), data.title)
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                for (daYunItem in data.daYunItemList) {
                    DaYunItemCard(itemModifier, daYunItem, isTeacherVip)
                }
            }
        } else {
            TeacherBanner(Modifier.fillMaxWidth())
        }
    }
}

/**
 * JSON fallback with two keys. This file reads only bzYiShengDaYun.
 */
const val TEACHER_BANNER_DEFAULT =
    "{\"bzYiShengDaYun\":\"https://public-cdn.example/image/fde9a2edd062b0ec2efec37848a0aba7-710x556.png\",\"zwDaShi\":\"https://img-cdn.example/image/ace80b2680cb82651e069c0203bbe2c7-710x942.png\"}"
/**
 * Key under which the banner JSON is requested from OnlineParamsManager.
 */
const val PARAM_TEACHER_BANNER = "mingshu_guide_teacher_banner"
