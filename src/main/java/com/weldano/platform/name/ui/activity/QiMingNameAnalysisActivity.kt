/*
 * Shows a name analysis screen: onCreate reads the family name, given name, birth time and gender
 * from the launching intent, shows a loading indicator and asks QiMingViewModel for the analysis,
 * dismissing the indicator in the request callback. ComposeContent observes the view model's
 * analysis LiveData and draws a header with a favorite toggle, a score banner built from the
 * ZiXing common info, and a three-page pager driven by a tab row. Page 0 shows the Wu Ge chart, Wu
 * Ge cards and San Cai text, page 1 the ZiXing content and page 2 the ShengXiao content, each
 * falling back to an empty-state message while its data is null. The favorite flag lives in a
 * remembered MutableState seeded from NameFavoriteManager and flipped only through the companion's
 * updateFavoriteLabel. HTML fragments are rendered by a platform TextView hosted in AndroidView,
 * because Compose Text is not given the HTML markup.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.viewModels
import com.weldano.platform.name.bean.WuGeItem
import com.weldano.platform.name.viewmodel.QiMingViewModel
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import app.core.WuXingColors
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.weldano.platform.name.bean.NameWordInfo
import com.weldano.platform.name.bean.SanCaiData
import androidx.compose.ui.res.stringResource
import com.weldano.platform.name.bean.ZiXingData
import com.weldano.platform.name.bean.ZiXingDetailItem
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.weldano.platform.name.bean.CommonInfo
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import com.wz.platform.base.R.color
import com.wz.platform.name.R.drawable
import com.wz.platform.name.R.string
import core.NameFavoriteManager
import app.core.InfoText
import app.core.SimplifiedToTraditional
import app.core.ToastUtils
import app.core.clickableWithoutRipple
import app.core.StringUtils3
import android.os.Bundle
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import com.weldano.platform.name.bean.ShengXiaoData
import com.weldano.platform.name.ui.dialog.QiMingWuGeIntroduceDialog

class QiMingNameAnalysisActivity: BaseWzComposeActivity() {
    /**
     * Assigned in onCreate, with an empty string when the extra is absent. Reading it earlier, for
     * example from the remember block in ComposeContent before onCreate has run, throws
     * UninitializedPropertyAccessException, as with every lateinit property here.
     */
    private lateinit var familyName: String
    private lateinit var givenName: String
    /**
     * Stays 0 when the intent carries no birthday extra. It is sent both to the analysis request
     * and to the favorite record.
     */
    private var birthTime: Long = 0
    /**
     * Falls back to "male" when the extra is missing, so the request always receives a non-null
     * gender.
     */
    private lateinit var gender: String

    /**
     * Companion members hold no per-screen state. That is why updateFavoriteLabel takes the
     * activity instance as an argument: it has to read that instance's private name and birth
     * fields.
     */
    companion object {
        // 分析页签标题
        private val integerList: List<Int> =
            listOf(
                R.string.qiming_analysis_tab_sancai,
                R.string.qiming_analysis_tab_zixing,
                R.string.qiming_analysis_tab_shengxiao
            )

        /**
         * getIntegerList, getNumbers and tabTitles all return this same list of three string
         * resource ids, in tab order.
         */
        fun getIntegerList(): List<Int> = integerList

        fun getNumbers(): List<Int>{
            return getIntegerList()
        }

        /**
         * Builds the TextView that showHtmlText hosts. Text size is set in SP, so it follows the
         * user's font scale. The line spacing call adds no extra pixels and multiplies line height
         * by 1.3.
         */
        private fun createTextView(context: Context): TextView {
            return TextView(context).apply {
                movementMethod = LinkMovementMethod.getInstance() // 添加滚动支持
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setLineSpacing(0f, 1.3f)
            }
        }

        /**
         * FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks instead of
         * blank lines, so paragraphs from the server stay tight.
         */
        private fun setHtmlText(html: String, textView: TextView) {
            textView.text =
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        }

        /**
         * Supplies the pager's page count, 3 here. It has to agree with the when branches in
         * HorizontalPager: a tab title added without a matching branch gives a blank page.
         */
        private fun getCount(): Int {
            return integerList.size
        }

        private fun isFavorite(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun setFavoriteState(state: MutableState<Boolean>, isFavorite: Boolean) {
            state.value = isFavorite
        }

        // Toggles the stored favorite state of the current name and shows the matching toast
        private fun updateFavoriteLabel(
            instance: QiMingNameAnalysisActivity,
            columnScope: ColumnScope,
            collectState: MutableState<Boolean>
        ) {
            // The return value of toggleFavorite becomes the new UI state, so the icon shows what
            // the manager reports rather than simply negating the old flag. The key is family name
            // plus given name, for example "李" and "明" give "李明". ComposeContent builds the same
            // key for isFavorite, and the two must stay identical.
            val it = NameFavoriteManager.instance
            setFavoriteState(
                collectState, it.toggleFavorite(
                    instance.familyName + instance.givenName,
                    instance.familyName,
                    instance.givenName,
                    instance.birthTime,
                    instance.gender
                )
            )
            // The toast is picked after the state has been updated: the "collected" text appears
            // when the name is now a favorite, the "collect" text when it was just removed.
            if (isFavorite(collectState)) {
                ToastUtils.showToast(columnScope, string.qiming_analysis_collected)
            } else {
                ToastUtils.showToast(columnScope, string.qiming_analysis_collect)
            }
        }

        fun tabTitles(): List<Int> = getIntegerList()
    }

    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    private val viewModel: QiMingViewModel by viewModels()

    /**
     * 标题（加粗）
     */
    @Composable
    private fun drawTitle(titleStr: String) {
        Text(
            titleStr,
            color = Color(0xFFBC975E),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }


    /**
     * Draws one Wu Ge card: a gold label with the title, a summary line, an optional short
     * introduction and the HTML body. For example, tvNumber "15", tvWuxing "木" and tvJiXiong "吉"
     * give "15 【木】 【吉】". Only the first character of tvWuxing is kept, and a null part leaves an
     * empty pair of brackets.
     */
    @Composable
    private fun drawItemCard(data: WuGeItem) {
        Column(
            modifier = Modifier.fillMaxWidth(),

            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                Modifier
                    .background(Color(0xFFBC975E), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = data.tvTitle ?: "",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                )

            }
            Text(
                text = "${data.tvNumber ?: ""} 【${data.tvWuxing?.take(1) ?: ""}】 【${data.tvJiXiong ?: ""}】",
                Modifier.padding(top = 10.dp),
                color = Color(0xFFBC975E),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The introduction line is skipped when tvJieShao is null or empty, so it never leaves
            // an empty 10dp gap.
            data.tvJieShao?.takeIf { it.isNotEmpty() }?.also { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(com.wz.platform.base.R.color.base_color_666),
                    fontSize = 13.sp,
                )
            }
            (data.tvContent ?: "").replace("\t", "")
                .also { tvContent ->
                    Spacer(modifier = Modifier.height(10.dp))
                    // Tab characters are removed before HTML parsing. The spacer and the TextView
                    // are still emitted when the content is empty.
                    showHtmlText(tvContent,)
                }
        }
    }

    /**
     * 五格单元格：标题、数字方框与吉凶，分隔线在左侧或右侧
     */
    @Composable
    private fun drawWuGeCell(data: WuGeItem?, ifSmallW: Boolean = false) {
        // A null item emits nothing. Its slot in the chart's SpaceBetween column disappears and
        // the remaining cells spread out.
        if (data == null)return
        // The row is fixed at 50dp and the inner column at 28dp, so the weighted divider fills the
        // remaining 22dp. ifSmallW decides whether that connector line is drawn after the cell
        // (true, used by the left column) or before it (false, used by the right column).
        Row(
            modifier = Modifier.width(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (!ifSmallW) {
                Divider(
                    Modifier.weight(1f),
                    color = colorResource(R.color.qiming_module_theme_color)
                )
            }

            Column(
                modifier = Modifier.width(28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.tvTitle ?: "",
                    color = colorResource(R.color.base_color_333),
                    fontSize = 10.sp,

                    )

                // 中间部分
                Box(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .size(28.dp)
                        .border(1.dp, colorResource(R.color.qiming_module_theme_color))
                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = data.tvNumber ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.base_color_333),
                        fontSize = 17.sp
                    )
                }
                (data.tvJiXiong ?: "").also { txt ->
                    Text(
                        text = txt,
                        color = Color(0xFFCE4D4D),
                        fontSize = if (txt.length > 2)  7.sp else  10.sp
                    )
                }

            }
            if (ifSmallW) {
                Divider(
                    Modifier.weight(1f),
                    color = colorResource(R.color.qiming_module_theme_color)
                )
            }

        }
    }


    // Shows the character in a coloured tile, its wuxing element as a small
    // circle on the left and its number on the right.
    @Composable
    private fun renderBadge(content: String, number: Int, wuXing: String) {
        // An empty character marks a placeholder badge: it gets the pale fallback tile colour and
        // no element circle, though its number is still drawn.
        val isEmpty = content.isEmpty()
        val backgroundColor = if (isEmpty) Color(0xFFC9E2D1) else colorResource(R.color.qiming_module_theme_color)
        // Total width is 60 + 47 + 60 = 167dp: an element slot, the character tile and a number
        // slot.
        Row(
            modifier = Modifier
                .width(167.dp)
                .height(47.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 25dp end padding leaves a 35dp area, and the 18dp circle is aligned to its end,
            // which puts the element marker just left of the tile.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .padding(end = 25.dp)
            ) {
                if (!isEmpty) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(colorResource(WuXingColors.INSTANCE.getWuXingColor(wuXing)))
                    ) {
                        Text(
                            text = wuXing,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 10.sp
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .size(47.dp)
                    .background(backgroundColor)
            ) {
                Text(
                    text = content,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The start padding mirrors the left slot, so the number sits centred in the 35dp
            // space to the right of the tile.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .padding(start = 25.dp)
            ) {
                Text(
                    text = "$number",
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_color_333),
                    fontSize = 16.sp
                )
            }
        }
    }


    // ==========================================
    // 核心：五格剖象可视化 Compose 组件绘制
    // ==========================================

    @Composable
    private fun WuGeChartView(data: SanCaiData) {
        // Stays null until WuGeChartLoader fills it, so the whole chart body is skipped until
        // the first load finishes; the three states live across recompositions.
        val parsedItems = remember { mutableStateOf<List<NameWordInfo?>?>(null) }
        val wuGeLeft = remember { mutableStateOf<List<WuGeItem?>?>(null) }
        val wuGeRight = remember { mutableStateOf<List<WuGeItem?>?>(null) }

        // 数据变化时重新计算汉字与左右五格列表
        LaunchedEffect(data) {
            // The three MutableState holders are passed to the loader, which writes its results
            // into them. Their reads below trigger recomposition when they change. The effect is
            // keyed on data, so a different SanCaiData cancels the running load and starts a new
            // one.
            WuGeChartLoader(data , this@QiMingNameAnalysisActivity , parsedItems , wuGeLeft ,wuGeRight).load()

        }

        // 绘制基础框架
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(275.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only parsedItems gates the drawing. wuGeLeft and wuGeRight may still be null here,
            // and their safe-call forEach then simply draws no cells.
            val items = parsedItems.value
            if (items != null) {

                // --- 左竖分割线 ---
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .padding(vertical = 24.dp)
                        .padding(start = 50.dp)
                ) {
                    VerticalDivider(modifier = Modifier.fillMaxHeight() ,
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp )
                    VerticalDivider(modifier = Modifier.fillMaxHeight().padding(start = 50.dp) ,
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp )

                    // The top and bottom horizontals close the two verticals into a bracket 50dp
                    // wide.
                    Divider(
                        modifier = Modifier.align(Alignment.TopStart).width(50.dp),
                        color = colorResource(R.color.qiming_module_theme_color)
                    )
                    Divider(
                        modifier = Modifier.align(Alignment.BottomStart).width(50.dp),
                        color = colorResource(R.color.qiming_module_theme_color)
                    )
                }

                // --- 右竖分割线 ---
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(vertical = 24.dp)
                        .padding(end = 50.dp)
                ) {
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp
                    )
                    // Four 15dp stubs, spread evenly from top to bottom by SpaceBetween, branch
                    // off the right vertical line toward the centre.
                    Column(
                        modifier = Modifier.fillMaxHeight().width(15.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                    }
                }

                // === 中间的 Badge 汉字树 ===
                Column(
                    modifier = Modifier.align(Alignment.Center).fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One badge is drawn per entry, in order. A null entry becomes a placeholder
                    // with number 1 and no element. A missing traditional-form stroke count also
                    // falls back to 1, and a missing element to an empty string.
                    items.forEach{ word ->
                        if(word==null){
                            renderBadge("", 1, "")
                        }else{
                            val txt = word.zi ?: ""
                            val ftStroke = word.wordInfo?.fanTi?.biHua ?: 1
                            val ftWuXing = word.wordInfo?.wuXing ?: ""
                            renderBadge(txt, ftStroke, ftWuXing)
                        }
                    }
                }

                // === 左右列表输出 ===
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .padding(vertical = 54.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The left column is padded 54dp top and bottom and the right one 36dp, so the
                    // two columns spread their cells over different heights.
                    wuGeLeft.value?.forEach { item ->
                        drawWuGeCell(item, true)
                    }
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(vertical = 36.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    wuGeRight.value?.forEach { item ->
                        drawWuGeCell(item, false)
                    }
                }
            }
        }
    }


    // ======================================================
    //  UI Helpers
    // ======================================================

    /** 单个汉字 + 拼音 + 五行 */
    @Composable
    fun renderZiXingDetail(item: ZiXingDetailItem) {
        // Draws one character block: the character, its pinyin when non-empty, and an element pill
        // 35 by 17dp coloured by WuXingColors, followed by an optional explanation.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 行1：汉字 + 拼音 + 五行
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.tvTitle ?: "",
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(R.color.base_color_333)
                )

                Spacer(modifier = Modifier.width(2.dp))

                item.tvPinyin?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(R.color.base_color_333)
                    )
                }

                Spacer(modifier = Modifier.width(2.dp))

                Box(
                    modifier = Modifier
                        .size(35.dp, 17.dp)
                        .background(
                            color = colorResource(
                                WuXingColors.INSTANCE.getWuXingColor(item.tvWuxing ?: "")
                            ),
                            shape = RoundedCornerShape(9.dp)
                        )
                ) {
                    Text(
                        text = item.tvWuxing ?: "",
                        fontSize = 12.sp,
                        color = Color.White,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // 行2：内容
            item.tvContent?.takeIf { it.isNotEmpty() }?.let { content ->
                Spacer(Modifier.height(10.dp))

                // 说明标题
                Text(
                    text = item.tvJieShao
                        ?: stringResource(com.wz.platform.name.R.string.qiming_analysis_han_zi_explain),
                    fontSize = 16.sp,
                    color = colorResource(R.color.base_color_333)
                )
                Spacer(Modifier.height(10.dp))

                // 内容（富文本）
                showHtmlText(content)
            }
        }
    }

    /** 字形寓意信息 */
    @Composable
    private fun renderZiXingData(data: ZiXingData?) {
        // A null ZiXing result shows the empty-state message instead of the scrolling page.
        if (data == null) {
            showEmptyState()
            return
        }

        // ZiXingResultContent receives the activity and its content() is called inside the scroll
        // column, so it shares the column's scroll and trailing spacer.
        showScrollableColumn {
            ZiXingResultContent(
                data = data,
                activity = this@QiMingNameAnalysisActivity
            ).content()
        }
    }

    /** 五星条 */
    @Composable
    private fun renderFiveSegmentBar(value: Float) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(12.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp), // 间距 2
        ) {
            // Each of the five stars gets its share of the value, clamped to 0..1. For example,
            // 4.3 gives 1, 1, 1, 1 for indices 0 to 3 and 0.3 for index 4, so the last star is
            // drawn three-tenths full.
            repeat(5) { index ->
                val remaining = (value - index).coerceIn(0f, 1f)

                showStarBar(remaining)
            }
        }
    }


    /**
     * Draws the name characters, the recommendation score bar and the comprehensive score.
     */
    @Composable
    private fun renderInfo(commonInfo: CommonInfo){
        // Family-name characters come first, then given-name characters, which sets the
        // left-to-right order of the tiles.
        val infos = mutableListOf<NameWordInfo>()
        commonInfo.familyname?.let { infos.addAll(it) }
        commonInfo.givenname?.let { infos.addAll(it) }
        // A missing or non-integer score counts as 80. Then 20 is added and the result is capped
        // at 100. For example, "72" becomes 92, "85" becomes 105 and then 100, and a missing value
        // becomes 100.
        var score = commonInfo.zongHeScoreValue?.toIntOrNull() ?: 80
        score += 20
        if (score > 100) {
            score = 100
        }
        // This maps the 0..100 score onto five stars, so 92 gives 4.6. The clamp below bounds the
        // star value only; the banner number still shows score itself.
        val currentValue = score.toFloat() / 100 * 5
        val clampedValue = currentValue.coerceIn(0f, 5f)
        Row(
            Modifier
                .fillMaxWidth()
                .height(110.dp)
                .background(colorResource(R.color.qiming_module_theme_color))
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1 gives this column all the width that the fixed 85dp score column on the
            // right leaves over.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Bottom
                ) {


                    for (word in infos){
                        val fixedWidth = 50.dp
                        val wordHeight = 45.dp
                        val wordText = word.word ?: ""
                        // The label font shrinks with text length: more than 10 characters gives
                        // 8sp, 9–10 gives 9sp, 7–8 gives 10sp, anything shorter 12sp. A
                        // 9-character label therefore renders at 9sp inside the fixed 50dp column.
                        val fontSize = if (wordText.length >10){
                            8
                        }else if (wordText.length >8 ){
                            9
                        }else if (wordText.length >6 ){
                            10
                        }else{
                            12
                        }
                        Column(
                            modifier = Modifier.width(fixedWidth),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                word.word ?: "",
                                color = Color.White,
                                fontSize = fontSize.sp
                            )
                            // The green background drawable is stretched with FillBounds to the
                            // 45dp square behind the character.
                            Box(
                                Modifier
                                    .padding(top = 3.dp)
                                    .size(wordHeight)
                                    .paint(
                                        painterResource(R.drawable.name_char_bg_green),
                                        contentScale = ContentScale.FillBounds
                                    )
                            ){
                                Text(
                                    word.zi?:"",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorResource(R.color.base_color_333),
                                    fontSize = 25.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                        }
                    }


                }

                Row(
                    Modifier.padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.qiming_analysis_recommend_score_title),
                        color = Color.White, fontSize = 12.sp
                    )
                    Box(
                        Modifier
                            .padding(horizontal = 5.dp), contentAlignment = Alignment.TopStart
                    ) {
                        renderFiveSegmentBar(clampedValue)
                    }
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings. 4.6 prints as "4.6" with a dot-decimal locale.
                    Text(
                        text = "%.1f".format(clampedValue),
                        color = Color.White, fontSize = 12.sp
                    )
                }
            }

            Column(
                modifier = Modifier.width(85.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val str1 = stringResource(id = R.string.qiming_analysis_comprehensive_score_unit)
                // The score digits get a 35sp bold span, and the unit string that follows inherits
                // the Text's 14sp size.
                val str = buildAnnotatedString {
                    // 设置第一个字体样式
                    withStyle(style = SpanStyle(fontSize= 35.sp,fontWeight = FontWeight.Bold)) {
                        append(score.toString())
                    }

                    append(str1)
                }
                Text(
                    text = str,
                    color = Color.White, fontSize = 14.sp
                )
                Box(
                    Modifier
                        .padding(top = 5.dp)
                        .border(
                            1.dp,
                            Color(0xFFC9E2D1),
                            RoundedCornerShape(11.dp)
                        )
                ){
                    Text(
                        text = stringResource(id = R.string.qiming_analysis_comprehensive_score),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Color(0xFFC9E2D1),
                        fontSize = 12.sp
                    )
                }

            }

        }


    }


    /**
     * Overlays the star icon on the end of the full-width title bar, 12dp in. A tap without ripple
     * calls onFavoriteClick, and the icon drawable is picked from isFavorite alone, so the caller
     * owns the state.
     */
    @Composable
    private fun favoriteButton(isFavorite: Boolean, onFavoriteClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = stringResource(string.qiming_analysis_title),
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

    /**
     * Returns the first item whose converted title equals the converted keyword, or null when the
     * list is null or nothing matches. A null title is compared as an empty string.
     */
    fun findWuGeItem(keyword: String, wuGes: List<WuGeItem>?): WuGeItem? {
        return wuGes?.find { gua ->
            var tempName = gua.tvTitle ?: ""
            // The item title and the keyword go through the same conversion before they are compared.
            tempName = SimplifiedToTraditional.convert(tempName)
            tempName == SimplifiedToTraditional.convert(keyword)
        }
    }

    @Composable
    private fun showHtmlText(html: String) {
        // The factory builds the TextView once for this position in the composition. The update
        // lambda sets the parsed HTML again whenever it is recomposed with a new html value.
        AndroidView(
            factory = { context -> createTextView(context) },
            update = { view -> setHtmlText(html, view) }
        )
    }

    @Composable
    private fun showScrollableColumn(content: @Composable () -> Unit) {
        // Modifier order matters here: the scroll comes before the padding, so the 8dp vertical
        // padding scrolls with the content instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
            // The 25dp trailing spacer keeps the last block of every page clear of the bottom edge
            // when scrolled to the end.
            Spacer(modifier = Modifier.height(25.dp))
        }
    }


    /**
     * 渲染列表内容。
     */
    @Composable
    private fun renderAnalysis(data: SanCaiData?) {
        // A null SanCai result shows the empty-state message instead of the card.
        if (data == null) {
            showEmptyState()
            return
        }

        showScrollableColumn {
            // The first padding, applied before the background, leaves a 15dp margin around the
            // white card. The second, applied after it, is the card's inner padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .padding(15.dp)
            ) {
                // The whole title row, including the question icon, opens the Wu Ge introduction on
                // tap, with no ripple feedback.
                Row(
                    modifier = Modifier.clickableWithoutRipple { showWuGeIntroduce() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    drawTitle(stringResource(R.string.qiming_analysis_wuge_chart_title))

                    Image(
                        painter = painterResource(R.drawable.name_analysis_wuge_question),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(19.dp)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                WuGeChartView(data)

                Spacer(modifier = Modifier.height(12.dp))

                drawTitle(stringResource(R.string.qiming_analysis_wuge_title))

                Spacer(modifier = Modifier.height(12.dp))

                // One card is drawn per Wu Ge item with a 5dp gap after each. A null or empty list
                // draws no cards but keeps the heading above.
                data.data?.wuGe?.takeIf { it.isNotEmpty() }?.forEach {
                    drawItemCard(it)

                    Spacer(modifier = Modifier.height(5.dp))
                }

                drawTitle(stringResource(R.string.qiming_analysis_sancai_intro))

                Spacer(modifier = Modifier.height(12.dp))

                // A null analysis becomes an empty string, so the text slot is still emitted under
                // its heading.
                val sanCaiFenXi = data.data?.sanCaiFenXi.orEmpty()

                renderContentText(sanCaiFenXi)

                Spacer(modifier = Modifier.height(15.dp))

                renderTitleText(stringResource(R.string.qiming_analysis_sancai_type))

                // The 12dp spacer is emitted for every type entry, but its heading and analysis
                // text appear only when type is non-null.
                data.data?.sanCaiLeiXing?.takeIf { it.isNotEmpty() }?.forEach {
                    Spacer(modifier = Modifier.height(12.dp))

                    it.type?.let { title ->
                        Text(
                            text = title,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(com.wz.platform.name.R.color.base_color_333)
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        val fenXi = it.fenXi.orEmpty()

                        renderContentText(fenXi)
                    }
                }


                Spacer(modifier = Modifier.height(15.dp))

                renderTitleText(stringResource(R.string.qiming_analysis_sancai_wuxing))

                Spacer(modifier = Modifier.height(12.dp))

                // Only the list is skipped when null or empty; the San Cai Wu Xing heading above
                // is always drawn.
                val sanCaiWuXing = data.data?.sanCaiWuXing?.takeIf { it.isNotEmpty() }

                sanCaiWuXing?.let {
                    // Each item becomes "sanCai：wuXing" with a full-width colon, missing parts as
                    // empty strings; for example sanCai "木火土" and wuXing "吉" give "木火土：吉". The
                    // list of lines is then joined by StringUtils3.joinLines into one string, one item a line, for a
                    // single entry.
                    renderContentText(StringUtils3.joinLines(it.map {
                        val sanCai = it.sanCai.orEmpty()
                        val wuXing = it.wuXing.orEmpty()

                        "${sanCai}：${wuXing}"
                    }))
                }
            }
        }
    }

    /**
     * 渲染带标题内容区块。
     */
    @Composable
    fun renderLabeledSection(
        title: String,
        content: String,
        isHtml: Boolean = false
    ) {
        // isHtml picks between the HTML TextView and plain Compose text for the same content
        // string.
        Column(modifier = Modifier.fillMaxWidth()) {
            renderTitleText(title)

            Spacer(modifier = Modifier.height(12.dp))

            if (isHtml) {
                showHtmlText(content)
            } else {
                renderContentText(content)
            }
        }
    }

    /**
     * 渲染正文文本。
     */
    @Composable
    private fun renderContentText(content: String) {
        Text(
            text = content,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = colorResource(com.wz.platform.base.R.color.base_color_333),
        )
    }

    /**
     * 渲染小标题文本。
     */
    @Composable
    private fun renderTitleText(title: String) {
        Text(
            text = title,
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(com.wz.platform.base.R.color.base_color_333),
        )
    }


    @Composable
    override fun ComposeContent() {
        // observeAsState yields null until the LiveData first holds a value, so every page shows
        // the empty state while the request is in flight.
        val analysisData by viewModel.analysisLiveData.observeAsState()
        val coroutineScope = rememberCoroutineScope()
        // The page count comes from getCount, tying the pager to the three tab titles in the
        // companion list.
        val pagerState = rememberPagerState {
            getCount()
        }
        val themeColor = colorResource(R.color.qiming_module_theme_color)
        // The favorite state is read once per composition from the combined family and given name;
        // later changes come only through updateFavoriteLabel.
        val isFavoriteNameState = remember {
            val isFavorite = NameFavoriteManager.instance.isFavorite(familyName + givenName)
            mutableStateOf(isFavorite)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.qiming_module_page_bg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Inside the Column lambda, this is the ColumnScope, and it is passed on as
            // updateFavoriteLabel's second argument for the toast call.
            favoriteButton(isFavoriteNameState.value, onFavoriteClick = {
                updateFavoriteLabel(this@QiMingNameAnalysisActivity, this, isFavoriteNameState)
            })
            // The score banner is drawn only when the ZiXing result carries common info, and it
            // sits between the header and the tabs.
            analysisData?.ZiXing?.commonInfo?.let {
                renderInfo(it)
            }

            // The tab row and the pager share pagerState, so the selected tab follows swipes.
            // TabIndicator and TabRowContent return composable lambdas that are called on the
            // spot, and the empty divider lambda removes the default divider line.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.White,
                contentColor = themeColor,
                indicator = { tabPositions ->
                    TabIndicator(pagerState, themeColor)(tabPositions)
                },
                divider = {},
                tabs = {
                    TabRowContent(pagerState, coroutineScope)()
                }
            )

            // Page indices map to data sections: 0 is SanCai, 1 ZiXing, 2 ShengXiao. An index
            // outside these branches would render nothing.
            HorizontalPager(
                state = pagerState, modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(com.wz.platform.base.R.color.base_color_f5))
            ) { page ->
                when (page) {
                    0 ->  renderAnalysis(analysisData?.SanCai)
                    1 ->  renderZiXingData(analysisData?.ZiXing)
                    2 ->  showShengXiao(analysisData?.ShengXiao)
                }
            }
        }
    }

    @Composable
    private fun showShengXiao(data: ShengXiaoData?) {
        if (data == null) {
            showEmptyState()
            return
        }
        // Here this is the activity, since the content lambda has no receiver, so ShengXiaoContent
        // gets the activity and returns a composable that is called at once.
        showScrollableColumn(content = {
            ShengXiaoContent(data, this)()
        })
    }

    @Composable
    private fun showStarBar(value: Float) {
        // The star is a square whose side is the bar height, 12dp, through fillMaxHeight with a
        // 1:1 aspect ratio.
        Box(modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)) {
            Image(
                painter = painterResource(id = R.drawable.name_score_bar_star_empty),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // The full-star overlay is skipped when the value is 0, leaving only the empty
            // outline.
            if (value > 0f) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            // Only the left part of the full star, as wide as the fraction, is drawn
                            if (value < 1f) {
                                // Only the left part of the full star is kept: for a star 30px
                                // wide and a value of 0.3, the clip keeps the left 9px.
                                val clipWidth = size.width * value
                                val clipHeight = size.height
                                drawContext.let { ctx ->
                                    val previous = ctx.size
                                    // The canvas is saved before clipping and restored in finally,
                                    // so the clip cannot leak into later drawing even if
                                    // drawContent throws. The draw size is also reset to its
                                    // earlier value.
                                    ctx.canvas.save()
                                    try {
                                        ctx.transform.clipRect(0f, 0f, clipWidth, clipHeight, ClipOp.Intersect)
                                        drawContent()
                                    } finally {
                                        ctx.canvas.restore()
                                        ctx.size = previous
                                    }
                                }
                            } else {
                                drawContent()
                            }
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.name_score_bar_star_full),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras use these keys. Missing string extras become empty strings, which makes the
        // favorite key just the other part of the name.
        familyName = intent.getStringExtra("extra_family_name") ?: ""
        givenName = intent.getStringExtra("extra_given_name") ?: ""
        birthTime = intent.getLongExtra("extra_birthday", 0)
        gender = intent.getStringExtra("extra_gender") ?: "male"

        // Loading is shown before the request starts, and only the callback passed to
        // requestNameAnalysis dismisses it.
        showLoading()
        viewModel.requestNameAnalysis(birthTime, gender, familyName, givenName) {
            dismissLoading()
        }
    }

    private fun showWuGeIntroduce() {
        // Each tap builds a new introduction dialog and calls toggle on it.
        QiMingWuGeIntroduceDialog(this).toggle()
    }

    override fun shouldAdjustContent(): Boolean = true
}
