package com.wz.platform.tools.school.ui.activity;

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
      VideoPlayerConfig.saveProgress = true;
      VideoPlayerConfig.showWifiDialog = false;
      // The options are set before super.initialize so they apply before the player is used.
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
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).completeButton.setVisibility(8);
      final AGVideo videoPlayer = ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).videoPlayer;
      videoPlayer.setUp(this.getViewModel().getVideoUrl(), this.getViewModel().getCourseTitle());
      ImageLoader2 imageLoader = StateHolder.Companion.getInstance().getState();
      if (imageLoader != null) {
         ImageLoader2.DefaultImpls.loadImage(imageLoader, this, this.getViewModel().getCoverUrl(),
                 videoPlayer.thumbImageView, 0, 8, null);
      }

      videoPlayer.startPlay();
      videoPlayer.setJzVideoListener(new AGVideo.JzVideoListener() {
         @Override
         public void onVideoStart() {
         }

         @Override
         public void onScreenChanged(int videoState) {
            // State 1 hides the top bar and every other state shows it.
            if (videoState == 1) {
               CourseDetailActivity.this.getViewBinding().topBar.setVisibility(8);
            } else {
               CourseDetailActivity.this.getViewBinding().topBar.setVisibility(0);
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
            CourseDetailActivity.this.getViewBinding().completeButton.setVisibility(0);
            AppCompatTextView vCourseDetailCompleteBtn = CourseDetailActivity.this.getViewBinding().completeButton;
            final CourseDetailActivity courseDetailActivity = CourseDetailActivity.this;
            // The click target is set only after completion, so tapping earlier does nothing from
            // this listener.
            ViewClickUtils.setOnSafeClickListener(vCourseDetailCompleteBtn, view -> {
               MiniProgramManager.openMiniProgram(MiniProgramManager.companion.getInstance(),
                       courseDetailActivity.getActivityContext(), author.getGuide().getUrl(), null, 4, null);
               return Unit.INSTANCE;
            });
            CourseDetailActivity.this.getViewBinding().videoPlayer.exitFullscreen();
         }

         @Override
         public void onVideoError() {
         }

         @Override
         public void onVideoRelease() {
         }
      });
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).titleText.setText(this.getViewModel().getCourseTitle());
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).authorText.setText("讲师：" + author.getAuthorName());
      ConstraintLayout vCourseDetailInfoL = ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).infoLayout;
      ViewClickUtils.setOnSafeClickListener(vCourseDetailInfoL, view -> {
         // Forwards this activity's extras unchanged so the teacher page loads the same author.
         ChatSettingRoute.navigate("/tools/course_teacher_page", this.getIntent().getExtras());
         return Unit.INSTANCE;
      });
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).theoryText.setText(author.getTheory());
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).courseIntroText.setText(author.getCourseIntro());
      ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).guideText.setText(author.getGuide().getText());
      AppCompatTextView vCourseDetailBtn = ((SchoolActivityCourseDetailLayoutBinding)this.getViewBinding()).buyText;
      ViewClickUtils.setOnSafeClickListener(vCourseDetailBtn, view -> {
         MiniProgramManager.openMiniProgram(MiniProgramManager.companion.getInstance(), this.getActivityContext(),
               author.getGuide().getUrl(), null, 4, null);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void onBackPressedSupport() {
      // The player consumes back first, such as leaving fullscreen; the activity handles back only
      // when it declines.
      if (AGVideo.backPress()) {
         return;
      }

      super.onBackPressedSupport();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // All players are released on pause, so playback does not resume by itself on return.
      AGVideo.releaseAllVideos();
   }
}
