/*
 * Shows the course home screen: a title, a banner image and a list of chapters loaded from
 * CourseViewModel. On lazy init the fragment shows a loading state and asks the view model for
 * course data. The chapter list recomposes from the view model's courseData and
 * firstCourseUnlocked values. Tapping a chapter opens its url through the home service when it is
 * unlocked, or shows a pay dialog that starts the purchase. Chapter 0 is always unlocked; the
 * other chapters follow the unlocked flag.
 */
package com.wz.platform.compass.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.clickableWithoutRipple
import app.core.InfoText
import app.core.LazyItemSingletons
import app.core.observeValue
import app.core.ModuleServiceLocator
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CourseChapterBean
import com.wz.platform.compass.ui.dialog.CoursePayDialog
import com.wz.platform.compass.viewmodel.CourseViewModel

/**
 * 课程首页
 */
class CourseFragment : BaseLoadingComposeFragment() {

    /**
     * The viewModels delegate creates the view model on first access and scopes it to this
     * fragment, so every getViewModel call returns the same instance.
     */
    private val viewModelLazy by viewModels<CourseViewModel>()

    private fun getViewModel(): CourseViewModel = viewModelLazy

    @Composable
    override fun ComposeContent() {
        Column (
            Modifier
                .fillMaxSize()
                .background(color = colorResource(BaseR.color.base_color_f5))
        ) {
            InfoText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.course_title),
                true
            )

            // weight(1f) gives the list all the height left below the title, so its items scroll
            // inside that area.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                content = {
                    item {
                        topBanner(Modifier.fillMaxWidth())
                    }

                    item {
                        chapterList(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp)
                        )
                    }

                    item {
                        placeholder(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp)
                        )
                    }

                    item(content = LazyItemSingletons.lazyItemContent)
                }
            )
        }
    }

    @Composable
    private fun topBanner(modifier: Modifier) {
        Box(modifier = modifier) {
            // An aspect ratio of 3.125 sets the height from the width, so a banner 375dp wide is
            // 120dp tall.
            Image(
                painter = painterResource(R.drawable.course_top_bananer),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.125f),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    private fun chapterList(modifier: Modifier) {
        // While courseData has no value, the function returns before emitting anything, so the
        // list area stays empty until loading finishes.
        val bean = getViewModel().courseData.observeValue() ?: return
        // A missing unlocked value counts as not paid, so chapters after the first show as locked
        // until the flag arrives.
        val payed = getViewModel().firstCourseUnlocked.observeValue() ?: false
        Column(modifier = modifier.padding(top = 25.dp)) {
            bean.data.onEachIndexed { index, chapter ->
                // the first chapter is free, the rest need the course to be paid
                val showArrow = (index == 0 || payed)
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .height(40.dp)
                    .background(
                        color = colorResource(BaseR.color.white),
                        shape = RoundedCornerShape(8.dp)
                    ).clickableWithoutRipple {
                        // The click handler does not use showArrow; openChapter checks the unlock
                        // state again at tap time.
                        openChapter(index, chapter)
                }
                    .padding(horizontal = 15.dp)
                ) {
                    Text(
                        text = chapter.title,
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        color = colorResource(BaseR.color.base_color_333),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // With payed false, row 0 shows the arrow and rows 1, 2 and onward show the
                    // lock; once payed is true, every row shows the arrow.
                    Image(
                        painter = painterResource(if (showArrow) R.drawable.course_chapter_arrow else R.drawable.course_chapter_lock),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(14.dp)
                    )
                }
            }
        }
    }

    @Composable
    private fun placeholder(modifier: Modifier) {

    }

    private fun openChapter(index: Int, chapter: CourseChapterBean) {
        // This reads the current value instead of an observed one; the explicit comparison with
        // true treats null as locked, which matches the default in chapterList.
        if (index == 0 || getViewModel().firstCourseUnlocked.value == true) {
            // The jump bean carries the chapter url and title. Because of the safe call, the tap
            // does nothing if no home service is registered.
            val bean = JumpContentBean("internal-url", chapter.url, chapter.title)
            ModuleServiceLocator.getInstance().homeService?.jumpTo(_mActivity, bean)
        } else {
            // 弹窗
            CoursePayDialog(_mActivity) {
                // The purchase runs only when the dialog invokes this lambda. A successful
                // purchase should update firstCourseUnlocked, and the chapter list then recomposes
                // with arrows.
                getViewModel().purchaseFirstCourse(_mActivity)
            }.toggle()
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()

        // The loading state is shown before the request starts, and the completion callback of
        // loadCourseData hides it again.
        showLoading()

        getViewModel().loadCourseData {
            hideLoading()
        }
    }
}
