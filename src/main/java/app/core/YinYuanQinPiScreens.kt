/*
 * Builds one white, rounded card of sections from a YinYuanQinPiBean. Each section hides its text
 * behind a locked placeholder when open is false. yinYuanQinPiView draws the title bar, then the
 * qiXing, qiGong, taoHua and yuCe parts in that fixed order, then one decItem for each decList
 * entry. qiXingPart, qiGongPart and taoHuaPart reshape their beans into the list arguments of
 * renderTable, which builds a table with MingShuFormatter.buildTableViewBean and appends the text.
 * yuCePart instead lays pill tags over a background image, or shows a tappable prompt when locked.
 * The only state the sections share is the open flag passed down to each one.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.bean.CommonTgdzSingleItemBean
import com.wz.platform.bazi.bean.CommonTitleAndDecListBean
import com.wz.platform.bazi.bean.MingZhuXingGePartBean
import com.wz.platform.bazi.bean.YinYuanQinPiBean
import com.wz.platform.bazi.bean.YinYuanQinPiTaoHuaBean
import com.wz.platform.bazi.bean.YinYuanQinPiYuCeBean
import com.wz.platform.base.R
import com.wz.platform.bazi.R as BaziR
import oms.mmc.compose.fast.ext.getComposeContext

/**
 * The same open flag reaches every part, so a single value locks or unlocks the whole card at
 * once. An empty decList adds nothing after the yuCe part.
 */
@Composable
fun yinYuanQinPiView(modifier: Modifier, bean: YinYuanQinPiBean, open: Boolean) {
    // Despite the name, padding(leftRightPadding) pads all four sides of the card equally, top and
    // bottom included.
    val leftRightPadding = 10.dp

    Column(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(leftRightPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //common title
        //头部
        renderTitleBar(modifier = Modifier.fillMaxWidth(), title = bean.title)

        //common content
        //该模块中的每个子模块都有一个title、和一个内容(dec)
        val commonModifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)

        // Every part gets the same commonModifier, so each section fills the width and starts 10dp
        // below the one before it.
        qiXingPart(modifier = commonModifier, item = bean.qiXing, open = open)
        qiGongPart(modifier = commonModifier, item = bean.qiGong, open = open)
        // taoHua may be null; in that case taoHuaPart returns before drawing anything, header
        // included.
        taoHuaPart(modifier = commonModifier, item = bean.taoHua, open = open)
        yuCePart(modifier = commonModifier, item = bean.yuCe, open = open)
        //最后一部分，该部分中，使用循环进行添加的
        for (t in bean.decList) {
            // Entries are drawn in list order, one Column each.
            decItem(
                modifier = commonModifier,
                item = t,
                open = open
            )
        }
    }
}

/**
 * The header is drawn only for a non-null, non-empty title. The body is either the locked overlay
 * or the dec list combined by StringUtils3.joinLines, never both.
 */
@Composable
private fun decItem(modifier: Modifier, item: CommonTitleAndDecListBean, open: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //title
        if (!item.title.isNullOrEmpty()) {
            renderSectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = item.title
            )
        }

        //section
        if (!open) {
            renderLockedOverlay(
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            renderContentText(
                modifier = Modifier.fillMaxWidth(),
                content = StringUtils3.joinLines(item.dec),
                title = item.title
            )
        }
    }
}

/**
 * Feeds renderTable with tianGanDiZhi unchanged as the table rows, content followed by remark as
 * text, and typeValue as list3. It also passes an extra composable that draws connecting lines
 * between columns for each ganZhiRelationList entry.
 */
@Composable
private fun qiGongPart(modifier: Modifier, item: MingZhuXingGePartBean, open: Boolean) {
    // A non-null remark becomes a one-element list so it can follow content in the text. A null
    // remark adds no text.
    val xingGe: List<String>? = item.remark?.let { listOf(it) }
    // Each string becomes its own single-cell row; for example, ["a","b"] becomes [["a"],["b"]].
    val ganQing: List<List<String>>? = item.typeValue?.map { listOf(it) }
    renderTable(
        modifier = modifier,
        title = item.title,tgdzList = item.tianGanDiZhi,list1 = item.content,list2 = xingGe,list3 = ganQing,
        open = open,
        hc = {
            val ganZhiMaxWidth = remember {
                // Holds the measured row width in pixels. It starts at 0, so the first pass draws
                // zero-width lines at offset 0. Writing the real width in onGloballyPositioned
                // changes state read below, which triggers a recomposition with correct positions.
                mutableIntStateOf(0)
            }
            val modifier=Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .onGloballyPositioned {
                    // Because this modifier comes after the padding, the size reported here is the
                    // width inside the 10dp start and end padding.
                    ganZhiMaxWidth.intValue = it.size.width
                }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                val list = item.ganZhiRelationList
                // A null relation list leaves this column empty, and the table renders without
                // extra lines.
                if (list != null) {
                    for (t in list) {
                        // The measured width is split into four equal slots; an index of 3 starts
                        // at 3.5 slots, the centre of the last slot.
                        val itemWidth=ganZhiMaxWidth.intValue/4f
                        // Ordering the two indices makes the line the same whichever way round
                        // index1 and index2 are given. Equal indices give a zero-length line with
                        // only the label showing.
                        val leftIndex= minOf(t.index1, t.index2)
                        val rightIndex= maxOf(t.index1, t.index2)
                        // The line starts at the centre of the left column. Example: width 400
                        // gives itemWidth 100, so indices 1 and 3 give a start of 150 and a length
                        // of 200, before they are converted from pixels to dp.
                        val density=LocalDensity.current.density
                        val paddingStart=(itemWidth*leftIndex+(itemWidth/2f))/density
                        val lineWidth=(itemWidth*(rightIndex-leftIndex))/density
                        // Each relation gets its own 35dp-high row stacked in the Column. The
                        // label is centred over the line's span, and its f5 background covers the
                        // part of the line behind the text.
                        Box(
                            modifier = Modifier
                                .padding(start = paddingStart.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            //line
                            Box(
                                modifier = Modifier
                                    .width(lineWidth.dp)
                                    .height(1.dp)
                                    .background(color = colorResource(id = R.color.base_color_333))
                            )
                            //center
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .background(color = colorResource(id = R.color.base_color_f5)),
                                text = StringUtils3.joinToString(
                                    t.relation,
                                    " "
                                ),
                                color = colorResource(id = R.color.base_color_333),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }
    )
}

//气性
@Composable
private fun qiXingPart(modifier: Modifier, item: MingZhuXingGePartBean, open: Boolean) {
    // The remark, when present, becomes a single text entry after content, as in qiGongPart.
    val xingGe: List<String>? = item.remark?.let { listOf(it) }
    val ganQing = mutableListOf<List<CommonTgdzSingleItemBean>>()
    var yFlow: List<String>? = null
    var nFlow: List<String>? = null
    // The rows are split up only when there are exactly four. Row 0 becomes list4 text, rows 1 and
    // 2 become the table rows, and row 3 becomes list5. With any other count, an empty row list
    // and null flows are passed on.
    if (item.tianGanDiZhi.size == 4) {
        // A null ganZhi becomes an empty string so each cell keeps its position in the list.
        yFlow = item.tianGanDiZhi[0].map { t -> t.ganZhi ?: "" }
        ganQing.add(item.tianGanDiZhi[1])
        ganQing.add(item.tianGanDiZhi[2])
        nFlow = item.tianGanDiZhi[3].map { t -> t.ganZhi ?: "" }
    }
    // list3 and hc keep their null defaults, so this table has no shenSha-style column data and no
    // relation lines.
    renderTable(modifier = modifier, title=item.title,tgdzList = ganQing,list1 = item.content,list2 = xingGe,list4 = yFlow,list5 = nFlow,open = open)
}


/**
 * The header is always drawn. The table appears whenever buildTableViewBean returns non-null,
 * regardless of open; only the text below it is replaced by the locked overlay.
 */
@Composable
private fun renderTable(modifier:Modifier,title:String,tgdzList: List<List<CommonTgdzSingleItemBean>>,list1:List<String>?,list2:List<String>?,list3:List<List<String>>?=null,list4:List<String>?=null,list5:List<String>?=null,open:Boolean, hc: (@Composable ColumnScope.() -> Unit)?=null){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //title
        renderSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title
        )

        //table view
        val viewBean = MingShuFormatter.buildTableViewBean(tgdzList, list3, list4, list5)
        if (null != viewBean) {
            // The caller's extra content is attached to the view bean before rendering. It is null
            // for parts that pass no hc.
            viewBean.extraLineContent= hc
            renderTableView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                tableViewBean = viewBean
            )
        }

        //section
        val mDecList: MutableList<String> = arrayListOf()
        // The text order is list1 first, then list2; a null list just contributes nothing.
        list1?.let { mDecList.addAll(it) }
        list2?.let { mDecList.addAll(it) }

        if (open) {
            renderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                list = mDecList,
                title = title
            )
        } else {
            renderLockedOverlay(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

//桃花星
@Composable
private fun taoHuaPart(modifier: Modifier, item: YinYuanQinPiTaoHuaBean?, open: Boolean) {
    // Each content entry adds its formatted heading, only when a title exists, followed by its
    // joined dec text. For example, two entries with only the first titled give [heading1, dec1,
    // dec2].
    val xingGe: MutableList<String> = mutableListOf()
    item?.content?.forEach {
        if (it.title.isNullOrEmpty()) {
            //忽略，因为没有title表示不显示标题
        } else {
            xingGe.add(MingShuFormatter.formatHeading(it.title))
        }
        xingGe.add(StringUtils3.joinLines(it.dec))
    }

    // A null item or null tianGanDiZhi removes the whole section, and the text built above is
    // discarded.
    if (item?.tianGanDiZhi == null) { return }

    // The `!!` holds because of the null check just above. shenSha goes in as list3, and list2 is
    // null, so only xingGe forms the text.
    renderTable(modifier = modifier, title=item.title,tgdzList =item.tianGanDiZhi!!,list1 = xingGe,list2 = null,list3 = item.shenSha,open = open)
}

//预测
@Composable
private fun yuCePart(modifier: Modifier, item: YinYuanQinPiYuCeBean, open: Boolean) {
    // The context is kept in remembered state and reassigned on every composition, so the click
    // handler below reads the latest value.
    var context by remember { mutableStateOf<Context?>(null) }
    context = getComposeContext()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //title
        renderSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = item.title
        )

        // When open, a fixed 320x270dp box holds a centred 260dp background image with up to seven
        // tags arranged over it. When locked, a shadow image with a guide button is shown instead.
        if (open) {
            Box(
                modifier = Modifier
                    .size(320.dp, 270.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(260.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = BaziR.drawable.mingshu_yinyuan_zhengyuan_bg),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
                // The split is on the full-width semicolon "；". It returns at least one element
                // even for an empty string, so the first tag is always drawn. Only the first three
                // pieces are placed: "A；B" puts A at top centre and B at top left. Any pieces
                // beyond three are ignored.
                val xingGeList = item.xingGe.split("；")
                if (xingGeList.isNotEmpty()) {
                    RenderTagView(
                        modifier = Modifier.align(Alignment.TopCenter),
                        str = xingGeList[0],
                        fontColor = colorResource(id = R.color.base_wuxing_color_wood)
                    )
                }
                if (xingGeList.size > 1) {
                    RenderTagView(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(top = 45.dp),
                        str = xingGeList[1],
                        fontColor = colorResource(id = R.color.base_wuxing_color_earth)
                    )
                }
                if (xingGeList.size > 2) {
                    RenderTagView(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 45.dp),
                        str = xingGeList[2],
                        fontColor = colorResource(id = R.color.base_wuxing_color_fire)
                    )
                }

                // The zhangXiang and shenGao tags are capped at 160dp so long text wraps instead
                // of crossing the centre of the 320dp box.
                RenderTagView(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 15.dp)
                        .widthIn(max = 160.dp),
                    str = item.zhangXiang,
                    fontColor = colorResource(id = R.color.base_wuxing_color_fire)
                )
                RenderTagView(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(bottom = 15.dp)
                        .widthIn(max = 160.dp),
                    str = item.shenGao,
                    fontColor = colorResource(id = R.color.color_C65D25)
                )
                // The shengXiao and yueFen tags are drawn unconditionally, even when their strings
                // are empty.
                RenderTagView(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 50.dp),
                    str = item.shengXiao,
                    fontColor = colorResource(id = R.color.base_theme_color_paid)
                )
                RenderTagView(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = 1.dp),
                    str = item.yueFen,
                    fontColor = colorResource(id = R.color.base_wuxing_color_gold)
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The image fills the width and takes its height as width divided by 1.196; for
                // example, 358dp wide gives about 299dp high.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.196f),
                    painter = painterResource(id = BaziR.drawable.mingshu_ganqing_zhengyuan_shadow),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
                // A 45dp-high button with 23dp corners is rounded fully at both ends, because 23
                // exceeds half of 45 (22.5).
                val guideCommentModifier = Modifier
                    .size(210.dp, 45.dp)
                    .align(Alignment.Center)

                Box(
                    modifier = guideCommentModifier
                        .background(
                            color = colorResource(id = R.color.color_E9EEFE),
                            shape = RoundedCornerShape(23.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.base_theme_color_paid),
                            shape = RoundedCornerShape(23.dp)
                        )
                        .clickableWithoutRipple {
                            // Tapping passes the context captured in state above to the guide
                            // dialog.
                            ArchiveDialogs.INSTANCE.showGuideDialog(context)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(id = BaziR.drawable.bazi_mingshu_lock),
                            contentDescription = ""
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(id = BaziR.string.archive_mingshu_guide_comment_title),
                            color = colorResource(id = R.color.base_theme_color_paid),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a pill-shaped label: white background, 16dp corners, a 1dp border, and 12dp by 5dp inner
 * padding. The caller's modifier comes before the background, so any padding it carries shifts the
 * pill rather than enlarging it; yuCePart uses this to offset tags by 45dp.
 */
@Composable
private fun RenderTagView(modifier: Modifier,str:String,fontColor: Color){
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_F7ECDF),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier,
            text = str,
            color = fontColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
