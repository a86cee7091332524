/*
 * Shows the name lists the view model fetches for one archive record as a four-page swipeable
 * pager, under a header that renders the record's archive. onCreate reads the record id, family
 * name, gender, single flag and birthday from the launching intent, starts the view model's
 * request for every list, and seeds the shared isPaid flag. ComposeContent then maps each pager
 * page to a string key and hands the matching bean to renderNameList, which decides per page
 * between the list of names and a pay guide and adds a bottom button. A completed payment flips
 * isPaid, which recomposes every page into its full list with no button.
 */
package com.weldano.platform.name.ui.activity

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.weldano.platform.name.bean.QiMingNameItem
import com.weldano.platform.name.bean.QiMingNameListBean
import com.weldano.platform.name.viewmodel.QiMingViewModel
import com.wz.platform.name.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.weldano.platform.name.ui.dialog.QiMingGuidePayDialog
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.base.R as BaseR
import com.wz.platform.service.modules.HomeService
import app.core.ModuleServiceLocator
import app.core.StringUtils3
import app.core.OnlineParamsManager
import app.core.SyncTrigger
import app.core.QiMingNavigator
import app.core.InfoText
import app.core.clickableWithoutRipple
import app.core.observeAsValue

/**
 * Holds the intent values in mutable fields because they are only known once onCreate runs; the
 * nested helper classes wrap pieces of Compose UI around references to the pager, a scope or this
 * activity.
 */
class QiMingNameListActivity : BaseWzComposeActivity() {

    /**
     * Draws one Tab per id from tabTitleIds, marking as selected the tab whose index equals the
     * pager's current page; a selected title is semibold in selectedColor, the rest normal in the
     * module's grey. The highlight only moves once the pager's currentPage changes, not at the
     * moment of the click.
     */
    private class TabRowContent(
        private val pagerState: PagerState,
        private val scope: CoroutineScope,
        private val selectedColor: Color,
    ) {

        /**
         * The scroll is launched in the scope because animateScrollToPage is a suspend function
         * and the click handler runs outside any coroutine.
         */
        private fun animateToPage(scope: CoroutineScope, pagerState: PagerState, index: Int) {
            scope.launch { pagerState.animateScrollToPage(index) }
        }
        @Composable
        fun composeTabs() {
            tabTitleIds().forEachIndexed { index, titleId ->
                val selected = pagerState.currentPage == index
                Tab(
                    selected = selected,
                    onClick = { animateToPage(scope, pagerState, index) },
                    text = {
                        Text(
                            text = stringResource(titleId),
                            fontSize = 15.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                            color = if (selected) selectedColor else colorResource(R.color.base_color_999)
                        )
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Four tab titles whose count is the pager's page count in ComposeContent; position i
         * labels page i, whose key there is yiban, daji, tuijian, then tianjiang.
         */
        val TAB_TITLES = listOf(
            R.string.qiming_list_tab_xiaoji,
            R.string.qiming_list_tab_daji,
            R.string.qiming_list_tab_tuijian,
            R.string.qiming_list_tab_tianjiang
        )

        /**
         * A separate two-entry title list that only TabRowContent reads.
         */
        private fun tabTitleIds(): List<Int> = listOf(
            R.string.name_type_naming,
            R.string.name_same_name
        )
    }

    /**
     * Renders one page by turning the page index into a key through QiMingViewModel.typeTags and
     * looking up the bean in the map; a null map or a missing key gives a null bean, which
     * renderNameList shows as its empty state. Its two callbacks animate to page 1 and open the
     * analysis page for a tapped given name.
     */
    private class HorizontalPageContent(
        private val beans: HashMap<String, QiMingNameListBean>?,
        private val activity: QiMingNameListActivity,
        private val scope: CoroutineScope,
        private val pagerState: PagerState,
    ) {

        @Composable
        fun renderPage(pagerScope: PagerScope, page: Int) {
            val key = QiMingViewModel.typeTags[page]
            val bean = beans?.get(key)
            activity.renderNameList(
                bean,
                activity.familyName,
                activity.gender,
                key,
                { scrollToPageOne(scope, pagerState) },
                { submitGivenName(activity, it) }
            )
        }

        private fun scrollToPageOne(scope: CoroutineScope, pagerState: PagerState) {
            scope.launch { pagerState.animateScrollToPage(1) }
        }

        private fun submitGivenName(activity: QiMingNameListActivity, givenName: String) {
            activity.openAnalysisPage(givenName)
        }
    }

    /**
     * Turns a key function that takes an index and an item into a per-index lookup by reading
     * items[index]; an index outside the list throws IndexOutOfBoundsException.
     */
    private class ItemKeyLambda(
        private val key: (Int, Any?) -> Any,
        private val items: List<QiMingNameItem>,
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(index, items[index])
    }

    private class ItemTypeLambda(
        private val items: List<QiMingNameItem>,
    ) : (Int) -> Any? {
        // Only reads the item; no content type is assigned.
        override fun invoke(index: Int): Any? {
            // The read still throws for an out-of-range index even though its value is discarded.
            items[index]
            return null
        }
    }

    /**
     * Renders the item at a list index, passing index + 1 so positions count from 1 (index 0
     * becomes 1); a null hanzi reaches onAnalysisClick as an empty string.
     */
    private class ItemContentLambda(
        private val items: List<QiMingNameItem>,
        private val activity: QiMingNameListActivity,
        private val familyName: String,
        private val onAnalysisClick: (String) -> Unit,
    ) {

        @Composable
        fun Content(scope: LazyItemScope, index: Int) {
            val item = items[index]
            activity.renderNameItem(index + 1, familyName, item, { onAnalysisClick(item.hanzi ?: "") } )
        }
    }

    /**
     * Draws a 3 dp indicator under the tab at the pager's current page; tabPositions must hold an
     * entry for that page or the lookup throws.
     */
    private class TabIndicatorDrawer(
        private val pagerState: PagerState,
        private val color: Color,
    ) {

        @Composable
        fun drawIndicator(tabPositions: List<TabPosition>) {
            TabRowDefaults.Indicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) },
                height = 3.dp,
                color = color,
            )
        }
    }

    /**
     * Fills the space it is given and centres the text in bold white at 17 sp.
     */
    private class CenteredTextContent(private val text: String) {

        @Composable
        fun renderCenteredText() {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * This class and the next hand back the activity's own default view model factory and store in
     * the shape of a no-argument function. Both read the activity's value at each invoke instead
     * of capturing it at construction.
     */
    private class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class DefaultStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore, so it and the
     * lists it holds survive configuration changes.
     */
    private val viewModel: QiMingViewModel by viewModels()

    /**
     * Filled from the intent in onCreate. recordId keys the archive lookup, the payment check and
     * the payment start; the other fields feed the list request, the analysis page and the paipan
     * pages.
     */
    private var recordId: String = ""
    /**
     * lateinit: reading familyName or gender before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var familyName: String
    private lateinit var gender: String
    private var isSingle: Int = 1
    private var birthday: Long = 0L

    /**
     * One flag shared by every page: renderNameList observes it, onCreate seeds it from
     * hasAllServices for the record, and markPaid sets it to true after a payment.
     */
    private val isPaid = MutableLiveData(false)

    override fun shouldAdjustContent(): Boolean = true

    @Composable
    override fun ComposeContent() {
        // Map from the page key strings chosen below to each page's bean. It is null until the
        // view model posts its first value, and until then every page shows the empty state.
        val listsMap = viewModel.nameListsLiveData.observeAsValue()
        val scope = rememberCoroutineScope()
        // The page count comes from TAB_TITLES, so a fifth title would add a fifth page that falls
        // through to the tianjiang key in the when below.
        val pagerState = rememberPagerState(pageCount = { TAB_TITLES.size })

        val themeColor = colorResource(R.color.qiming_module_theme_color)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.qiming_module_page_bg))
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // 标题
                InfoText(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.qiming_list_title)
                )

                // 顶部用户信息区
                renderTopUserInfo()

                // Tab 切换
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    containerColor = Color.White,
                    contentColor = themeColor,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            color = themeColor
                        )
                    },
                    divider = {}
                ) {
                    // Tab i scrolls the pager to page i. Selection reads pagerState.currentPage,
                    // so swipes and taps both move the highlight.
                    TAB_TITLES.forEachIndexed { index, titleRes ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = { Text(stringResource(titleRes)) },
                            selectedContentColor = themeColor
                        )
                    }
                }

                // Tab 内容区：HorizontalPager
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState
                ) { page ->
                    // 每个 Tab 对应的名单模块
                    val moduleTheme = when (page) {
                        // Page index to map key: 0 is yiban, 1 is daji, 2 is tuijian and any other
                        // index is tianjiang. renderNameList and renderGuidePay test these same
                        // strings.
                        0 -> "yiban"
                        1 -> "daji"
                        2 -> "tuijian"
                        else -> "tianjiang"
                    }
                    // For page 2 this passes listsMap["tuijian"] with from set to tuijian.
                    // changeTab animates to page 1, the daji page, and the last lambda opens the
                    // analysis page for the tapped given name.
                    renderNameList(
                        listsMap?.get(moduleTheme),
                        familyName,
                        gender,
                        moduleTheme,
                        {
                            scope.launch {
                                pagerState.animateScrollToPage(1)
                            }
                        }
                    ) { name ->
                        openAnalysisPage(name)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderTopUserInfo() {
        // remember keeps the first lookup, so recomposition does not query the archive again; a
        // null archive makes the whole header render nothing.
        val contactArchive by remember { mutableStateOf(SyncTrigger.companion.getInstance().findArchive(recordId)) }
        val record = contactArchive ?: return

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .background(colorResource(R.color.qiming_module_theme_color))
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 档案姓名逐字显示
            record.name.forEachIndexed { index, char ->
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .paint(painterResource(R.drawable.name_char_bg_green), contentScale = ContentScale.FillBounds),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = char.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(BaseR.color.base_color_333)
                    )
                }
                // A gap goes only between characters: a three-character name gets three 50 dp
                // boxes and two 8 dp spacers.
                if (index < record.name.length - 1) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }

            // 性别、生肖与生日信息
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp, end = 5.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.qiming_list_top_user_gender_info, record.genderShowStr),
                        fontSize = 12.sp,
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.width(25.dp))
                    Text(
                        text = stringResource(R.string.qiming_list_top_user_animal_info, record.archiveAnimalStr),
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }
                Text(
                    text = stringResource(R.string.qiming_list_item_birth_tip, record.solarBirthStr),
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier.padding(top = 5.dp)
                )
            }

            // 菜单按钮区（竖排）
            Column(
                modifier = Modifier.width(85.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Both buttons open paipan pages built from the intent's family name, birthday and
                // gender rather than from the archive shown beside them; they differ only in the
                // type string.
                renderMenuItem(stringResource(R.string.qiming_list_top_menu_bazi)) {
                    onBaziMenuClick()
                }
                Spacer(modifier = Modifier.height(10.dp))
                renderMenuItem(stringResource(R.string.qiming_list_top_menu_ziwei)) {
                    onZiweiMenuClick()
                }
            }
        }
    }

    @Composable
    private fun renderMenuItem(label: String, onClick: () -> Unit) {
        // clip comes before background, border and clickable, so the fill, the border and the
        // press ripple all stay inside the 4 dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFFC9E2D1))
                .border(1.dp, Color(0xFFE5F7EB))
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                fontSize = 13.sp,
                color = colorResource(BaseR.color.base_color_666),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Image(
                painter = painterResource(R.drawable.name_arrow_in_paipan_menu),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 5.dp)
                    .size(11.dp)
            )
        }
    }

    @Composable
    private fun renderNameList(
        bean: QiMingNameListBean?,
        familyName: String,
        gender: String,
        from: String,
        changeTab: () -> Unit,
        onDetailClick: (String) -> Unit
    ) {
        // A missing bean and a null or empty name list both show the same centred placeholder text
        // and return early, so such a page gets no bottom button either.
        if (bean == null || bean.name.isNullOrEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text("暂无数据", color = colorResource(BaseR.color.base_color_999), fontSize = 14.sp)
            }
            return
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp, vertical = 15.dp)
        ) {
            // Observing isPaid here ties every page to the flag, so markPaid recomposes all of
            // them; a null value counts as unpaid.
            val currentPaid = isPaid.observeAsValue() ?: false

            // The yiban page always lists its names; the daji, tuijian and tianjiang pages list
            // them only once paid and otherwise show the pay guide for their key.
            if (currentPaid || from == "yiban") {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White, RoundedCornerShape(6.dp))
                ) {
                    // A null hanzi is sent on to onDetailClick as an empty string.
                    itemsIndexed(bean.name) { index, item ->
                        renderNameItem(index, familyName, item) {
                            onDetailClick(item.hanzi ?: "")
                        }
                    }
                    // 底部留白，避免被底部按钮遮挡
                    if (!currentPaid) {
                        // Only unpaid yiban pages reach this item, because other unpaid pages show
                        // the guide; its 50 dp matches the height of the bottom button.
                        item {
                            Spacer(modifier = Modifier.height(50.dp))
                        }
                    }
                }
            } else {
                renderGuidePay(from)
            }

            // Unpaid pages get a 50 dp button pinned to the bottom of the Box and drawn over the
            // list or guide; once paid it disappears from every page.
            if (!currentPaid) {
                val buttonText: String
                val onButtonClick: () -> Unit
                // On yiban the button scrolls to page 1, the daji page; on daji, tuijian or
                // tianjiang it opens the pay dialog.
                if (from == "yiban") {
                    buttonText = stringResource(R.string.qiming_list_bottom_guide_high_score)
                    onButtonClick = { changeTab() }
                } else {
                    buttonText = stringResource(R.string.qiming_list_bottom_guide_pay)
                    onButtonClick = { onPayGuideClick() }
                }
                Surface(
                    onClick = onButtonClick,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = colorResource(R.color.qiming_module_theme_color)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text = buttonText,
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the family name followed by the given name as one tile per character, then an analysis
     * link and a divider. For example, a one-character family name with a two-character hanzi
     * gives three 45 dp tiles spaced 10 dp apart.
     */
    @Composable
    private fun renderNameItem(index: Int, familyName: String, nameItem: QiMingNameItem, onDetailClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // 姓名每个字的背景
                    val fullName = familyName + nameItem.hanzi
                    fullName.forEach { char ->
                        Box(
                            modifier = Modifier
                                .size(45.dp)
                                .paint(
                                    painterResource(R.drawable.name_char_bg_yellow),
                                    contentScale = ContentScale.FillBounds
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = char.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                fontSize = 25.sp,
                                fontWeight = FontWeight.Bold,
                                color = colorResource(BaseR.color.base_color_333)
                            )
                        }
                    }
                }

                // Only this link row is clickable, without a ripple, and it forwards to
                // onDetailClick.
                Row(
                    modifier = Modifier.clickableWithoutRipple { onDetailClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.qiming_list_name_analysis),
                        fontSize = 13.sp,
                        color = colorResource(BaseR.color.base_color_666)
                    )
                    Image(
                        painter = painterResource(R.drawable.name_arrow_in_name_list),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(11.dp)
                    )
                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFEADFCC)
            )
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun renderGuidePay(moduleTheme: String) {
        // Read once per composition of this page under the key guide_pay_config, with the JSON
        // literal passed as getParam's second argument. The literal holds two URL arrays named
        // step and comment.
        val payUrls = remember {
            OnlineParamsManager.getInstance().getParam(
                "guide_pay_config",
                "{\"step\":[\"https://static.example/image/2e7cef769c5c0a5def9c0746dd38c749-690x1360.png\"],\"comment\":[\"https://static.example/image/db9b40a890c5275503aa8c65a89a9979-690x1410.png\",\"https://static.example/image/86a63b4cda559a67e019fc0c9b662f60-690x1410.png\"]}"
            )
        }

        // Each array is read as a list of strings with emptyList() given as the default, and an
        // empty list draws no images in its section.
        val stepList = remember { StringUtils3.optStringList(payUrls!!, "step", emptyList()) }
        val commentList = remember { StringUtils3.optStringList(payUrls!!, "comment", emptyList()) }

        // daji and tuijian have their own header images, while tianjiang and any other key use the
        // tianjiang one; renderNameList never sends yiban here.
        val headerRes = when (moduleTheme) {
            "daji" -> R.drawable.name_list_guide_pay_daji_bg
            "tuijian" -> R.drawable.name_list_guide_pay_tuijian
            else -> R.drawable.name_list_guide_pay_tianjiang
        }

        // Scrolls on its own: header, step images, a 15 dp gap, comment images, then 65 dp of
        // space so the last image can scroll clear of the 50 dp bottom button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(headerRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // GlideImage loads each URL asynchronously and scales it to the full width, so its
            // height follows the image's aspect ratio once it has loaded.
            stepList.forEach { url ->
                GlideImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }

            Spacer(modifier = Modifier.height(15.dp))
            commentList.forEach { url ->
                GlideImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
            Spacer(modifier = Modifier.height(65.dp))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to an empty record id and family name, male gender, isSingle 1
        // and birthday 0.
        recordId = intent.getStringExtra("extra_record_id") ?: ""
        familyName = intent.getStringExtra("extra_family_name") ?: ""
        gender = intent.getStringExtra("extra_gender") ?: "male"
        isSingle = intent.getIntExtra("extra_is_single", 1)
        birthday = intent.getLongExtra("extra_birthday", 0L)

        // The loading indicator stays up until the view model calls back; the lists reach the UI
        // through nameListsLiveData, not through this callback.
        showLoading()
        viewModel.requestAllNameLists(familyName, gender, isSingle, birthday) {
            dismissLoading()
        }

        // 检查是否已付费
        isPaid.value = SyncTrigger.companion.getInstance().hasAllServices(recordId)
    }

    /**
     * Combines the activity's family name, birthday and gender with the given name from the tapped
     * item.
     */
    private fun openAnalysisPage(name: String) {
        QiMingNavigator.INSTANCE.openNameAnalysis(this, familyName, name, birthday, gender)
    }

    private fun openPaipan(type: String) {
        // Gender becomes 1 for "male" and 0 for any other value, and isFromQiMingContact is set to
        // true before the archive is handed over.
        val param = ContactArchive(familyName, birthday, if (gender == "male") 1 else 0)
        param.isFromQiMingContact = true
        val homeService: HomeService? = ModuleServiceLocator.getInstance().getHomeService()
        // With a null HomeService the click does nothing.
        homeService?.openPage(this, type, "", param)
    }

    /**
     * Only the in-memory flag changes, so a new instance of this activity takes its paid state
     * from hasAllServices in onCreate again.
     */
    private fun markPaid() {
        isPaid.value = true
    }

    private fun onPayGuideClick() {
        // The dialog's callback starts payment for recordId, and the payment's callback calls
        // markPaid; toggle is then called on the new dialog.
        QiMingGuidePayDialog(this) {
            SyncTrigger.companion.getInstance().startPay(this, recordId) {
                markPaid()
            }
        }.toggle()
    }

    /**
     * The bazi and ziwei buttons differ only in the type string they hand to openPaipan.
     */
    private fun onBaziMenuClick() {
        openPaipan("bazi_paipan")
    }

    private fun onZiweiMenuClick() {
        openPaipan("ziwei_paipan")
    }
}
