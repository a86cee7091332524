/*
 * Provides a white overlay that shows one of three child groups: loading, failure or empty. It
 * hides itself once content is ready. The loading group runs an AnimationDrawable taken from its
 * image's background, and the failure and empty states stop it. The static applyState sets the
 * overlay and a separate content view together, so the content is visible only while the overlay
 * is hidden. inflateLayout swaps in a second layout and looks the child views up again, without
 * the animation.
 */
package com.talvavan.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class LoadStateView extends FrameLayout {

  private ViewGroup loadingLayout;
  private ViewGroup failLayout;
  private ViewGroup noneLayout;
  /**
   * Comes from the loading image's background, so that background must be an AnimationDrawable or
   * the cast in initViews throws.
   */
  private AnimationDrawable loadingAnimation;
  private TextView emptyText;
  private ImageView emptyImage;

  public LoadStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadStateView(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as the root attaches the layout's children here, so initViews can find
    // them with findViewById.
    inflate(context, R.layout.pay_loadstatus_view, this);
    initViews(false);
  }

  /**
   * When noAnimation is true, the animation lookup is skipped for layouts that have no animated
   * loading image. A missing id leaves a field null, and the show methods would then throw.
   */
  private void initViews(boolean noAnimation) {
    this.setBackgroundColor(Color.WHITE);
    this.loadingLayout = (ViewGroup) findViewById(R.id.pay_wait_loading_layout);
    if (!noAnimation) {
      ImageView image = (ImageView) findViewById(R.id.pay_wait_loading_img);
      this.loadingAnimation = ((AnimationDrawable) image.getBackground());
    }
    this.failLayout = (ViewGroup) findViewById(R.id.pay_wait_fail_layout);
    this.noneLayout = (ViewGroup) findViewById(R.id.pay_wait_none_layout);
    this.emptyImage = (ImageView) findViewById(R.id.pay_wait_empty_img);
    this.emptyText = (TextView) findViewById(R.id.pay_wait_empty_text);
  }

  // State 4 shows the content, 2 the failure view, 3 the empty view, anything else the loading view
  public static void applyState(
      View contentView,
      LoadStateView loadStateView,
      int state,
      View.OnClickListener retryListener) {
    // Every state except 4 sets the content view to GONE. For example, state 2 shows the failure
    // group with the retry listener and hides the content. States 0, 1 or any other unlisted value
    // show the loading view.
    switch (state) {
      case 4:
        loadStateView.hide();
        contentView.setVisibility(View.VISIBLE);
        break;
      case 2:
        loadStateView.setFail(retryListener);
        contentView.setVisibility(View.GONE);
        break;
      case 3:
        loadStateView.showEmpty();
        contentView.setVisibility(View.GONE);
        break;
      default:
        loadStateView.showLoading();
        contentView.setVisibility(View.GONE);
        break;
    }
  }

  public void showLoading() {
    this.setVisibility(View.VISIBLE);
    this.loadingLayout.setVisibility(View.VISIBLE);
    // Starts the animation only when it isn't already running, so repeated showLoading calls leave
    // it playing.
    if (loadingAnimation != null && !loadingAnimation.isRunning()) {
      loadingAnimation.start();
    }
    this.failLayout.setVisibility(View.GONE);
    this.noneLayout.setVisibility(View.GONE);
  }

  public void showEmpty() {
    this.setVisibility(View.VISIBLE);
    this.loadingLayout.setVisibility(View.GONE);
    if (loadingAnimation != null && loadingAnimation.isRunning()) {
      loadingAnimation.stop();
    }
    this.failLayout.setVisibility(View.GONE);
    this.noneLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Both arguments are resource ids used by the empty group. The view setters resolve them, so
   * each must exist in the app's resources.
   */
  public void setEmptyContent(@StringRes int textId, @DrawableRes int imageId) {
    this.emptyText.setText(textId);
    this.emptyImage.setImageResource(imageId);
  }

  public void hide() {
    // Hides only the overlay and leaves the child groups and the animation as they were. The next
    // show call sets them again.
    this.setVisibility(View.GONE);
  }

  public void inflateLayout() {
    // Old children are removed first, so the two layouts don't stack and findViewById can't return
    // a view from the previous layout.
    removeAllViews();
    inflate(getContext(), R.layout.pay_loadstatus_view2, this);
    initViews(true);
  }

  public void setFail(OnClickListener onClickListener) {
    this.setVisibility(View.VISIBLE);
    this.loadingLayout.setVisibility(View.GONE);
    if (loadingAnimation != null && loadingAnimation.isRunning()) {
      loadingAnimation.stop();
    }
    this.failLayout.setVisibility(View.VISIBLE);
    // A click anywhere on the failure group runs the listener. Passing null removes an earlier
    // retry listener.
    this.failLayout.setOnClickListener(onClickListener);
    this.noneLayout.setVisibility(View.GONE);
  }
}
