/*
 * Base for course pages. During setupViews the shared view model reads the launching intent's
 * extras, then afterInit loads the course data and sets the status view from the outcome, handing
 * the selected author to the subclass hook onAuthorLoaded. A new intent repeats the same
 * read-then-load sequence.
 */
package com.wz.platform.tools.school.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.wz.platform.tools.R
import com.wz.platform.tools.school.bean.AuthorModel
import com.wz.platform.tools.school.bean.TotalSchoolModel
import com.wz.platform.tools.school.viewmodel.CourseDetailViewModel
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fastlist.view.StatusView
import oms.mmc.fastlist.view.TopBarView

abstract class BaseCoursePageActivity<T: ViewBinding> : BaseFastActivity<T>() {

    /**
     * The view model is scoped to this activity, so the parsed extras survive configuration
     * changes.
     */
    private val viewModelDelegate by viewModels<CourseDetailViewModel>()
    protected val viewModel: CourseDetailViewModel get() = viewModelDelegate

    override fun setupViews() {
        findViewById<TopBarView>(R.id.vTopBarView).applyDefaultStyle()

        viewModel.readIntentExtras(intent)
    }

    override fun afterInit() {
        super.afterInit()

        val statusView = findViewById<StatusView>(R.id.vStatusView)

        // An index of -1 makes no load request at all.
        if (viewModel.getAuthorIndex() != -1) {
            // Status 0 stays until the course data arrives
            statusView.setStatus(0)
            viewModel.loadTotalSchoolModel { model -> applyCourseModel(statusView, model) }
        } else {
            statusView.setStatus(3)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see the new extras, not the
        // launch ones.
        setIntent(intent)

        viewModel.readIntentExtras(intent ?: return)
        // Rerunning afterInit also calls super.afterInit again, then reloads for the new author
        // index.
        afterInit()
    }

    private fun applyCourseModel(statusView: StatusView, model: TotalSchoolModel?) {
        if (model != null) {
            // getOrNull turns an out-of-range index into null, e.g. index 3 with two authors, so
            // status 1 is shown instead of a crash.
            val author = model.authors.getOrNull(viewModel.getAuthorIndex())
            if (author != null) {
                statusView.setStatus(2)
                onAuthorLoaded(author)
            } else {
                statusView.setStatus(1)
            }
        } else {
            statusView.setStatus(1)
        }
    }

    /**
     * Empty by default; runs only after status 2 is set.
     */
    protected open fun onAuthorLoaded(author: AuthorModel) {

    }
}
