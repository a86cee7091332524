/*
 * Shows a teacher's page after the base page has loaded an author. onAuthorLoaded loads the
 * author's intro image through the shared image loader, sets the intro text and lists the author's
 * courses in the RecyclerView. Each CourseModel item is drawn by a CourseViewBinder registered on
 * a new RAdapter, and items are spaced by a linear vertical decoration.
 */
package com.wz.platform.tools.school.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.tools.databinding.SchoolActivityCourseTeacherPageLayoutBinding;
import com.wz.platform.tools.school.bean.AuthorModel;
import com.wz.platform.tools.school.bean.CourseModel;

import app.core.CourseViewBinder;
import app.core.ImageLoader2;
import app.core.RecyclerViewBindingAdapters;
import app.core.ResourceUtils;
import app.core.StateHolder;
import app.core.StatusBarHelper;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

@StabilityInferred(parameters = 1)
@Route(path = "/tools/course_teacher_page")
public final class CourseTeacherPageActivity extends BaseCoursePageActivity<SchoolActivityCourseTeacherPageLayoutBinding> {

   @Override
   protected void setupViews() {
      // The status bar is styled before the base setupViews runs.
      StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
      super.setupViews();
   }

   @Override
   protected SchoolActivityCourseTeacherPageLayoutBinding createViewBinding() {
      SchoolActivityCourseTeacherPageLayoutBinding inflate =
              SchoolActivityCourseTeacherPageLayoutBinding.inflate(this.getLayoutInflater());
      return inflate;
   }

   @Override
   protected void onAuthorLoaded(AuthorModel author) {
      // If the shared holder has no loader, the intro image is skipped and the rest of the page
      // still fills in.
      ImageLoader2 imageLoader = StateHolder.Companion.getInstance().getState();
      if (imageLoader != null) {
         ImageLoader2.DefaultImpls.loadImage(imageLoader, this, author.getAuthorIntroImage(),
                 this.getViewBinding().vCourseTeaImage, 0, 8, null);
      }

      this.getViewBinding().vCourseTeaIntro.setText(author.getIntro());
      // A new adapter is built on each author load and replaces any earlier one on the list.
      RAdapter adapter = new RAdapter();
      adapter.register(CourseModel.class, new CourseViewBinder(this));
      this.getViewBinding().vCourseTeaCourseRv.setAdapter(adapter);
      RecyclerView vCourseTeaCourseRv = this.getViewBinding().vCourseTeaCourseRv;
      // All five spacing values are 15dp, converted to pixels for the current screen density.
      RecyclerViewBindingAdapters.addItemDecoration(vCourseTeaCourseRv, new ItemDecoration(ResourceUtils.dpToPx(15),
            ResourceUtils.dpToPx(15), ResourceUtils.dpToPx(15), ResourceUtils.dpToPx(15), "linear_vertical_type",
            ResourceUtils.dpToPx(15)));
      // The courses are swapped in only after the adapter is attached and the decoration added.
      RAdapter.swapData$default(adapter, author.getCourses(), null, 2, null);
   }
}
