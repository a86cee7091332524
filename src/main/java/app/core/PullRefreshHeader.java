/*
 * Pull-to-refresh header made of a hint text, an arrow and a spinner. The owner calls the show
 * methods as the gesture moves. showPulling and showReleased flip the arrow between its two
 * angles, showRefreshing swaps the arrow for the spinner, and showIdle brings the arrow back. The
 * label setters only store text, which appears on the next show call.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import oms.mmc.R;

public class PullRefreshHeader
  extends FrameLayout
{
  private Animation flipDownAnimation;
  private Animation flipUpAnimation;
  private ImageView mArrowImageView;
  private TextView mHintTextView;
  private ProgressBar mProgressBar;
  private String pullDownToRefreshText;
  private String refreshingText;
  private String releaseRefreshText;
  
  public PullRefreshHeader(Context context, int direction, String releaseLabel, String pullLabel, String refreshingLabel)
  {
    super(context);
    // Inflating with this as the root attaches the layout to the header and returns the header
    // itself, so the lookups below search its children.
    View view = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.oms_mmc_pull_refresh_header, this);
    this.mHintTextView = ((TextView)view.findViewById(R.id.oms_mmc_pull_to_refresh_text));
    this.mArrowImageView = ((ImageView)view.findViewById(R.id.oms_mmc_pull_to_refresh_image));
    this.mProgressBar = ((ProgressBar)view.findViewById(R.id.oms_mmc_pull_to_refresh_progress));
    LinearInterpolator interpolator = new LinearInterpolator();
    // Both rotations turn 180 degrees about the arrow's centre over 150 ms and keep their end
    // angle, so the arrow stays turned until the other rotation runs.
    this.flipUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
    this.flipUpAnimation.setInterpolator(interpolator);
    this.flipUpAnimation.setDuration(150L);
    this.flipUpAnimation.setFillAfter(true);
    this.flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
    this.flipDownAnimation.setInterpolator(interpolator);
    this.flipDownAnimation.setDuration(150L);
    this.flipDownAnimation.setFillAfter(true);
    this.releaseRefreshText = releaseLabel;
    this.pullDownToRefreshText = pullLabel;
    this.refreshingText = refreshingLabel;
    // Any direction other than 2 gets the down arrow.
    if (direction != 2) {
      this.mArrowImageView.setImageResource(R.drawable.oms_mmc_pull_refresh_down);
    } else {
      this.mArrowImageView.setImageResource(R.drawable.oms_mmc_pull_refresh_up);
    }
  }
  
  public void setPullLabel(String label)
  {
    this.pullDownToRefreshText = label;
  }
  
  public void setReleaseLabel(String label)
  {
    this.releaseRefreshText = label;
  }
  
  public void setRefreshingLabel(String label)
  {
    this.refreshingText = label;
  }
  
  public void setTextColor(int color)
  {
    this.mHintTextView.setTextColor(color);
  }
  
  /**
   * Leaves any kept rotation on the arrow, so the arrow keeps the angle of the last flip.
   */
  public void showIdle()
  {
    this.mHintTextView.setText(this.pullDownToRefreshText);
    // Idle shows the arrow and hides the spinner.
    this.mArrowImageView.setVisibility(View.VISIBLE);
    this.mProgressBar.setVisibility(View.GONE);
  }
  
  public void showPulling()
  {
    this.mHintTextView.setText(this.pullDownToRefreshText);
    // Clearing first stops any running flip, so the new one starts from its own start angle.
    this.mArrowImageView.clearAnimation();
    this.mArrowImageView.startAnimation(this.flipDownAnimation);
  }
  
  public void showRefreshing()
  {
    this.mHintTextView.setText(this.refreshingText);
    this.mArrowImageView.clearAnimation();
    this.mArrowImageView.setVisibility(View.INVISIBLE);
    this.mProgressBar.setVisibility(View.VISIBLE);
  }
  
  public void showReleased()
  {
    this.mHintTextView.setText(this.releaseRefreshText);
    this.mArrowImageView.clearAnimation();
    this.mArrowImageView.startAnimation(this.flipUpAnimation);
  }
}
