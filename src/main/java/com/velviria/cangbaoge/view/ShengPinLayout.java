/*
 * Builds and animates a layered FrameLayout scene: a box image, a lid (boardImage) and a light
 * image, a horizontally scrolling row of item views with a dot indicator, and further views
 * supplied by a ShengPinAdapter, with events reported to a ShengPinListener. setAdapter and
 * setOnShengPinListener must be called before init(), and init() must run before the first layout
 * pass, because initViews asks the adapter for views and onLayout's setupView sizes them from the
 * layout width scaled against a 720-pixel design. Status starts at INIT_HALF. onStartClicked, or
 * startOpenAnimation when there is at least one item, drops the lid and moves to SCROLL, after
 * which drags and the scroll methods step the row through the inner ShengPinAnimator. Touch is
 * switched off through the touchEnabled flag while most animations run, and their end listeners
 * switch it back on and update currentIndex, the dots and the listener callbacks.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import com.velviria.cangbaoge.R;

import java.util.ArrayList;
import java.util.List;

import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.Animator;
import app.core.DebugConfig;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

public class ShengPinLayout extends FrameLayout {
  /**
   * Item width and height in the 720-wide design space; setupView multiplies them by scale. With a
   * 1080-pixel-wide layout, scale is 1.5, so itemWidth becomes 870 and itemHeight 1020.
   */
  private static final int[] containerSizes = new int[] { 580, 680 };
  /**
   * Only index 0 is read: setupView turns it into itemMargin, and itemStep is a quarter of that.
   * At scale 1.5, itemMargin is (int)130.5 = 130 and itemStep is (int)32.5 = 32.
   */
  private static final float[] itemSize = new float[] { 87, 87 };
  
  /**
   * Width and height of boxImage, and in index 2 the height given to lightView, all multiplied by
   * scale in setupView.
   */
  private static final float[] boxSizes = new float[] { 720, 849, 500 };
  /**
   * Design-space left and top offsets of boxImage, scaled into its margins.
   */
  private static final float[] boxOffsets = new float[] { 0, 0 };
  
  /**
   * Width and height of boardImage; the width is also used for lightImage.
   */
  private static final float[] boardSizes = new float[] { 720, 1044 };
  private static final float[] boardOffsets = new float[] { 0, 0 };
  
  private static final float[] bottomSizes = new float[] { 410, 556 };
  
  /**
   * Width of one indicator dot, used by layoutDots to centre the dot row. setupView replaces it
   * with dotLayout's width divided by (item count + 1) when items exist. Because it is static,
   * every instance shares one value.
   */
  private static float smallPointW = 35;
  
  private Context context;
  
  /**
   * Paging touch slop from ViewConfiguration, in pixels. A move has to go past it before a drag
   * starts, both in onInterceptTouchEvent and in onTouchEvent.
   */
  private int touchSlop;
  
  private int minVelocity;
  
  /**
   * Upper bound passed to VelocityTracker.computeCurrentVelocity when a drag ends.
   */
  private int maxVelocity;
  
  private int flingDistance;
  
  /**
   * Point of the latest ACTION_DOWN. onInterceptTouchEvent measures vertical travel from initialY,
   * and both handlers place lastMotionY a slop away from it when a drag starts.
   */
  private float initialX;
  
  private float initialY;
  
  /**
   * Last recorded pointer position. Horizontal move deltas are measured from lastMotionX, and the
   * displacement at ACTION_UP is also taken from it.
   */
  private float lastMotionX;
  
  private float lastMotionY;
  
  /**
   * Set once a move passes the slop. While it is true, onInterceptTouchEvent claims the gesture,
   * and ACTION_UP calls finishScroll instead of the tap path. resetDragState and an up or cancel
   * in the intercept path clear it.
   */
  private boolean isDragging;
  
  /**
   * Set when the intercept logic decides a gesture is not a drag. Later non-down events are then
   * not intercepted until a down, up or cancel resets it.
   */
  private boolean isUnableToDrag;
  
  /**
   * Obtained lazily on the first event that needs it, and recycled and set to null on up or
   * cancel, so it is null between gestures.
   */
  private VelocityTracker velocityTracker;
  
  private ShengPinAnimator animator;
  
  /**
   * When false, onInterceptTouchEvent returns false and onTouchEvent falls back to FrameLayout's
   * handling. initViews clears it, and lockTouch and unlockTouch toggle it around animations, so
   * touch stays off after init() until some animation end or a caller sets it again.
   */
  public boolean touchEnabled = true;
  
  private ShengPinAdapter<?> adapter = null;
  
  /**
   * Makes appendTailView add the tail view at most once per instance; nothing in this class resets
   * it.
   */
  private boolean tailAdded = false;
  
  public boolean autoPlay = false;
  
  /**
   * Height of topView at the last setupView, used as the vertical anchor for the box, lid, light,
   * type text and item row.
   */
  private int baseHeight = 0;
  
  /**
   * itemMargin, itemStep, itemWidth, itemHeight and itemTop are pixel values recomputed by
   * setupView. paramsForItem, createItemSlide and the scroll animators all build item positions
   * from them.
   */
  private int itemMargin = 0;
  
  private int itemStep = 0;
  
  private int itemWidth = 0;
  
  private int itemHeight = 0;
  
  private int itemTop = 0;
  
  /**
   * Read by the scroll factories, which return null in INIT_HALF, by finishScroll, which acts only
   * in SCROLL, and by the tap and detail checks for PREVIEW.
   */
  private Status status = Status.INIT_HALF;
  
  /**
   * Layout width divided by the 720-pixel design width, set in setupView.
   */
  private float scale = 1.0F;
  
  /**
   * Child index in itemContainer of the item currently centred. Once the tail is appended it can
   * equal the adapter's item count, meaning the tail is centred.
   */
  private int currentIndex = 0;
  
  /**
   * Time of the last ACTION_DOWN outside PREVIEW. A tap that ends within 500 ms of it is dropped
   * while clickLocked is set or the status is PREVIEW.
   */
  private long lastTouchTime = 0L;
  
  /**
   * Set after a tap has been reported and cleared by a Handler 350 ms later. Together with
   * lastTouchTime it keeps rapid repeat taps from firing the listener twice.
   */
  private boolean clickLocked = false;
  
  private ShengPinListener listener = null;
  
  /**
   * Id of the pointer being tracked; -1 means none.
   */
  private int activePointerId = -1;
  
  private View topView = null;
  
  private TextView typeText = null;
  
  private ImageView boxImage = null;
  
  public ImageView gongxiaoButton = null;
  
  private View lightView = null;
  
  /**
   * Horizontal scroller whose scrollX the step, scroll-to and scroll-to-end animators drive.
   */
  private NestHorizontalScrollView scrollView = null;
  
  /**
   * FrameLayout holding the item views. Each item is placed by its leftMargin, so its minimum
   * width is raised by updateContainerWidth to give scrollView a range to scroll.
   */
  private FrameLayout itemContainer = null;
  
  /**
   * Holds one dot per adapter item plus one for the tail, filled by initViews and refreshDots.
   */
  private LinearLayout dotLayout = null;
  
  /**
   * Lid image. The drop animators move it by a multiple of its current height, so they read a
   * meaningful value only after it has been laid out.
   */
  private ImageView boardImage = null;
  
  private ImageView lightImage = null;
  
  public ImageView qiyuanButton = null;
  
  public ViewGroup bottomLayout = null;
  
  public ViewGroup coverLayout = null;
  
  private TextView tipText = null;
  
  /**
   * Inflated root that holds scrollView, itemContainer and dotLayout, added to this layout as one
   * child.
   */
  private View containerView;
  
  public ShengPinLayout(@NonNull Context context) {
    this(context, null);
  }
  
  /**
   * Supplies every adapter-owned view: the top item, light view, cover and bottom layouts and tail
   * view once in initViews or appendTail, and item views in initViews and replaceCurrentItem.
   * getItemCount decides the dot count (items + 1) and whether the status switch fully opens or
   * half opens. In this class bindItem is called with an int of 0 or 1, and with a flag that is
   * false for the initial bind and refreshItems and true elsewhere.
   */
  public abstract static class ShengPinAdapter<T> {
    public abstract View createTopItem(ViewGroup param1ViewGroup);
    
    public abstract View createLightView(ViewGroup param1ViewGroup);
    
    public abstract View createTailView();
    
    public abstract ViewGroup createCoverLayout();
    
    public abstract ViewGroup createBottomLayout();
    
    public abstract int getItemCount();
    
    public abstract View createItemView(int param1Int, View param1View, ViewGroup param1ViewGroup);
    
    public abstract void bindItem(int param1Int1, View param1View1, View param1View2, ImageView param1ImageView, int param1Int2, boolean param1Boolean);
  }
  
  /**
   * Factory for all animations of this layout, built on the nineoldandroids animator classes. Each
   * method reads the current view sizes and fields when it is called. Most of the end listeners it
   * attaches change status, currentIndex, the dots, the touch lock and the listener callbacks.
   */
  private class ShengPinAnimator {
    public ShengPinAnimator() {}
    
    /**
     * Moves the lid down by 1.5 times its height. The three values are evenly spaced keyframes, so
     * the move fills the first 250 ms and the second half holds; a 1000-pixel-tall lid ends 1500
     * pixels lower.
     */
    public ObjectAnimator createBoardDrop() {
      float transY = ShengPinLayout.this.boardImage.getHeight() * 1.5F;
      return ObjectAnimator.ofFloat(ShengPinLayout.this.boardImage, "translationY", new float[] { 0.0F, transY, transY })
        .setDuration(500L);
    }
    
    public ObjectAnimator createLightDrop() {
      // Uses the lid's height, not the light image's, so the light moves exactly as far as the lid
      // does.
      float transY = ShengPinLayout.this.boardImage.getHeight() * 1.5F;
      return ObjectAnimator.ofFloat(ShengPinLayout.this.lightImage, "translationY", new float[] { 0.0F, transY, transY })
        .setDuration(500L);
    }
    
    public ObjectAnimator createLightRotate() {
      // Tilts the light about its X axis to -50 degrees. setupView puts the pivot at the
      // bottom-right corner.
      return ObjectAnimator.ofFloat(ShengPinLayout.this.lightImage, "rotationX", new float[] { 0.0F, -20.0F, -50.0F })
        .setDuration(500L);
    }
    
    public ObjectAnimator createLightFade() {
      // Brightens from 0.2 to full alpha by mid-point, then fades to fully transparent, so the
      // light is gone when the set ends.
      return ObjectAnimator.ofFloat(ShengPinLayout.this.lightImage, "alpha", new float[] { 0.2F, 1.0F, 0.0F })
        .setDuration(500L);
    }
    
    public ObjectAnimator createBoardHalfDrop() {
      // Same movement as the full drop, but only 0.4 of the lid's height. createStatusSwitch uses
      // it when the adapter has no items.
      float transY = ShengPinLayout.this.boardImage.getHeight() * 0.4F;
      return ObjectAnimator.ofFloat(ShengPinLayout.this.boardImage, "translationY", new float[] { 0.0F, transY, transY })
        .setDuration(500L);
    }
    
    public ObjectAnimator createLightHalfDrop() {
      float transY = ShengPinLayout.this.boardImage.getHeight() * 0.4F;
      return ObjectAnimator.ofFloat(ShengPinLayout.this.lightImage, "translationY", new float[] { 0.0F, transY, transY })
        .setDuration(500L);
    }
    
    public AnimatorSet createOpenAnimation() {
      // Used by onStartClicked while the status is INIT_HALF. Both animators target the lid's
      // translationY, and the end listener alone performs the switch to SCROLL.
      DebugConfig.log("盖子从一半移动到底部");
      ShengPinLayout.this.setShengPinTipStatus(false);
      final AnimatorSet set = new AnimatorSet();
      float translateYEnd = ShengPinLayout.this.boardImage.getHeight() * 1.9F;
      float topTransY = ShengPinLayout.this.boardImage.getHeight() * 0.4F;
      ObjectAnimator toTop = ObjectAnimator.ofFloat(ShengPinLayout.this.boardImage, "translationY", new float[] { topTransY, 0.0F, 0.0F }).setDuration(500L);
      ObjectAnimator animator = ObjectAnimator.ofFloat(ShengPinLayout.this.boardImage, "translationY", new float[] { 0.0F, translateYEnd, translateYEnd }).setDuration(500L);
      set.playTogether(toTop, animator);
      set.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // Status goes straight to SCROLL here, and the tail is appended before the position
              // and full-state callbacks, so listeners already see the tail as the last child.
              ShengPinLayout.this.setStatus(ShengPinLayout.Status.SCROLL);
              DebugConfig.log("[status] changed to init_full.");
              ShengPinLayout.this.appendTail();
              ShengPinLayout.this.notifyItemAdded();
              ShengPinLayout.this.notifyPositionChanged(ShengPinLayout.this.getCurrentPostion());
              ShengPinLayout.this.listener.onFullChanged(true);
              // Posted to the main looper, so the bind with mode 1 and onOpenFinished run after
              // this end callback and the other end listeners have returned.
              new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                      ShengPinLayout.this.adapter.bindItem(ShengPinLayout.this.getCurrentPostion(), ShengPinLayout.this.getCurrentCentre(), ShengPinLayout.this.lightView, ShengPinLayout.this.qiyuanButton, 1, true);
                      ShengPinLayout.this.listener.onOpenFinished();
                    }
                  });
            }
          });
      return set;
    }
    
    public AnimatorSet createStatusSwitch(final Animator.AnimatorListener endListener) {
      // Touch is locked when the set is built, not when it starts. Each branch of the end listener
      // is then responsible for unlocking: the empty branch directly, the other through
      // setScrollStatus.
      ShengPinLayout.this.lockTouch();
      DebugConfig.log("[anim] [1] set start.");
      final AnimatorSet set = new AnimatorSet();
      ObjectAnimator rotateAnim = createLightRotate();
      ObjectAnimator fadeAnim = createLightFade();
      // The item count is captured once here. The drop distance and the end branch follow it even
      // if the adapter changes during the 500 ms.
      final int itemCount = ShengPinLayout.this.adapter.getItemCount();
      ObjectAnimator boardAnim = (itemCount == 0) ? createBoardHalfDrop() : createBoardDrop();
      ObjectAnimator lightAnim = (itemCount == 0) ? createLightHalfDrop() : createLightDrop();
      boardAnim.setDuration(500L);
      set.playTogether(boardAnim, rotateAnim, fadeAnim, lightAnim);
      set.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
              super.onAnimationEnd(anim);
              // endListener is passed on only in this branch, where setScrollStatus attaches it to
              // the slide set or calls it directly.
              if (itemCount != 0) {
                DebugConfig.log("[status] changed to init_full.");
                ShengPinLayout.this.setStatus(ShengPinLayout.Status.INIT_FULL);
                ShengPinLayout.this.setStatus(ShengPinLayout.Status.SCROLL);
                ShengPinLayout.this.setScrollStatus(endListener);
                ShengPinLayout.this.setShengPinTipStatus(false);
              } else {
                DebugConfig.log("[anim] [1] set end.");
                DebugConfig.log("[status] changed to init_half.");
                // With no items the lid stops half open: the status returns to INIT_HALF, -1
                // reports no selection, and the tip text is shown.
                ShengPinLayout.this.setStatus(ShengPinLayout.Status.INIT_HALF);
                ShengPinLayout.this.notifyPositionChanged(-1);
                ShengPinLayout.this.listener.onFullChanged(false);
                ShengPinLayout.this.setShengPinTipStatus(true);
                ShengPinLayout.this.unlockTouch();
              } 
            }
            
            @Override
            public void onAnimationStart(Animator animation) {
              super.onAnimationStart(animation);
              ShengPinLayout.this.setDotsVisible(true);
            }
          });
      return set;
    }
    
    public AnimatorSet createItemSlide(View item, int pos, int count) {
      // Slides one item's leftMargin from where it is now to its row slot, using the same formula
      // as paramsForItem. With itemWidth 870, itemStep 32, pos 2 and a start margin of 130, the
      // target is (1740 + 192) * 1.1 - 13 = 2112.
      final AnimatorSet set = new AnimatorSet();
      final int startPoint = ((FrameLayout.LayoutParams)item.getLayoutParams()).leftMargin;
      final int endPoint = (int)((pos * ShengPinLayout.this.itemWidth + (pos + 4) * ShengPinLayout.this.itemStep) * 1.1F - 0.1F * startPoint);
      // Runs from 1 to 10000 and divides by 10000 to get a fine-grained fraction, which
      // IntEvaluator then maps onto the margin range.
      ValueAnimator animator = ValueAnimator.ofInt(new int[] { 1, 10000 });
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator evaluator = new IntEvaluator();
            
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              float fraction = ((Integer)animation.getAnimatedValue()).intValue() / 10000.0F;
              FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)item.getLayoutParams();
              int leftMargin = this.evaluator.evaluate(fraction, Integer.valueOf(startPoint), Integer.valueOf(endPoint));
              params.leftMargin = leftMargin;
              // Only the last slid item gets a right margin, so the container keeps trailing space
              // after it.
              params.rightMargin = (pos == count - 1) ? ShengPinLayout.this.itemMargin : 0;
              // The position is a layout margin rather than a translation, so each frame needs a
              // new layout pass.
              item.requestLayout();
              ShengPinLayout.this.invalidate();
            }
          });
      animator.setDuration(250L);
      set.playTogether(animator);
      return set;
    }
    
    /**
     * Scrolls one item slot. A negative direction moves forward (scrollX grows, index + 1); zero
     * or positive moves back.
     */
    public ValueAnimator createScrollStep(final int direction) {
      ValueAnimator animator = ValueAnimator.ofInt(new int[] { 1, 10000 });
      animator.setDuration(700L);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator evaluator = new IntEvaluator();
            
            private int target = 0;
            
            // The target is fixed on the first frame from the scrollX at that moment, plus or
            // minus one slot of (itemWidth + itemStep) * 1.1. With 870 and 32 that slot is
            // (int)992.2 = 992, the same spacing paramsForItem uses, so one step moves exactly one
            // item. A target that works out to 0 is recomputed on each frame.
            private int computeTarget() {
              if (this.target == 0) {
                int step = (int)((ShengPinLayout.this.itemWidth + ShengPinLayout.this.itemStep) * 1.1F);
                if (direction >= 0) {
                  step = -step;
                }
                this.target = ShengPinLayout.this.scrollView.getScrollX() + step;
              } 
              return this.target;
            }
            
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              float fraction = ((Integer)animation.getAnimatedValue()).intValue() / 10000.0F;
              // Each frame interpolates from the current scrollX rather than the start value, so
              // the scroll eases toward the target. At fraction 1 it lands exactly on the target.
              int x = this.evaluator.evaluate(fraction, Integer.valueOf(ShengPinLayout.this.scrollView.getScrollX()), Integer.valueOf(computeTarget()));
              ShengPinLayout.this.scrollView.scrollTo(x, 0);
            }
          });
      animator.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              // The index moves only if the result stays within the children, so a back step from
              // index 0 scrolls but leaves the index at 0.
              int offset = (direction < 0) ? 1 : -1;
              int nextIndex = ShengPinLayout.this.getCurrentPostion() + offset;
              if (nextIndex < ShengPinLayout.this.itemContainer.getChildCount() && nextIndex >= 0)
                ShengPinLayout.this.setCurrentPostion(nextIndex); 
              // Every position except the last child is bound; the last child is the tail once it
              // has been appended.
              if (ShengPinLayout.this.getCurrentPostion() != ShengPinLayout.this.itemContainer.getChildCount() - 1)
                ShengPinLayout.this.adapter.bindItem(ShengPinLayout.this.getCurrentPostion(), ShengPinLayout.this.itemContainer
                    .getChildAt(ShengPinLayout.this.getCurrentPostion()), ShengPinLayout.this.lightView, ShengPinLayout.this.qiyuanButton, 0, true); 
            }
          });
      return animator;
    }
    
    public AnimatorSet createScrollToEnd() {
      AnimatorSet set = null;
      // Returns null in INIT_HALF; scrollToLast then unlocks touch again.
      if (ShengPinLayout.this.status != ShengPinLayout.Status.INIT_HALF) {
        set = new AnimatorSet();
        // The last child index is taken when the set is built, so a child added later is not
        // included.
        final int targetPos = ShengPinLayout.this.itemContainer.getChildCount() - 1;
        ValueAnimator animator = ValueAnimator.ofInt(new int[] { 1, 10000 });
        animator.setDuration(700L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              private IntEvaluator evaluator = new IntEvaluator();
              
              private int target = 0;
              
              private int computeTarget() {
                // Recomputed on every frame as an absolute scrollX. For last index 3 with 870 and
                // 32: 902 * 1.1 * 3 = 2976.
                this.target = (int)((ShengPinLayout.this.itemWidth + ShengPinLayout.this.itemStep) * 1.1F * targetPos);
                return this.target;
              }
              
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = ((Integer)animation.getAnimatedValue()).intValue() / 10000.0F;
                int x = this.evaluator.evaluate(fraction, Integer.valueOf(ShengPinLayout.this.scrollView.getScrollX()), Integer.valueOf(computeTarget()));
                ShengPinLayout.this.scrollView.scrollTo(x, 0);
              }
            });
        animator.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                ShengPinLayout.this.setCurrentPostion(targetPos);
                ShengPinLayout.this.setDotsVisible(false);
                ShengPinLayout.this.setCurrentDotPosition(targetPos);
                // -1 tells the listener that no item is selected, because the tail is now centred.
                ShengPinLayout.this.notifyPositionChanged(-1);
                ShengPinLayout.this.unlockTouch();
                ShengPinLayout.this.listener.onAnimationEnd();
              }
              
              @Override
              public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ShengPinLayout.this.lockTouch();
                ShengPinLayout.this.setDotsVisible(true);
              }
            });
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(animator);
        // The set's 500 ms replaces the child's 700 ms, and the set's linear interpolator replaces
        // the default one.
        set.setDuration(500L);
      } 
      return set;
    }
    
    public AnimatorSet createScrollTo(final int targetPos) {
      AnimatorSet set = null;
      if (ShengPinLayout.this.status != ShengPinLayout.Status.INIT_HALF) {
        // Returns null for an out-of-range position. The caller has already locked touch and
        // unlocks it in that case.
        if (targetPos >= ShengPinLayout.this.itemContainer.getChildCount())
          return null; 
        set = new AnimatorSet();
        ValueAnimator animator = ValueAnimator.ofInt(new int[] { 1, 10000 });
        animator.setDuration(700L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              private IntEvaluator evaluator = new IntEvaluator();
              
              private int target = 0;
              
              private int computeTarget() {
                if (this.target == 0) {
                  // This target is an absolute position. A targetPos of 0 leaves the target at 0,
                  // so it is recomputed on every frame.
                  int x = (int)((ShengPinLayout.this.itemWidth + ShengPinLayout.this.itemStep) * 1.1F * targetPos);
                  this.target = x;
                } 
                return this.target;
              }
              
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = ((Integer)animation.getAnimatedValue()).intValue() / 10000.0F;
                int x = this.evaluator.evaluate(fraction, Integer.valueOf(ShengPinLayout.this.scrollView.getScrollX()), Integer.valueOf(computeTarget()));
                ShengPinLayout.this.scrollView.scrollTo(x, 0);
              }
            });
        animator.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                ShengPinLayout.this.setCurrentPostion(targetPos);
                ShengPinLayout.this.notifyPositionChanged(targetPos);
                ShengPinLayout.this.unlockTouch();
                // Binds with mode 0 after touch is unlocked, then shows the dot for targetPos.
                ShengPinLayout.this.adapter.bindItem(targetPos, ShengPinLayout.this.itemContainer.getChildAt(targetPos), ShengPinLayout.this.lightView, ShengPinLayout.this.qiyuanButton, 0, true);
                ShengPinLayout.this.setDotsVisible(false);
                ShengPinLayout.this.setCurrentDotPosition(targetPos);
                ShengPinLayout.this.listener.onScrollFinished();
              }
              
              @Override
              public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ShengPinLayout.this.lockTouch();
                ShengPinLayout.this.setDotsVisible(true);
              }
            });
        set.playTogether(animator);
        set.setDuration(500L);
      } 
      return set;
    }
    
    /**
     * Returns null in INIT_HALF; finishScroll then unlocks touch. In SCROLL it always returns a
     * set, which holds one step or none.
     */
    public AnimatorSet createScrollNeighbor(View item, final int direction) {
      if (ShengPinLayout.this.status == ShengPinLayout.Status.INIT_HALF)
        return null; 
      int count = ShengPinLayout.this.itemContainer.getChildCount();
      final int lastPos = count - 1;
      final int currentPos = ShengPinLayout.this.getCurrentPostion();
      DebugConfig.log("[scroll to next] current= " + currentPos + ", last= " + lastPos);
      final AnimatorSet set = new AnimatorSet();
      List<Animator> animatorList = new ArrayList<Animator>();
      // no step past either end of the list
      if ((currentPos != 0 || direction <= 0) && (currentPos != lastPos || direction >= 0)) {
        Animator animappendValue = createScrollStep(direction);
        animatorList.add(animappendValue);
      } 
      // Decides whether the step ends on a real item. With last = 4 (four items plus the tail) and
      // current 3 moving forward (direction < 0), all three tests fail, so the value is false. The
      // end listener then reports -1 and calls onAnimationEnd because the index has reached the
      // tail.
      final boolean isLastItemVisible = (currentPos + 1 < lastPos || (currentPos == lastPos && direction > 0) || (currentPos + 1 == lastPos && direction > 0));
      set.playSequentially(animatorList);
      set.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
              super.onAnimationStart(animation);
              ShengPinLayout.this.lockTouch();
              ShengPinLayout.this.setDotsVisible(false);
              // The index is updated only when the step ends, so the dot is set ahead of time to
              // the index the step is going to reach.
              int tempPos = (direction > 0) ? (ShengPinLayout.this.getCurrentPostion() - 1) : (ShengPinLayout.this.getCurrentPostion() + 1);
              ShengPinLayout.this.setCurrentDotPosition(tempPos);
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // By the time the set ends, the step's own end listener has already moved
              // currentIndex.
              int pos = isLastItemVisible ? ShengPinLayout.this.getCurrentPostion() : -1;
              ShengPinLayout.this.notifyPositionChanged(pos);
              ShengPinLayout.this.unlockTouch();
              if (isLastItemVisible || ShengPinLayout.this.getCurrentPostion() != lastPos) {
                ShengPinLayout.this.listener.onSwipeSettled();
              } else {
                ShengPinLayout.this.listener.onAnimationEnd();
              } 
            }
          });
      return set;
    }
  }
  
  public enum Status {
    INIT_HALF, INIT_FULL, SCROLL, PREVIEW;
  }
  
  /**
   * setWillNotDraw(false) makes the framework call onDraw even though this is a ViewGroup.
   */
  public ShengPinLayout(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    // This layout takes focus only when none of its children wants it.
    setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    setFocusable(true);
    this.context = context;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    float density = context.getResources().getDisplayMetrics().density;
    this.touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    // Speeds are converted to pixels with the screen density: 400 dp per second and 25 dp.
    this.minVelocity = (int)(400.0F * density);
    this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
    this.flingDistance = (int)(25.0F * density);
    this.animator = new ShengPinAnimator();
  }
  
  public void checkAnimator() {
    if (this.animator != null) {
      Status status = Status.INIT_HALF;
    }
  }
  
  public boolean isTouchEnabled() {
    return this.touchEnabled;
  }
  
  public void setCoverVisible(boolean visible) {
    this.coverLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    this.coverLayout.setClickable(visible);
  }
  
  public void setBottomVisible(boolean bottomvisible, boolean leftVisible) {
    this.bottomLayout.setVisibility(bottomvisible ? View.INVISIBLE : View.VISIBLE);
    this.bottomLayout.setClickable(bottomvisible);
    this.qiyuanButton.setVisibility(leftVisible ? View.INVISIBLE : View.VISIBLE);
  }
  
  public void setLightVisible(boolean visible) {
    this.lightView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
  }
  
  /**
   * Must follow setAdapter and precede the first layout, because setupView dereferences the views
   * created here.
   */
  public void init() {
    initViews(getContext());
  }
  
  public void animateCurrentItem() {
    // Rebinds the centred item with mode 0 and the flag set, without moving anything.
    this.adapter.bindItem(getCurrentPostion(), getCurrentCentre(), this.lightView, this.qiyuanButton, 0, true);
  }
  
  /**
   * Binds the current item again to the adapter's data (after it was reloaded) and brings the
   * dots in line with the item count.
   */
  public void refreshItems() {
    this.adapter.bindItem(getCurrentPostion(), getCurrentCentre(), this.lightView, this.qiyuanButton, 0, false);
    refreshDots();
  }
  
  /**
   * In INIT_HALF, the open animation runs and its end listener finishes the work. Otherwise, the
   * current item is swapped for a fresh adapter view and the callbacks run immediately, with a
   * bind in mode 1.
   */
  public void onStartClicked() {
    DebugConfig.log("开始恭请...");
    if (this.status == Status.INIT_HALF) {
      this.animator.createOpenAnimation().start();
      setDotsVisible(false);
      refreshDots();
    } else {
      replaceCurrentItem();
      setDotsVisible(false);
      refreshDots();
      this.listener.onOpenFinished();
      this.adapter.bindItem(getCurrentPostion(), getCurrentCentre(), this.lightView, this.qiyuanButton, 1, true);
    } 
  }
  
  public void scrollToLast() {
    // Locked before building the set. If null is returned (status INIT_HALF), touch is
    // unlocked again.
    lockTouch();
    AnimatorSet set = this.animator.createScrollToEnd();
    if (set != null) {
      set.start();
    } else {
      unlockTouch();
    } 
  }
  
  /**
   * Locks first. If createScrollTo returns null (INIT_HALF or a position past the last child),
   * touch is unlocked again; otherwise the set's end listener unlocks it.
   */
  public void scrollToPosition(int position) {
    lockTouch();
    AnimatorSet set = this.animator.createScrollTo(position);
    if (set != null) {
      set.start();
    } else {
      unlockTouch();
    } 
  }
  
  /**
   * createStatusSwitch locks touch while it builds the set.
   */
  public void startOpenAnimation(Animator.AnimatorListener endListener) {
    this.animator.createStatusSwitch(endListener).start();
  }
  
  /**
   * Moves the current view to a slot one past the last child, then inserts a new adapter view at
   * the current index with that index's params. With 5 children and current 2, the old view's
   * margin becomes slot 5 and the new view becomes child 2. After the insert the old view is child
   * 3 while it is drawn past the last item.
   */
  private void replaceCurrentItem() {
    View oldItem = this.itemContainer.getChildAt(getCurrentPostion());
    FrameLayout.LayoutParams iparams = paramsForItem(this.itemContainer.getChildCount(), createTopLeftParams(getContext()));
    iparams.rightMargin = this.itemMargin;
    oldItem.setLayoutParams((ViewGroup.LayoutParams)iparams);
    View item = this.adapter.createItemView(getCurrentPostion(), this.itemContainer, null);
    FrameLayout.LayoutParams params = paramsForItem(getCurrentPostion(), createTopLeftParams(getContext()));
    this.itemContainer.addView(item, getCurrentPostion(), (ViewGroup.LayoutParams)params);
    updateContainerWidth();
    notifyItemAdded();
    notifyPositionChanged(getCurrentPostion());
  }
  
  public ShengPinAdapter<?> getAdapter() {
    return this.adapter;
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!this.touchEnabled)
      return false; 
    int action = ev.getAction() & MotionEvent.ACTION_MASK;
    // An up or cancel ends the gesture, so all drag state and the tracker are cleared and the
    // event goes to the child.
    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      if (DebugConfig.enabled)
        DebugConfig.logDebug("Intercept done!"); 
      this.isDragging = false;
      this.isUnableToDrag = false;
      this.activePointerId = -1;
      if (this.velocityTracker != null) {
        this.velocityTracker.recycle();
        this.velocityTracker = null;
      } 
      return false;
    } 
    if (action != MotionEvent.ACTION_DOWN) {
      if (this.isDragging && DebugConfig.enabled) {
        DebugConfig.logDebug("Intercept returning true!");
        return true;
      } 
      if (this.isUnableToDrag) {
        if (DebugConfig.enabled)
          DebugConfig.logDebug("Intercept returning false!"); 
        return false;
      } 
    } 
    switch (action) {
      case MotionEvent.ACTION_MOVE: {
        if (this.activePointerId == -1)
          break; 
        int pointerIndex = MotionEventCompat.findPointerIndex(ev, this.activePointerId);
        float x = MotionEventCompat.getX(ev, pointerIndex);
        float dx = x - this.lastMotionX;
        float xDiff = Math.abs(dx);
        float y = MotionEventCompat.getY(ev, pointerIndex);
        float dy = y - this.lastMotionY;
        float yDiff = Math.abs(y - this.initialY);
        if (DebugConfig.enabled)
          DebugConfig.logDebug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff); 
        // With a move of dx = 3 the gesture is given up; with dx = 10 it goes on to the slop tests
        // below.
        if (dx != 0.0F && !isFastFling(this.lastMotionX, dx)) {
          DebugConfig.log("isGutterDrag is false");
          this.lastMotionX = x;
          this.lastMotionY = y;
          this.isUnableToDrag = true;
          return false;
        } 
        // Example with a slop of 16: travelling 40 pixels from initialY with a 10-pixel horizontal
        // change gives 40 > 16 and 20 > 10, so a drag starts.
        if (yDiff > this.touchSlop && 
          yDiff * 0.5F > xDiff) {
          if (DebugConfig.enabled)
            DebugConfig.logDebug("Starting drag!"); 
          this.isDragging = true;
          requestParentNoIntercept(true);
          this.lastMotionX = x;
          this.lastMotionY = (dy > 0.0F) ? (this.initialY + this.touchSlop) : (this.initialY - this.touchSlop);
        } else if (xDiff > this.touchSlop) {
          if (DebugConfig.enabled)
            DebugConfig.logDebug("Starting unable to drag!"); 
          this.isUnableToDrag = true;
        } 
        if (this.isDragging)
          this.lastMotionY = y; 
        break;
      }
      // a down event resets the initial touch point
      case MotionEvent.ACTION_DOWN:
        this.lastMotionX = this.initialX = ev.getX();
        this.lastMotionY = this.initialY = ev.getY();
        this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
        this.isUnableToDrag = false;
        break;
    } 
    // Every event that reaches this point, down included, is fed to the tracker.
    if (this.velocityTracker == null)
      this.velocityTracker = VelocityTracker.obtain(); 
    this.velocityTracker.addMovement(ev);
    return this.isDragging;
  }
  
  /**
   * Returns true when the horizontal change is more than 6 pixels either way.
   */
  private boolean isFastFling(float initialMotionX, float dx) {
    return (dx > 6.0F || dx < -6.0F);
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // setupView runs only when the size or position changed. It places every item at the same
    // centred spot again, so a later layout change collapses a spread row back to the centre.
    super.onLayout(changed, left, top, right, bottom);
    if (changed)
      setupView(getContext()); 
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!this.touchEnabled)
      return super.onTouchEvent(ev); 
    // Down events carrying edge flags are refused, so the rest of that gesture does not arrive
    // here.
    if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0)
      return false; 
    if (this.velocityTracker == null)
      this.velocityTracker = VelocityTracker.obtain(); 
    this.velocityTracker.addMovement(ev);
    int action = ev.getAction();
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        this.lastMotionX = this.initialX = ev.getX();
        this.lastMotionY = this.initialY = ev.getY();
        this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
        // In PREVIEW the down time is not refreshed, so the tap test at ACTION_UP compares against
        // an older down.
        if (this.status != Status.PREVIEW)
          this.lastTouchTime = System.currentTimeMillis(); 
        break;
      case MotionEvent.ACTION_POINTER_DOWN: {
        int pointerIndex = MotionEventCompat.getActionIndex(ev);
        float x = MotionEventCompat.getX(ev, pointerIndex);
        float y = MotionEventCompat.getY(ev, pointerIndex);
        this.lastMotionX = x;
        this.lastMotionY = y;
        this.activePointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // onPointerUp may switch the active pointer; the last position is then taken from
        // whichever pointer is active.
        onPointerUp(ev);
        int pointerId = this.activePointerId;
        int pointerIndex = MotionEventCompat.findPointerIndex(ev, pointerId);
        this.lastMotionX = MotionEventCompat.getX(ev, pointerIndex);
        this.lastMotionY = MotionEventCompat.getY(ev, pointerIndex);
        break;
      }
      case MotionEvent.ACTION_MOVE:
        if (!this.isDragging) {
          int pointerIndex = MotionEventCompat.findPointerIndex(ev, this.activePointerId);
          float x = MotionEventCompat.getX(ev, pointerIndex);
          float xDiff = Math.abs(x - this.lastMotionX);
          float y = MotionEventCompat.getY(ev, pointerIndex);
          float yDiff = Math.abs(y - this.lastMotionY);
          if (DebugConfig.enabled)
            DebugConfig.logDebug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff + ",touchSlop:" + this.touchSlop); 
          // A drag starts only when the horizontal travel from lastMotionX exceeds the slop and
          // also exceeds the vertical travel.
          if (xDiff > this.touchSlop && xDiff > yDiff) {
            if (DebugConfig.enabled)
              DebugConfig.logDebug("Starting drag!"); 
            this.isDragging = true;
            requestParentNoIntercept(true);
            this.lastMotionY = (y - this.initialY > 0.0F) ? (this.initialY + this.touchSlop) : (this.initialY - this.touchSlop);
            ViewParent parent = getParent();
            if (parent != null)
              parent.requestDisallowInterceptTouchEvent(true); 
          } 
        } 
        if (this.isDragging)
          this.lastMotionY = MotionEventCompat.getY(ev, 
              MotionEventCompat.findPointerIndex(ev, this.activePointerId)); 
        break;
      case MotionEvent.ACTION_UP:
        if (this.isDragging) {
          VelocityTracker tracker = this.velocityTracker;
          tracker.computeCurrentVelocity(1000, this.maxVelocity);
          int initialVelocity = (int)VelocityTrackerCompat.getYVelocity(tracker, this.activePointerId);
          if (DebugConfig.enabled)
            DebugConfig.log("initialVelocity --- >" + initialVelocity); 
          this.activePointerId = -1;
          resetDragState();
          prepareTransition(getContext());
          // The direction passed on is the horizontal distance from lastMotionX to the release
          // point. A finger moving left from 500 to 300 gives -200, which steps forward one item;
          // a move to the right steps back.
          finishScroll(ev.getX() - this.lastMotionX, ev.getY() - this.lastMotionY);
          break;
        } 
        // A tap is dropped only when it ends within 500 ms of the down and PREVIEW or clickLocked
        // is in effect. A longer press still passes while clickLocked is set.
        if (System.currentTimeMillis() - this.lastTouchTime <= 500L && (this.status == Status.PREVIEW || this.clickLocked))
          break; 
        // With items present, a tap asks for the next item while the index is below the item
        // count. When the tail is centred (index equal to the count), neither callback fires. With
        // no items, onLastRequested fires.
        if (this.adapter.getItemCount() > 0 && getCurrentPostion() < this.adapter.getItemCount()) {
          this.listener.onNextRequested();
        } else if (this.adapter.getItemCount() <= 0) {
          this.listener.onLastRequested();
        } 
        this.clickLocked = true;
        (new Handler()).postDelayed(new Runnable() {
              @Override
              public void run() {
                ShengPinLayout.this.clickLocked = false;
              }
            },  350L);
        break;
      case MotionEvent.ACTION_CANCEL:
        if (this.isDragging) {
          this.activePointerId = -1;
          resetDragState();
        } 
        break;
    } 
    // Returns true for every event while touch is enabled, so this layout keeps receiving the rest
    // of the gesture.
    return true;
  }
  
  private void resetDragState() {
    this.isDragging = false;
    this.isUnableToDrag = false;
    // The tracker is recycled here, and a new one is obtained on the next event.
    if (this.velocityTracker != null) {
      this.velocityTracker.recycle();
      this.velocityTracker = null;
    } 
  }
  
  /**
   * Acts only in SCROLL, with the same lock and unlock-on-null pattern as the public scroll
   * methods.
   */
  private void finishScroll(float velocityX, float velocityY) {
    if (this.status == Status.SCROLL) {
      lockTouch();
      AnimatorSet set = this.animator.createScrollNeighbor(getCurrentCentre(), (int)velocityX);
      if (set != null) {
        set.start();
      } else {
        unlockTouch();
      } 
    } 
  }
  
  private View getCurrentCentre() {
    // getChildAt returns null when the index is out of range, and that null is what callers such
    // as bindItem then receive.
    return this.itemContainer.getChildAt(getCurrentPostion());
  }
  
  private int getCurrentPostion() {
    return this.currentIndex;
  }
  
  /**
   * Accepts 0 through the item count inclusive, because the extra last dot stands for the tail.
   * The dot at the position gets one drawable and all others the other. A position outside that
   * range leaves every dot unchanged.
   */
  private void setCurrentDotPosition(int currentPostion) {
    int currentCount = this.adapter.getItemCount();
    if (currentPostion >= 0 && currentPostion <= currentCount)
      for (int i = 0; i <= currentCount; i++) {
        if (i == currentPostion) {
          if (this.dotLayout != null && 
            this.dotLayout.getChildAt(i) != null)
            ((ImageView)this.dotLayout.getChildAt(i)).setImageResource(R.drawable.sp_introductions_putong); 
        } else if (this.dotLayout != null && this.dotLayout
          .getChildAt(i) != null) {
          ((ImageView)this.dotLayout.getChildAt(i)).setImageResource(R.drawable.sp_introductions_mei);
        } 
      }  
  }
  
  private void setCurrentPostion(int pos) {
    this.currentIndex = pos;
  }
  
  private void setDotsVisible(boolean isVisible) {
    this.dotLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
  }
  
  /**
   * Slides children from the centred pile to their row slots one after another, last child first.
   * With one child, or after the slides end, it reports the position, binds with mode 0, unlocks
   * touch, invokes endListener and shows the first dot.
   */
  private void setScrollStatus(final Animator.AnimatorListener endListener) {
    updateContainerWidth();
    int childCount = this.itemContainer.getChildCount();
    AnimatorSet scrollSet = new AnimatorSet();
    List<Animator> itemAnims = null;
    // every child except the first one gets a slide animation; the tail is set up once index 0 is reached
    int i = childCount;
    // With 3 children this builds slides for 2 and then 1, and reaches i == 0 last. Any non-empty
    // container reaches 0, so appendTail runs here while the set is built, and the call in the
    // last slide's listener then finds tailAdded already set.
    while (i > 0) {
      if (--i > 0) {
        final View item = this.itemContainer.getChildAt(i);
        // The count passed is the child count before the tail was appended, so the tail itself is
        // never slid.
        AnimatorSet slideAnim = this.animator.createItemSlide(item, i, childCount);
        if (i == childCount - 1)
          slideAnim.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator anim) {
                  super.onAnimationEnd(anim);
                  DebugConfig.log("[anim] [1] The last anim has been finshed and setup last item.");
                  ShengPinLayout.this.appendTail();
                }
              }); 
        if (itemAnims == null)
          itemAnims = new ArrayList<Animator>(); 
        itemAnims.add(slideAnim);
        continue;
      } 
      if (i == 0) {
        DebugConfig.log("[anim] [1] Only one item view. Setup last item directly.");
        appendTail();
      } 
    } 
    if (itemAnims != null) {
      scrollSet.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              DebugConfig.log("[anim] [1] set end.");
              ShengPinLayout.this.notifyPositionChanged(ShengPinLayout.this.getCurrentPostion());
              ShengPinLayout.this.listener.onFullChanged(true);
              ShengPinLayout.this.adapter.bindItem(ShengPinLayout.this.getCurrentPostion(), ShengPinLayout.this.getCurrentCentre(), ShengPinLayout.this.lightView, ShengPinLayout.this.qiyuanButton, 0, true);
              ShengPinLayout.this.unlockTouch();
              ShengPinLayout.this.setDotsVisible(false);
              ShengPinLayout.this.setCurrentDotPosition(0);
            }
          });
      // Added after the internal listener, so at the end the internal one runs first and then
      // endListener.
      scrollSet.addListener(endListener);
      scrollSet.playSequentially(itemAnims);
      scrollSet.start();
    } else {
      DebugConfig.log("[anim] [1] setstatus anim is null. only one item is valid. current centre pos is '0'");
      notifyPositionChanged(getCurrentPostion());
      this.listener.onFullChanged(true);
      this.adapter.bindItem(getCurrentPostion(), getCurrentCentre(), this.lightView, this.qiyuanButton, 0, true);
      unlockTouch();
      // The set handed to endListener here was never started.
      endListener.onAnimationEnd(scrollSet);
      setDotsVisible(false);
      setCurrentDotPosition(0);
    } 
  }
  
  private void setStatus(Status status) {
    this.status = status;
  }
  
  private void disableTouch() {
    this.touchEnabled = false;
  }
  
  private void enableTouch() {
    this.touchEnabled = true;
  }
  
  private void prepareTransition(Context context) {}
  
  /**
   * A plain flag with no nesting count, so the first unlockTouch re-enables touch even if several
   * locks were taken.
   */
  private void lockTouch() {
    disableTouch();
  }
  
  private void unlockTouch() {
    enableTouch();
  }
  
  /**
   * Children are added in drawing order, so in this FrameLayout each later view is drawn over the
   * earlier ones: the lid over the light image over the item row, with the cover and bottom
   * layouts on top.
   */
  private void initViews(Context context) {
    disableTouch();
    createTopLeftParams(context);
    this.boxImage = new ImageView(context);
    this.boxImage.setImageResource(R.drawable.cbg_detail_box);
    FrameLayout.LayoutParams boxImageParams = createTopLeftParams(context);
    addView((View)this.boxImage, (ViewGroup.LayoutParams)boxImageParams);
    this.typeText = new TextView(context);
    this.typeText.setBackgroundResource(R.drawable.cbg_goods_item_effect_tag);
    this.typeText.setTextSize(14.0F);
    this.typeText.setEms(1);
    this.typeText.setLineSpacing(0.0F, 0.9F);
    this.typeText.setGravity(Gravity.CENTER);
    FrameLayout.LayoutParams typeTextParames = createTopLeftParams(context);
    addView((View)this.typeText, (ViewGroup.LayoutParams)typeTextParames);
    this.topView = this.adapter.createTopItem((ViewGroup)this);
    FrameLayout.LayoutParams topParams = createTopLeftParams(context);
    addView(this.topView, (ViewGroup.LayoutParams)topParams);
    this.gongxiaoButton = new ImageView(context);
    this.gongxiaoButton.setImageResource(R.drawable.cbg_gongxiao_btn);
    FrameLayout.LayoutParams gongxiaoParams = createTopLeftParams(context);
    addView((View)this.gongxiaoButton, (ViewGroup.LayoutParams)gongxiaoParams);
    // Inflated with a null root, so the layout params in the inflated root are not kept;
    // containerParams below supplies them.
    this.containerView = LayoutInflater.from(getContext()).inflate(R.layout.cbg_layout_shengpin_container, null);
    this.scrollView = (NestHorizontalScrollView)this.containerView.findViewById(R.id.cbg_sp_scrollView);
    this.itemContainer = (FrameLayout)this.containerView.findViewById(R.id.cbg_sp_container_ll);
    this.dotLayout = (LinearLayout)this.containerView.findViewById(R.id.cbg_sp_dot_layout);
    FrameLayout.LayoutParams containerParams = createTopLeftParams(context);
    addView(this.containerView, (ViewGroup.LayoutParams)containerParams);
    this.lightView = this.adapter.createLightView((ViewGroup)this);
    FrameLayout.LayoutParams lightParams = createTopLeftParams(context);
    addView(this.lightView, (ViewGroup.LayoutParams)lightParams);
    this.qiyuanButton = new ImageView(context);
    this.qiyuanButton.setImageResource(R.drawable.cbg_qiyuan_btn);
    FrameLayout.LayoutParams qiyuanButtonParams = createTopLeftParams(context);
    addView((View)this.qiyuanButton, (ViewGroup.LayoutParams)qiyuanButtonParams);
    this.lightImage = new ImageView(context);
    this.lightImage.setImageResource(R.drawable.cbg_sp_light_open);
    FrameLayout.LayoutParams lightImgParams = createTopLeftParams(context);
    addView((View)this.lightImage, (ViewGroup.LayoutParams)lightImgParams);
    ViewHelper.setRotationX((View)this.lightImage, 0.0F);
    this.boardImage = new ImageView(context);
    this.boardImage.setImageResource(R.drawable.cbg_detail_box_board);
    FrameLayout.LayoutParams boardImageParams = createTopLeftParams(context);
    addView((View)this.boardImage, (ViewGroup.LayoutParams)boardImageParams);
    this.tipText = new TextView(context);
    this.tipText.setTextColor(getResources().getColor(R.color.cbg_top_layout_title));
    this.tipText.setTextSize(14.0F);
    FrameLayout.LayoutParams llparams0 = createTopLeftParams(context);
    this.tipText.setVisibility(View.INVISIBLE);
    addView((View)this.tipText, (ViewGroup.LayoutParams)llparams0);
    this.coverLayout = this.adapter.createCoverLayout();
    FrameLayout.LayoutParams llparams = createTopLeftParams(context);
    // The cover spans the full width and sits at the bottom; the gravity replaces the top-left
    // gravity set by createTopLeftParams.
    llparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    llparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    addView((View)this.coverLayout, (ViewGroup.LayoutParams)llparams);
    this.bottomLayout = this.adapter.createBottomLayout();
    FrameLayout.LayoutParams blparams = createTopLeftParams(context);
    blparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    addView((View)this.bottomLayout, (ViewGroup.LayoutParams)blparams);
    int count = this.adapter.getItemCount();
    // Each adapter item is created and bound with the flag false, then count + 1 dots are built,
    // the extra one standing for the tail.
    if (count != 0) {
      for (int i = 0; i < count; i++) {
        FrameLayout.LayoutParams params1 = createTopLeftParams(context);
        View itemView = this.adapter.createItemView(i, null, (ViewGroup)this.itemContainer);
        this.itemContainer.addView(itemView, (ViewGroup.LayoutParams)params1);
        this.adapter.bindItem(i, itemView, this.lightView, this.qiyuanButton, 0, false);
      } 
      if (this.dotLayout.getChildCount() > 0)
        this.dotLayout.removeAllViews(); 
      for (int j = 0; j <= count; j++) {
        ImageView smallPoint = new ImageView(context);
        smallPoint.setImageResource(R.drawable.sp_introductions_mei);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.leftMargin = 10;
        this.dotLayout.addView((View)smallPoint, (ViewGroup.LayoutParams)params2);
      } 
    } else {
      // With no items, one view is still created for position 0 so the row is not empty; it gets
      // no dots and no bind.
      FrameLayout.LayoutParams params1 = createTopLeftParams(context);
      View itemView = this.adapter.createItemView(0, null, (ViewGroup)this.itemContainer);
      this.itemContainer.addView(itemView, (ViewGroup.LayoutParams)params1);
    } 
  }
  
  private void setupView(Context context) {
    int itemContainerWidth;
    int itemContainerHeight;
    int itemContainerLeftMargin;
    int itemContainerTopMargin;
    int boxImageLeftMargin;
    // All sizes follow the current width; with 1080 pixels, scale is 1.5 and the box becomes 1080
    // by (int)1273.5 = 1273. topView must already have a measured height, because baseHeight
    // anchors most top margins.
    float layoutWidth = getWidth();
    this.scale = layoutWidth / 720.0F;
    this.baseHeight = this.topView.getHeight();
    FrameLayout.LayoutParams boxImgLayoutParams = (FrameLayout.LayoutParams)this.boxImage.getLayoutParams();
    int boxImgWidth = (int)(this.scale * boxSizes[0]);
    int boxImgHeight = (int)(this.scale * boxSizes[1]);
    boxImageLeftMargin = (int)(this.scale * boxOffsets[0]);
    int boxImageTopMargin = (int)(this.scale * boxOffsets[1]) + this.baseHeight - 20;
    boxImgLayoutParams.width = boxImgWidth;
    boxImgLayoutParams.height = boxImgHeight;
    boxImgLayoutParams.leftMargin = boxImageLeftMargin;
    boxImgLayoutParams.topMargin = boxImageTopMargin;
    this.boxImage.setLayoutParams((ViewGroup.LayoutParams)boxImgLayoutParams);
    this.itemWidth = (int)(this.scale * containerSizes[0]);
    this.itemHeight = (int)(this.scale * containerSizes[1]);
    this.itemMargin = (int)(this.scale * itemSize[0]);
    this.itemStep = (int)(this.itemMargin * 0.25F);
    // Example: baseHeight 200 puts the item row at 250.
    this.itemTop = this.baseHeight * 2 - 150;
    FrameLayout.LayoutParams lightParams = (FrameLayout.LayoutParams)this.lightView.getLayoutParams();
    lightParams.topMargin = boxImageTopMargin;
    // Centres the light view on the left quarter line: at 1080 wide its left edge is 270 minus
    // half its measured width.
    lightParams.leftMargin = (int)(layoutWidth / 4.0F) - this.lightView.getMeasuredWidth() / 2;
    lightParams.width = this.lightView.getMeasuredWidth();
    lightParams.height = (int)(this.scale * boxSizes[2]);
    this.lightView.setLayoutParams((ViewGroup.LayoutParams)lightParams);
    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)this.containerView.getLayoutParams();
    this.containerView.setLayoutParams((ViewGroup.LayoutParams)containerParams);
    updateContainerWidth();
    for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
      View child = this.itemContainer.getChildAt(i);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)child.getLayoutParams();
      // layoutItemParams gives every child the same centred margin, so items pile up until
      // setScrollStatus slides them into the row.
      layoutItemParams(i, params, layoutWidth, child.getWidth());
      child.setLayoutParams((ViewGroup.LayoutParams)params);
    } 
    FrameLayout.LayoutParams typeParams = (FrameLayout.LayoutParams)this.typeText.getLayoutParams();
    typeParams.topMargin = this.baseHeight - 15;
    typeParams.width = this.typeText.getMeasuredWidth();
    // Centres the type text on the three-quarter line, 810 at a width of 1080, using the width
    // from the last layout.
    typeParams.leftMargin = (int)(layoutWidth - layoutWidth / 4.0F - (this.typeText.getWidth() / 2));
    this.typeText.setLayoutParams((ViewGroup.LayoutParams)typeParams);
    FrameLayout.LayoutParams qiyuanParams = (FrameLayout.LayoutParams)this.qiyuanButton.getLayoutParams();
    qiyuanParams.width = this.qiyuanButton.getMeasuredWidth();
    qiyuanParams.height = this.qiyuanButton.getMeasuredHeight();
    qiyuanParams.leftMargin = (int)(layoutWidth - layoutWidth / 4.0F - (this.qiyuanButton.getWidth() / 2));
    // This top margin is measured from the layout's top, not from the box's top margin.
    qiyuanParams.topMargin = boxImgHeight - 156;
    this.qiyuanButton.setLayoutParams((ViewGroup.LayoutParams)qiyuanParams);
    FrameLayout.LayoutParams lightImgParams = (FrameLayout.LayoutParams)this.lightImage.getLayoutParams();
    lightImgParams.width = (int)(this.scale * boardSizes[0]);
    lightImgParams.leftMargin = (int)(this.scale * boardOffsets[0]);
    // Places the light image so its bottom edge sits at baseHeight. The pivots below are its
    // bottom-right corner, so rotationX tilts it about its bottom edge.
    lightImgParams.topMargin = (int)(this.scale * boardOffsets[1] - this.lightImage.getHeight()) + this.baseHeight;
    this.lightImage.setLayoutParams((ViewGroup.LayoutParams)lightImgParams);
    ViewHelper.setPivotX((View)this.lightImage, this.lightImage.getWidth());
    ViewHelper.setPivotY((View)this.lightImage, this.lightImage.getHeight());
    FrameLayout.LayoutParams boardImageParams = (FrameLayout.LayoutParams)this.boardImage.getLayoutParams();
    boardImageParams.width = (int)(this.scale * boardSizes[0]);
    boardImageParams.height = (int)(this.scale * boardSizes[1]);
    boardImageParams.leftMargin = (int)(this.scale * boardOffsets[0]);
    boardImageParams.topMargin = this.baseHeight - 100;
    this.boardImage.setLayoutParams((ViewGroup.LayoutParams)boardImageParams);
    // The item frame is 10% larger than an item and centred. At itemWidth 870 it is 957 wide with
    // a left margin of (1080 - 957) / 2 = 61, and it starts 5% of itemHeight above itemTop.
    itemContainerWidth = (int)(this.itemWidth * 1.1F);
    itemContainerHeight = (int)(this.itemHeight * 1.1F);
    itemContainerLeftMargin = (int)((layoutWidth - itemContainerWidth) / 2.0F);
    itemContainerTopMargin = (int)(this.itemTop - 0.05F * this.itemHeight);
    if (this.adapter.getItemCount() > 0)
      smallPointW = this.dotLayout.getWidth() / (this.adapter.getItemCount() + 1); 
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Centres the dot row's current width inside the frame, just below it. layoutDots later uses
    // smallPointW and sits the row slightly higher.
    params.leftMargin = (itemContainerWidth - this.dotLayout.getWidth()) / 2 + itemContainerLeftMargin;
    params.topMargin = itemContainerTopMargin + itemContainerHeight;
    this.dotLayout.setLayoutParams((ViewGroup.LayoutParams)params);
    FrameLayout.LayoutParams gongxiaoParams = (FrameLayout.LayoutParams)this.gongxiaoButton.getLayoutParams();
    // The gongxiao button sits at the right edge, a seventh of the frame height below the box top,
    // at a fixed size of 107 by 212 design pixels.
    gongxiaoParams.topMargin = boxImageTopMargin + itemContainerHeight / 7;
    gongxiaoParams.leftMargin = (int)(layoutWidth - this.gongxiaoButton.getMeasuredWidth());
    gongxiaoParams.width = (int)(107.0F * this.scale);
    gongxiaoParams.height = (int)(212.0F * this.scale);
    this.gongxiaoButton.setLayoutParams((ViewGroup.LayoutParams)gongxiaoParams);
    FrameLayout.LayoutParams tipTextParams = (FrameLayout.LayoutParams)this.tipText.getLayoutParams();
    tipTextParams.width = itemContainerWidth - 150;
    tipTextParams.topMargin = (int)(boxImageTopMargin + this.itemStep + itemContainerLeftMargin - boxImageLeftMargin + itemContainerHeight / 1.7D);
    tipTextParams.gravity = Gravity.CENTER_HORIZONTAL;
    this.tipText.setLayoutParams((ViewGroup.LayoutParams)tipTextParams);
  }
  
  /**
   * Places the dot row below the frame using the same frame calculation as setupView. With the
   * frame at 61 and 957 wide, smallPointW 100 and 3 items, the row starts at 61 + (957 - 400) / 2
   * = 339, and sits itemMargin / 1.8 above the frame bottom.
   */
  private void layoutDots() {
    int itemContainerWidth = (int)(this.itemWidth * 1.1F);
    int itemContainerHeight = (int)(this.itemHeight * 1.1F);
    int itemContainerLeftMargin = (int)((getWidth() - itemContainerWidth) / 2.0F);
    int itemContainerTopMargin = (int)(this.itemTop - 0.05F * this.itemHeight);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.leftMargin = (int)(itemContainerLeftMargin + (itemContainerWidth - smallPointW * (this.adapter.getItemCount() + 1)) / 2.0F);
    params.topMargin = (int)(itemContainerTopMargin + itemContainerHeight - this.itemMargin / 1.8D);
    this.dotLayout.setLayoutParams((ViewGroup.LayoutParams)params);
  }
  
  /**
   * Gives every index the same size and the same horizontally centred spot: at 1080 wide with
   * itemWidth 870 the left margin is 105.
   */
  private FrameLayout.LayoutParams layoutItemParams(int index, FrameLayout.LayoutParams params, float layoutWidth, int itemWidth) {
    params.width = this.itemWidth;
    params.height = this.itemHeight;
    params.leftMargin = (int)(layoutWidth / 2.0F - this.itemWidth / 2);
    params.topMargin = this.itemTop;
    return params;
  }
  
  /**
   * Row slot for an index. Slots are (itemWidth + itemStep) * 1.1 apart, less a tenth of the
   * existing margin, or of itemMargin when it is 0. With 870, 32 and 130: index 0 gives 140.8 - 13
   * = 127 and index 1 gives 1133 - 13 = 1120, a gap that matches one scroll step.
   */
  private FrameLayout.LayoutParams paramsForItem(int index, FrameLayout.LayoutParams params) {
    float left0 = (index * this.itemWidth + (index + 4) * this.itemStep) * 1.1F;
    int left = (int)(left0 - 0.1F * ((params.leftMargin != 0) ? params.leftMargin : this.itemMargin));
    params.width = this.itemWidth;
    params.height = this.itemHeight;
    params.leftMargin = left;
    params.topMargin = this.itemTop;
    return params;
  }
  
  private FrameLayout.LayoutParams createTopLeftParams(Context context) {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Margins position each view from the top-left corner.
    params.gravity = Gravity.TOP | Gravity.LEFT;
    return params;
  }
  
  private int computeContainerWidth() {
    // Example with 870, 130 and 32 and four children: 870 + 390 + 4 * 902 = 4868 pixels.
    int extraWidth = this.itemWidth + this.itemMargin * 3;
    for (int i = 0; i < this.itemContainer.getChildCount(); i++)
      extraWidth += this.itemStep + this.itemWidth; 
    DebugConfig.log("[lingfu] container width= " + extraWidth);
    return extraWidth;
  }
  
  private void updateContainerWidth() {
    // A minimum width rather than a fixed one; it grows with each added child so scrollView can
    // reach the far slots.
    this.itemContainer.setMinimumWidth(computeContainerWidth());
  }
  
  /**
   * When the active pointer lifts, tracking moves to the other of the first two pointers. The
   * tracker is cleared so samples from the lifted pointer do not mix with the new one.
   */
  private void onPointerUp(MotionEvent ev) {
    int pointerIndex = MotionEventCompat.getActionIndex(ev);
    int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
    if (pointerId == this.activePointerId) {
      int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
      this.lastMotionY = MotionEventCompat.getY(ev, newPointerIndex);
      this.activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
      if (this.velocityTracker != null)
        this.velocityTracker.clear(); 
    } 
  }
  
  private void requestParentNoIntercept(boolean disallowIntercept) {
    ViewParent parent = getParent();
    if (parent != null)
      parent.requestDisallowInterceptTouchEvent(disallowIntercept); 
  }
  
  /**
   * -1 means no item is selected: it is passed in the half-open state, at the tail, and after a
   * step that lands on the tail.
   */
  private void notifyPositionChanged(int position) {
    this.listener.onItemSelected(position);
  }
  
  /**
   * Ignored while touch is locked or in PREVIEW.
   */
  public void requestDetail() {
    if (this.touchEnabled && this.status != Status.PREVIEW)
      this.listener.onDetailRequested(); 
  }
  
  private void notifyItemAdded() {
    this.listener.onItemAdded(getCurrentPostion());
  }
  
  private void appendTail() {
    appendTailView();
  }
  
  /**
   * Places the tail one slot past the last child, with a right margin for trailing space.
   * childCount, the last index and the container width each grow by one.
   */
  private void appendTailView() {
    if (!this.tailAdded) {
      this.tailAdded = true;
      View tailView = this.adapter.createTailView();
      FrameLayout.LayoutParams iparams = paramsForItem(this.itemContainer.getChildCount(), createTopLeftParams(getContext()));
      iparams.rightMargin = this.itemMargin;
      this.itemContainer.addView(tailView, (ViewGroup.LayoutParams)iparams);
      updateContainerWidth();
    } 
  }
  
  /**
   * Views are taken from the adapter only in init() and later calls, so setting a new adapter does
   * not rebuild existing views.
   */
  public void setAdapter(ShengPinAdapter<?> adapter) {
    this.adapter = adapter;
  }
  
  public void setOnShengPinListener(ShengPinListener listener) {
    this.listener = listener;
  }
  
  /**
   * Callbacks run on the UI thread from touch handling and animator listeners. The layout calls
   * them without null checks, so a listener must be set before any touch-up or animation end.
   */
  public static interface ShengPinListener {
    void onDetailRequested();
    
    void onItemAdded(int param1Int);
    
    void onNextRequested();
    
    void onItemSelected(int param1Int);
    
    void onLastRequested();
    
    void onScrollFinished();
    
    void onAnimationEnd();
    
    void onFullChanged(boolean param1Boolean);
    
    void onSwipeSettled();
    
    void onOpenFinished();
  }
  
  public void setShengPinTipStatus(boolean isShow) {
    if (isShow) {
      this.tipText.setVisibility(View.VISIBLE);
    } else {
      this.tipText.setVisibility(View.GONE);
    } 
  }
  
  public void setShengPinTipText(String text) {
    // The tip shows a fixed string resource, a blank line and then the given text.
    String str = getResources().getString(R.string.cbg_detail_gongxiao);
    this.tipText.setText(str + "\n\n" + text);
  }
  
  public void setShengPinTypeText(String text) {
    this.typeText.setText(text);
  }
  
  /**
   * Moves the dot count toward item count + 1. It adds the missing dots when one or two are short,
   * but only one when more are short, and removes one dot per call when there are too many. From 3
   * dots to a target of 7 it adds one dot; to a target of 5 it adds two.
   */
  private void refreshDots() {
    if (this.dotLayout == null)
      return; 
    int currentCount = this.adapter.getItemCount() + 1;
    int smallPointCount = this.dotLayout.getChildCount();
    if (currentCount == smallPointCount)
      return; 
    if (currentCount > smallPointCount) {
      int addCount = currentCount - smallPointCount;
      if (addCount > 2)
        addCount = 1; 
      for (int i = 0; i < addCount; i++) {
        ImageView smallPoint = new ImageView(getContext());
        smallPoint.setImageResource(R.drawable.sp_introductions_mei);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.leftMargin = 10;
        this.dotLayout.addView((View)smallPoint, (ViewGroup.LayoutParams)params2);
      } 
    } else {
      ViewGroup viewGroup = this.dotLayout;
      viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
    } 
    // Highlights the current index again and re-centres the row for the new count.
    setCurrentDotPosition(getCurrentPostion());
    layoutDots();
  }
}
