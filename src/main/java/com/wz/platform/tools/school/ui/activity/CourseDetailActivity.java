/*
 * Shows one course's video and its author details once the base page has loaded the author.
 * onAuthorLoaded sets up the AGVideo player with the view model's URL, title and cover, then
 * starts playback. It also wires a listener that toggles the top bar by screen state and, on
 * completion, reveals a button that opens the author's guide URL as a mini program. The same
 * method fills the title, lecturer and text fields and links the info block to the teacher page.
 * All videos are released on pause.
 */
package com.wz.platform.tools.school.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.util.MiniProgramManager;
import com.wz.platform.tools.databinding.SchoolActivityCourseDetailLayoutBinding;
import com.wz.platform.tools.school.bean.AuthorModel;

import app.core.ChatSettingRoute;
import app.core.ImageLoader2;
import app.core.StateHolder;
import kotlin.Unit;
import app.core.VideoPlayerConfig;
import app.core.ViewClickUtils;

import oms.mmc.fastvideoplayer.ui.view.AGVideo;

@StabilityInferred(parameters = 1)
@Route(path = "/tools/course_detail")
public final class CourseDetailActivity extends BaseCoursePageActivity<SchoolActivityCourseDetailLayoutBinding> {

   @Override
   protected void initialize() {
      // Global video player options for this page
      VideoPlayerConfig.showTopBar = true;
      // These are static fields, so the values stay set for any later reader of VideoPlayerConfig,
      // not just this page.
      VideoPlayerConfig.saveProgress = true;
      VideoPlayerConfig.showWifiDialog = false;
      super.initialize();
   }

   @Override
   protected SchoolActivityCourseDetailLayoutBinding createViewBinding() {
      SchoolActivityCourseDetailLayoutBinding inflate =
              SchoolActivityCourseDetailLayoutBinding.inflate(this.getLayoutInflater());
      return inflate;
   }

   @Override
   protected void onAuthorLoaded(final AuthorModel author) {
      // The completion button starts hidden and is made visible only in onVideoComplete.
      this.getViewBinding().vCourseDetailCompleteBtn.setVisibility(View.GONE);
      final AGVideo videoPlayer = this.getViewBinding().vVideoPlayer;
      videoPlayer.setUp(this.getViewModel().getVideoUrl(), this.getViewModel().getTitle());
      // The image loader comes from a shared holder and may be null, in which case the cover
      // thumbnail is simply not loaded.
      ImageLoader2 imageLoader = StateHolder.Companion.getInstance().getState();
      if (imageLoader != null) {
         ImageLoader2.DefaultImpls.loadImage(imageLoader, this, this.getViewModel().getCoverImage(),
                 videoPlayer.thumbImageView, 0, 8, null);
      }

      videoPlayer.startPlay();
      videoPlayer.setJzVideoListener(new AGVideo.JzVideoListener() {
         @Override
         public void onVideoStart() {
         }

         @Override
         public void onScreenChanged(int videoState) {
            // State 1 hides the top bar, and every other state shows it again.
            if (videoState == 1) {
               CourseDetailActivity.this.getViewBinding().vTopBarView.setVisibility(View.GONE);
            } else {
               CourseDetailActivity.this.getViewBinding().vTopBarView.setVisibility(View.VISIBLE);
            }

         }

         @Override
         public void onVideoPause() {
         }

         @Override
         public void onVideoResume() {
         }

         @Override
         public void onVideoComplete() {
            CourseDetailActivity.this.getViewBinding().vCourseDetailCompleteBtn.setVisibility(View.VISIBLE);
            AppCompatTextView vCourseDetailCompleteBtn = CourseDetailActivity.this.getViewBinding().vCourseDetailCompleteBtn;
            final CourseDetailActivity courseDetailActivity = CourseDetailActivity.this;
            // The click handler is registered each time playback completes. It opens the guide URL
            // of the author captured when the author loaded.
            ViewClickUtils.setOnSafeClickListener(vCourseDetailCompleteBtn, view -> {
               MiniProgramManager.Companion.getInstance().open(
                       courseDetailActivity.getActivity(), author.getGuide().getUrl(), false);
               return Unit.INSTANCE;
            });
            CourseDetailActivity.this.getViewBinding().vVideoPlayer.exitFullscreen();
         }

         @Override
         public void onVideoError() {
         }

         @Override
         public void onVideoRelease() {
         }
      });
      this.getViewBinding().vCourseDetailTitle.setText(this.getViewModel().getTitle());
      // A fixed lecturer label is placed before the author's name.
      this.getViewBinding().vCourseDetailAuthor.setText("讲师：" + author.getAuthorName());
      ConstraintLayout vCourseDetailInfoL = this.getViewBinding().vCourseDetailInfoL;
      ViewClickUtils.setOnSafeClickListener(vCourseDetailInfoL, view -> {
         // Forwards this activity's own intent extras, so the teacher page receives the same
         // arguments that opened this one.
         ChatSettingRoute.navigate("/tools/course_teacher_page", this.getIntent().getExtras());
         return Unit.INSTANCE;
      });
      this.getViewBinding().vCourseDetailTheory.setText(author.getTheory());
      this.getViewBinding().vCourseDetailCourseIntro.setText(author.getCourseIntro());
      this.getViewBinding().vCourseDetailGuide.setText(author.getGuide().getText());
      AppCompatTextView vCourseDetailBtn = this.getViewBinding().vCourseDetailBtn;
      ViewClickUtils.setOnSafeClickListener(vCourseDetailBtn, view -> {
         // Opens the same guide URL as the completion button, but it is wired as soon as the
         // author loads.
         MiniProgramManager.Companion.getInstance().open(this.getActivity(),
               author.getGuide().getUrl(), false);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void onBackPressedSupport() {
      // When AGVideo.backPress returns true, the player has handled the press and the activity
      // stays open.
      if (AGVideo.backPress()) {
         return;
      }

      super.onBackPressedSupport();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Releasing all players on pause stops playback whenever the page leaves the foreground.
      AGVideo.releaseAllVideos();
   }
}
