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

class QiMingNameListActivity {

    private class TabRowContent(
        private val pagerState: PagerState,
        private val scope: CoroutineScope,
        private val selectedColor: Color,
    ) {

        private fun animateToPage(scope: CoroutineScope, pagerState: PagerState, index: Int) {
            // animateScrollToPage suspends, so it runs in a coroutine on the given scope. The tab
            // click itself only starts that coroutine.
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
         * The order of this list fixes the tab order, and the tabs are matched to pager pages by
         * index.
         */
        private fun tabTitleIds(): List<Int> = listOf(
            R.string.name_type_naming,
            R.string.name_same_name
        )
    }

    private class HorizontalPageContent(
        private val beans: HashMap<String, QiMingNameListBean>?,
        private val activity: QiMingNameListActivity,
        private val scope: CoroutineScope,
        private val pagerState: PagerState,
    ) {

        @Composable
        fun renderPage(pagerScope: PagerScope, page: Int) {
            // The page index selects a key from QiMingViewModel.pageKeys(), so the pager must not
            // hold more pages than that list has keys. A missing bean, or a null beans map, is
            // passed down as null.
            val key = QiMingViewModel.pageKeys()[page]
            val bean = beans?.get(key)
            activity.NameListPage(
                bean,
                activity.familyName,
                activity.gender,
                key,
                { scrollToPageOne(scope, pagerState) },
                { submitGivenName(activity, it) }
            )
        }

        private fun scrollToPageOne(scope: CoroutineScope, pagerState: PagerState) {
            // Always jumps to page 1, the second tab, whatever page is showing now.
            scope.launch { pagerState.animateScrollToPage(1) }
        }

        private fun submitGivenName(activity: QiMingNameListActivity, givenName: String) {
            activity.openAnalysis(givenName)
        }
    }

    private class ItemKeyLambda(
        private val key: (Int, Any?) -> Any,
        private val items: List<QiMingNameItem>,
    ) : (Int) -> Any {
        /**
         * Emits the key that key(index, item) computes from the item's position and the item
         * itself, so a lazy list can follow an item when the list shifts. Throws if index is past
         * the end of items.
         */
        override fun invoke(index: Int): Any = key(index, items[index])
    }

    private class ItemTypeLambda(
        private val items: List<QiMingNameItem>,
    ) : (Int) -> Any? {
        // Only reads the item; no content type is assigned.
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }

    private class ItemContentLambda(
        private val items: List<QiMingNameItem>,
        private val activity: QiMingNameListActivity,
        private val familyName: String,
        private val onAnalysisClick: (String) -> Unit,
    ) {

        @Composable
        fun Content(scope: LazyItemScope, index: Int) {
            val item = items[index]
            // The number shown is one-based: the item at index 0 is shown as 1. A null hanzi is
            // sent to the analysis callback as an empty string.
            activity.showNameItem(index + 1, familyName, item, { onAnalysisClick(item.hanzi ?: "") } )
        }
    }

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
     * Reads the activity's default factory only when invoked, not when this object is created.
     */
    private class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    /**
     * Reads the activity's own store only when invoked, so view models share the activity's
     * lifecycle.
     */
    private class DefaultStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
