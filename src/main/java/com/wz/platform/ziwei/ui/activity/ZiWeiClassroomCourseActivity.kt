/*
 * Runs a single Compose screen that browses courses on three levels: a list of courses, the
 * content entries of one chosen course, and the text of one chosen entry. onContentSet shows a
 * loading indicator and asks CourseListLoader for the courses. Its callback, onCoursesLoaded,
 * hides the indicator and stores the list in LiveData, which ComposeContent observes. Two state
 * holders, the selected catalog and the selected content, decide which page and title are drawn,
 * and the content selection wins over the catalog selection. The top bar's back icon and the
 * system back press both go through handleBack, which clears the deepest selection first.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.lifecycle.MutableLiveData
import app.core.CourseListLoader
import app.core.ObserverStateManager
import app.core.ResourceUtils
import app.core.StatusBarUtils
import app.core.clickableWithoutRipple
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiClassroomCourseContentBean
import com.wz.platform.ziwei.bean.ZiWeiClassroomCourseDataBean

class ZiWeiClassroomCourseActivity : BaseWzComposeActivity() {
    /**
     * Stays unset until the loader's callback runs. ComposeContent treats unset as an empty list,
     * so the list page draws no rows while loading.
     */
    private val courseList = MutableLiveData<List<ZiWeiClassroomCourseDataBean>>()
    /**
     * This Compose state lives on the activity rather than in remember. Writes from click handlers
     * or handleBack still recompose ComposeContent, which reads it through getSelectedCatalog.
     */
    private val selectedCatalog = mutableStateOf<ZiWeiClassroomCourseDataBean?>(null)
    /**
     * Only CatalogPage's click sets this, so in the shown flow a catalog is always selected
     * whenever a content entry is.
     */
    private val selectedContent = mutableStateOf<ZiWeiClassroomCourseContentBean?>(null)

    @Composable
    override fun ComposeContent() {
        // observeAsState yields null until the first value is posted, and the elvis turns that
        // into an empty list.
        val courses = courseList.observeAsState().value ?: emptyList()
        val contentSelected = getSelectedContent()
        val catalogSelected = getSelectedCatalog()
        // Content is checked first. With catalog "A" and content "B" selected the title is "B",
        // and once handleBack clears the content it falls back to "A".
        val title = when {
            contentSelected != null -> contentSelected.title
            catalogSelected != null -> catalogSelected.title
            else -> ResourceUtils.getString(R.string.ziwei_classroom_title)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(title = title, onBack = { handleBack() })
            // The branches use the same order as the title, so the page shown and the title always
            // match.
            when {
                contentSelected != null -> ContentDetail(bean = contentSelected)
                catalogSelected != null -> CatalogPage(
                    bean = catalogSelected,
                    onClick = { item -> setSelectedContent(item) },
                )

                else -> ListPage(
                    list = courses,
                    onClick = { item -> setSelectedCatalog(item) },
                )
            }
        }
    }

    override fun initCompose() {
        super.initCompose()
        // The status bar is made transparent with light-mode icons. TopBar's statusBarsPadding
        // keeps the bar's own content below the system icons while its background fills the area
        // behind them.
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
    }

    override fun onContentSet() {
        super.onContentSet()
        // The loading indicator is dismissed only in onCoursesLoaded, so it stays up until the
        // loader calls back.
        showLoading()
        CourseListLoader.instance.load { list ->
            onCoursesLoaded(list)
        }
    }

    @Composable
    private fun TopBar(title: String, onBack: () -> Unit) {
        // The paid flag picks between two styles: a theme-colored bar with a white title and white
        // back icon, or a white bar with a black title and black back icon.
        val isPaid = ObserverStateManager.getInstance().isPaidEnabled()
        val backgroundColor = if (isPaid) colorResource(R.color.theme_color_ziwei) else Color.White
        val titleColor = if (isPaid) Color.White else Color.Black
        val backIcon = if (isPaid) {
            com.wz.platform.base.R.drawable.base_common_back
        } else {
            com.wz.platform.base.R.drawable.base_common_back_black
        }
        // The background is applied before statusBarsPadding, so it also paints the inset area.
        // height(48.dp) comes after the padding, so the bar measures the status bar height plus
        // 48dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .statusBarsPadding()
                .height(48.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painterResource(backIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .width(24.dp)
                    .clickableWithoutRipple { onBack() },
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = titleColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    @Composable
    private fun ListPage(
        list: List<ZiWeiClassroomCourseDataBean>,
        onClick: (ZiWeiClassroomCourseDataBean) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentPadding = PaddingValues(horizontal = 15.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each row hands its own bean upward, and ComposeContent stores it as the selected
            // catalog, which switches the page to CatalogPage.
            items(list) { item ->
                CatalogRow(
                    bean = item,
                    onClick = { onClick(item) },
                )
            }
        }
    }

    @Composable
    private fun CatalogPage(
        bean: ZiWeiClassroomCourseDataBean,
        onClick: (ZiWeiClassroomCourseContentBean) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // A divider follows every entry, the last one included. An empty contentArray draws a
            // blank white page.
            items(bean.contentArray) { item ->
                ContentRow(item) { onClick(item) }
                // A 0.5dp line inset 20dp from each edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(0.5.dp)
                        .background(colorResource(R.color.color_E6E8EC)),
                )
            }
        }
    }

    @Composable
    private fun CatalogRow(
        bean: ZiWeiClassroomCourseDataBean,
        onClick: () -> Unit,
    ) {
        // The row has a fixed 70dp height. The background image is stretched with FillBounds to
        // fill it, whatever its aspect ratio.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .clickableWithoutRipple { onClick() },
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painterResource(R.drawable.ziwei_classroom_course_item_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = bean.title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 30.dp),
                color = colorResource(R.color.color_4F39A7),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Image(
                painterResource(R.drawable.ziwei_more),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 22.dp)
                    .width(12.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    @Composable
    private fun ContentRow(
        bean: ZiWeiClassroomCourseContentBean,
        onClick: () -> Unit,
    ) {
        // clickableWithoutRipple comes before padding, so the tap target spans the full width,
        // including the 20dp side insets.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickableWithoutRipple { onClick() }
                .padding(horizontal = 20.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = bean.title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(R.color.color_373A40),
                fontSize = 15.sp,
            )
            Image(
                painterResource(R.drawable.ziwei_more),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(10.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    @Composable
    private fun ContentDetail(bean: ZiWeiClassroomCourseContentBean) {
        // verticalScroll is applied before padding, so the padding scrolls with the text instead
        // of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = bean.content,
                color = colorResource(R.color.color_373A40),
                fontSize = 15.sp,
                lineHeight = 24.sp,
            )
            // Leaves 24dp of space below the text at the end of the scroll.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    private fun getSelectedCatalog(): ZiWeiClassroomCourseDataBean? = selectedCatalog.value

    private fun getSelectedContent(): ZiWeiClassroomCourseContentBean? = selectedContent.value

    /**
     * Passing null is how handleBack returns from the catalog page to the course list.
     */
    private fun setSelectedCatalog(value: ZiWeiClassroomCourseDataBean?) {
        selectedCatalog.value = value
    }

    /**
     * Passing null returns from the detail page to the catalog page that was selected before.
     */
    private fun setSelectedContent(value: ZiWeiClassroomCourseContentBean?) {
        selectedContent.value = value
    }

    /**
     * A null result becomes an empty list, so the list page shows no rows rather than failing. The
     * loading indicator is hidden either way.
     */
    private fun onCoursesLoaded(list: List<ZiWeiClassroomCourseDataBean>?) {
        dismissLoading()
        courseList.value = list ?: emptyList()
    }

    // Steps back from content to catalog to course list, then closes the screen.
    private fun handleBack() {
        // The deepest level is cleared first. From a detail page, one back returns to its catalog,
        // a second back returns to the course list, and a third back finishes the activity.
        when {
            getSelectedContent() != null -> setSelectedContent(null)
            getSelectedCatalog() != null -> setSelectedCatalog(null)
            else -> finish()
        }
    }

    /**
     * Sends the system back press through the same stepwise handling as the top bar icon, so back
     * leaves a detail or catalog page before it closes the screen.
     */
    override fun onBackPressedSupport() {
        handleBack()
    }
}
