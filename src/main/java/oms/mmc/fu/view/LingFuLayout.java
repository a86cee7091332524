/*
 * Builds a FrameLayout from an Adapter's top, header, bottom, item and end views plus image
 * overlays. It sizes all of them from a 480-unit-wide design scaled to the view's width and drives
 * them through chained nineoldandroids animations. Items sit in a FrameLayout inside a horizontal
 * scroll view. The touch code and the AnimFactory builders share status (which starts at
 * INIT_HALF), currentPosition and isInteractive, and the builders' end listeners update them.
 * Callers set the adapter and listener, then call init() before the first layout. A drag released
 * in SCROLL status moves one item, and the public start methods run the open, summon, lighting,
 * blessing and restore sequences.
 */
package oms.mmc.fu.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import java.util.ArrayList;
import java.util.List;

import app.core.BroadcastHelper;
import app.core.DebugConfig;
import app.core.FlyInShape;
import app.core.ShapeEntity;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.IntEvaluator;

import oms.mmc.fu.R;

public class LingFuLayout extends FrameLayout {

    /**
     * Sizes in units of a 480-wide design; setupView multiplies each one by scaleFactor = width /
     * 480. boxSize holds the box width, the box height and the header height. itemSize[0] becomes
     * the item's left margin and itemSize[1] its top offset. Since 87 = (480 - 306) / 2, an item
     * of itemBaseSize width placed at that margin is centred horizontally.
     */
    private final static float[] boxSize = {423, 588, 35};
    private final static float[] boxMargin = {28.5f, 28.5f};
    private final static float[] edgeSize = {250, 525};
    private final static float[] itemSize = {87, 87};
    private final static int[] itemBaseSize = {306, 475};
    private final static float[] lightSize = {410, 556};
    private final static float[] lightMargin = {35, 44.5f};

    /**
     * Static, so every LingFuLayout shares it. setupView overwrites it with the dot row's width
     * divided by the dot count (adapter count + 1), and layoutDots reads it.
     */
    private static float dotSpacing = 35;

    /**
     * Static and shared across instances. CloseDialogReceiver sets it when the system-dialog close
     * broadcast carries the reason "globalactions", and onLayout skips setupView while it is set.
     * An interactive touch in onTouchEvent and unregisterCloseReceiver both clear it.
     */
    static boolean systemDialogClosed = false;
    private CloseDialogReceiver closeReceiver;

    private Context context;

    private static final int INVALID_POINTER = -1;
    private int activePointerId = INVALID_POINTER;

    private int touchSlop;
    private int flingThreshold;
    private int maxFlingVelocity;
    private int edgeThreshold;
    private int topOffset = 0;

    private VelocityTracker velocityTracker;

    /**
     * While a drag continues, onTouchEvent updates lastMotionY but not lastMotionX. On release,
     * ev.getX() - lastMotionX is therefore the horizontal distance from the last point recorded by
     * a down, a pointer change or onInterceptTouchEvent.
     */
    private float lastMotionX;
    private float lastMotionY;
    private float initialMotionX;
    private float initialMotionY;
    private boolean isUnableToDrag;
    private boolean isDragging;

    /**
     * Pixel geometry that setupView computes from the design sizes. All of it stays 0 until the
     * first layout, so the animation builders and the tap hit test rely on setupView having run.
     */
    private int itemMargin = 0;
    private int itemSpacing = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemTopMargin = 0;

    /**
     * Stays INIT_HALF until buildOpenAnim or buildCoverOpenAnim finishes. Only SCROLL lets a
     * released drag move the row, and buildNextAnim, buildScrollToAnim and buildScrollToLastAnim
     * return null in INIT_HALF.
     */
    private Status status = Status.INIT_HALF;
    private float scaleFactor = 1f;
    /**
     * Index into itemContainer of the centred item. Only the end callbacks of scroll animations
     * change it, so during a scroll it still names the item being left.
     */
    private int currentPosition = 0;

    private View topView = null;
    private ImageView boxImage = null;
    private ImageView edgeImage = null;
    public ImageView effectImage = null;
    private NestHorizontalScrollView scrollView = null;
    /**
     * Holds the item views and, once added, the end view as its last child. Items are placed by
     * leftMargin: all at itemMargin when stacked, and one scroll step apart after setScrollStatus
     * spreads them.
     */
    private FrameLayout itemContainer = null;
    private LinearLayout dotLayout = null;
    private ImageView coverImage = null;
    private ImageView lightOpenImage = null;

    private View bottomView = null;
    private View headerView = null;
    private ImageView expiredImage = null;
    private TextView expiredText = null;
    private TextView tipText = null;
    private ImageView dimImage = null;
    private ImageView spellKaiImage = null;
    private ImageView lightImage = null;
    private ImageView highlightImage = null;
    private ShapeFlowView flowView = null;
    private View spareViewA = null;
    private View spareViewB = null;
    public boolean isMoving = false;
    private AnimFactory animFactory = null;
    /**
     * The scroll, open, lighting and restore sequences clear this through pauseInteraction and set
     * it again through resumeInteraction. While it is false, both touch handlers ignore input and
     * startRestoreAnimation does nothing. initViews clears it, so input is ignored until a
     * sequence resumes it.
     */
    public boolean isInteractive = true;
    private OnLingFuListener listener = null;
    private Adapter<?> adapter = null;
    /**
     * Guards addEndView so the end view is added only once; buildRestoreAnim clears it when it
     * removes that view.
     */
    private boolean hasAddedEndView = false;
    public boolean isLoaded = false;
    public boolean isLongPressEnabled = false;
    /** Set by the screen for the kinds shown as a grid of several fu (type 7, ids 3, 6, 7 and 9). */
    public boolean multiFu = false;
    /**
     * Time of the last tap-up handled while not dragging; a tap within 500 ms of it is not passed
     * to onSingleTap.
     */
    private long lastTapTime = 0;
    private boolean isClickable = false;

    public LingFuLayout(Context context) {
        this(context, null);
    }

    public LingFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);

        this.context = context;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final float density = context.getResources().getDisplayMetrics().density;

        // The paging variant of the system touch slop. Both touch handlers need this much movement
        // before they decide that a drag has started.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        flingThreshold = (int) (400 * density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        edgeThreshold = (int) (25 * density);

        animFactory = new AnimFactory();
    }

    /**
     * status starts at INIT_HALF. buildOpenAnim sets INIT_FULL and then SCROLL back to back, and
     * buildCoverOpenAnim sets SCROLL. buildRestoreAnim treats INIT_FULL and SCROLL alike.
     */
    public enum Status {INIT_HALF, INIT_FULL, SCROLL, PREVIEW}

    /**
     * Supplies every view the layout shows, and getCount is the number of items. initViews asks
     * getItemView for each item, or once for position 0 when the count is 0. The end view is
     * requested when the row starts scrolling. updateItem receives a position, its view, the
     * header, a mode number and a touchable flag whenever an item becomes current or an animation
     * reaches a step.
     */
    public static abstract class Adapter<T> {
        public abstract int getCount();

        public abstract void updateItem(int position, View item, View headerView, int mode, boolean isTouchable);

        public abstract View getItemView(int position, View convertView, ViewGroup parent);

        public abstract View getTopView(ViewGroup parent);

        public abstract View getHeaderView(ViewGroup parent);

        public abstract View getBottomView();

        public abstract View getEndView();
    }

    /**
     * Most callbacks are called without a null check, so a listener must be set before init() and
     * before any animation runs; only onSingleTap tests for null.
     */
    public interface OnLingFuListener {
        void setAnimating(boolean isAnimating);

        void onLightOpen(int position);

        void onCenterTap();

        void onScrollToItemEnd();

        void onScrollToLastEnd();

        void onBless(int position);

        void onReset();

        void onSwipe();

        void onItemSelected(int position);

        void setShowing(boolean isShowing);

        void onDotChanged(int position);

        void onExpiredClick();
    }

    // Accessors for the fly-in listeners of the lighting animation
    static ShapeFlowView flowViewOf(LingFuLayout layout) {
        return layout.flowView;
    }

    static Adapter<?> adapterOf(LingFuLayout layout) {
        return layout.adapter;
    }

    static int currentPositionOf(LingFuLayout layout) {
        return layout.getCurrentPostion();
    }

    static View currentCentreOf(LingFuLayout layout) {
        return layout.getCurrentCentre();
    }

    static View headerViewOf(LingFuLayout layout) {
        return layout.headerView;
    }

    /**
     * Builds the AnimatorSet/ObjectAnimator/ValueAnimator animations. Each builder returns an unstarted animation that the
     * caller starts with h(). Several listeners change status, currentPosition and the interaction
     * flag when their animation ends, so the order in which animations are chained matters.
     */
    class AnimFactory {

        /**
         * Lets FlyInAnimListener, which lives outside this class, reach the enclosing layout so it
         * can get flowView, the adapter and the current item through the static accessors.
         */
        final LingFuLayout getLayout() {
            return LingFuLayout.this;
        }

        /**
         * Builds the sequence back to the stacked state: scroll to the first item, drop the end
         * view, slide each other item back to itemMargin while shrinking it, then slide the cover
         * in. Nothing here changes status. Example with 4 children (3 items plus the end view) and
         * currentPosition 2: child 2 scales up, the row scrolls to 0, child 0 scales down and
         * child 3 is removed, then children 1 to 3 as captured here are moved and shrunk, and the
         * cover slides in from 95% of its height.
         */
        public AnimatorSet buildRestoreAnim() {
            int currentPosition = getCurrentPostion();
            final int lastPosition = itemContainer.getChildCount() - 1;

            AnimatorSet set = new AnimatorSet();
            List<Animator> animList = new ArrayList<>();

            // In INIT_HALF there is no scrolled row to undo, so only the half-height cover slide
            // at the end is added.
            if (status == Status.INIT_FULL || status == Status.SCROLL) {
                if (currentPosition != 0) {
                    // The end view is not scaled up when it is the current item.
                    if (currentPosition != lastPosition) {
                        AnimatorSet scaleUpAnim = buildScaleUpAnim(getCurrentCentre());
                        animList.add(scaleUpAnim);
                    }

                    // Progress runs from 1 to 10000 and is divided by 10000 to get a 0..1
                    // fraction. The same pattern is used by every ValueAnimator in this class.
                    ValueAnimator animScrollTo = ValueAnimator.ofInt(1, 10000);
                    animScrollTo.setDuration(700);
                    animScrollTo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private IntEvaluator evaluator = new IntEvaluator();

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float integer = ((int) animation.getAnimatedValue()) / 10000f;
                            // The start point is read again from getScrollX() on every frame, so
                            // each frame covers a fraction of the remaining distance and the
                            // motion eases out. On the last frame the fraction is 1, so the scroll
                            // lands exactly on the target. Example: scroll 1618, target 0,
                            // fraction 0.5 gives 1618 + 0.5 × (0 - 1618) = 809.
                            scrollView.scrollTo(evaluator.evaluate(integer, scrollView.getScrollX(), 0), 0);
                        }
                    });
                    animScrollTo.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            setCurrentPostion(0);
                        }
                    });
                    animList.add(animScrollTo);

                    AnimatorSet animationScaleDown = buildScaleDownAnim(itemContainer.getChildAt(0));
                    animationScaleDown.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            // lastPosition was captured when the set was built, so removing by
                            // that index assumes no child was added or removed while the sequence
                            // ran. Clearing hasAddedEndView lets addEndView add the end view again
                            // later.
                            itemContainer.removeViewAt(lastPosition);
                            hasAddedEndView = false;
                        }
                    });
                    animList.add(animationScaleDown);
                } else {
                    // Already at the first item, so the end view is dropped at once instead of
                    // after an animation, and the childCount read below no longer counts it.
                    itemContainer.removeViewAt(lastPosition);
                    hasAddedEndView = false;
                }

                setDotsVisible(true);

                // Children 1 to childCount - 1 each get a 250 ms move of leftMargin to itemMargin
                // followed by a scale-down, so all items end stacked on the first slot where child
                // 0 already sits.
                final int childCount = itemContainer.getChildCount();
                for (int i = 1; i < childCount; i++) {
                    final View item = itemContainer.getChildAt(i);

                    final int currLeftMargin = ((LayoutParams) item.getLayoutParams()).leftMargin;
                    final int targetLeftMargin = itemMargin;
                    final int index = i;
                    ValueAnimator animMove = ValueAnimator.ofInt(1, 10000);
                    animMove.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private IntEvaluator evaluator = new IntEvaluator();

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = ((int) animation.getAnimatedValue()) / 10000f;

                            LayoutParams params = (LayoutParams) item.getLayoutParams();
                            params.leftMargin = evaluator.evaluate(value, currLeftMargin, targetLeftMargin);
                            params.rightMargin = (index == childCount - 1) ? itemMargin : 0;
                            item.requestLayout();

                            invalidate();
                        }
                    });
                    animMove.setDuration(250);
                    animList.add(animMove);

                    AnimatorSet animationScaleDown2 = buildScaleDownAnim(item);
                    animList.add(animationScaleDown2);
                }
            }

            // The cover returns from 95% of its height when items were spread out and from 50%
            // otherwise, matching the slide-out that buildOpenAnim used in each case.
            if (status == Status.INIT_FULL || status == Status.SCROLL) {
                animList.add(buildSlideInAnim());
            } else {
                animList.add(buildHalfSlideInAnim());
            }

            setTeShuFuTipStatus(false);

            // All steps play one after another. With currentPosition 2 and 4 children this takes
            // 250 + 700 + 250 + 3 × 500 + 1000 = 3700 ms.
            set.playSequentially(animList);

            return set;
        }

        /**
         * With three values, the second keyframe falls at the midpoint. The cover therefore
         * travels from 95% of its height to 0 in the first half of the 1000 ms and then holds. The
         * same applies to every three-value ObjectAnimator here, such as the 1, 1.1, 1.1 scales.
         */
        public ObjectAnimator buildSlideInAnim() {
            float translateYSlideIn = coverImage.getHeight() * 0.95f;

            return ObjectAnimator.ofFloat(coverImage, "translationY", translateYSlideIn, 0, 0)
                    .setDuration(1000);
        }

        /**
         * Reverse of buildSlideInAnim: translationY goes from 0 to 95% of the cover's height.
         */
        public ObjectAnimator buildSlideOutAnim() {
            float translateYSlideOut = coverImage.getHeight() * 0.95f;

            return ObjectAnimator.ofFloat(coverImage, "translationY", 0, translateYSlideOut, translateYSlideOut)
                    .setDuration(1000);
        }

        /**
         * Opens the cover from the INIT_HALF pose, where buildOpenAnim left it at half its height.
         * It first slides up from 50% to 0, then down to 95%, 1000 ms each. At the end it goes
         * straight to SCROLL, appends the end view and notifies the dot, the selected item and
         * showing. Unlike buildOpenAnim, it does not spread the items or pause interaction.
         */
        public AnimatorSet buildCoverOpenAnim() {
            DebugConfig.log("盖子从一半移动到底部");

            setTeShuFuTipStatus(false);

            AnimatorSet set = new AnimatorSet();

            float slideOutY = coverImage.getHeight() * 0.95f;
            float slideInY = coverImage.getHeight() * 0.50f;

            ObjectAnimator slideIn = ObjectAnimator.ofFloat(coverImage, "translationY", slideInY, 0, 0)
                    .setDuration(1000);
            ObjectAnimator slideOut = ObjectAnimator.ofFloat(coverImage, "translationY", 0, slideOutY, slideOutY)
                    .setDuration(1000);
            set.playSequentially(slideIn, slideOut);

            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    setStatus(Status.SCROLL);
                    DebugConfig.log("[status] changed to init_full.");

                    addEndItemNow();

                    notifyDotChanged();

                    notifyItemSelected(getCurrentPostion());
                    listener.setShowing(true);

                    // The mode 1 update is posted to the main looper, so it runs after this end
                    // callback has returned and reads currentPosition and the centre item at that
                    // later time.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.updateItem(getCurrentPostion(), getCurrentCentre(), headerView, 1, true);
                        }
                    });
                }
            });

            return set;
        }

        /**
         * Cover slide from 50% of its height back to 0; buildRestoreAnim uses it when status is
         * neither INIT_FULL nor SCROLL.
         */
        public ObjectAnimator buildHalfSlideInAnim() {
            float translateYSlideIn = coverImage.getHeight() * 0.5f;

            return ObjectAnimator.ofFloat(coverImage, "translationY", translateYSlideIn, 0, 0)
                    .setDuration(1000);
        }

        /**
         * Used by buildOpenAnim when the adapter has no items, leaving the cover at half its
         * height, the INIT_HALF pose.
         */
        public ObjectAnimator buildHalfSlideOutAnim() {
            float translateYSlideOut = coverImage.getHeight() * 0.5f;

            return ObjectAnimator.ofFloat(coverImage, "translationY", 0, translateYSlideOut, translateYSlideOut)
                    .setDuration(1000);
        }

        /**
         * Moves lightOpenImage, not the cover, by 95% of the cover's height, so in buildOpenAnim
         * the two travel together.
         */
        public ObjectAnimator buildLightSlideOutAnim() {
            float translateYSlideOut = coverImage.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(lightOpenImage, "translationY", 0, translateYSlideOut, translateYSlideOut)
                    .setDuration(1000);
        }

        /**
         * Moves lightOpenImage from 0 down to half the cover's height, the same direction as
         * buildLightSlideOutAnim. buildOpenAnim pairs it with the half cover slide when the
         * adapter is empty.
         */
        public ObjectAnimator buildLightSlideInAnim() {
            float translateYSlideOut = coverImage.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(lightOpenImage, "translationY", 0, translateYSlideOut, translateYSlideOut)
                    .setDuration(1000);
        }

        /**
         * Action codes for buildLightingAnim. FlyInEndListener receives the code as its mode and
         * compares it with 0, which is LIGHT.
         */
        private static final int LIGHT = 0;
        private static final int BLESS = 1;

        /**
         * Builds the chained lighting or blessing sequence and returns only its first link, the
         * scale-up of the current item. Each later step starts from the previous step's start or
         * end callback, in this order: dim in, flow view (FlyInAnimListener, FlyInEndListener)
         * with the spellKai and light fade-ins, the highlight set, dim out, then a delayed
         * scale-down that carries the caller's listener. Interaction paused here resumes only if
         * that listener resumes it, as in startLighting and startBlessing.
         */
        public AnimatorSet buildLightingAnim(final Animator.AnimatorListener listener, final int action) {
            pauseInteraction();

            // Any other action leaves the spellKai background unchanged. The updateItem call made
            // 3000 ms into the highlight set uses mode 0 for LIGHT and mode 3 for every other
            // action.
            if (action == LIGHT) {
                spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
            } else if (BLESS == action) {
                spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_jia);
            }

            LingFuLayout.this.listener.setAnimating(true);

            // The highlight set, played together: highlightImage fades in over 200 ms and scales 1
            // to 4 to 3 over 3000 ms, peaking at 1500 ms. After a 3000 ms delay it fades out over
            // 3000 ms. Meanwhile spellKaiImage fades out over 1500 ms. The set therefore lasts
            // about 6000 ms.
            ObjectAnimator spellInAnim0 = ObjectAnimator.ofFloat(highlightImage, "alpha", 0, 1f, 1f).setDuration(200);
            ObjectAnimator effectInAnim01 = ObjectAnimator.ofFloat(highlightImage, "scaleX", 1, 4f, 3f).setDuration(3000);
            ObjectAnimator effectInAnim02 = ObjectAnimator.ofFloat(highlightImage, "scaleY", 1, 4f, 3f).setDuration(3000);
            ObjectAnimator effectOutAnim03 = ObjectAnimator.ofFloat(highlightImage, "alpha", 1f, 0f, 0f).setDuration(3000);
            effectOutAnim03.setStartDelay(3000);
            ObjectAnimator spellOutAnim01 = ObjectAnimator.ofFloat(spellKaiImage, "alpha", 1f, 0f, 0f).setDuration(1500);
            ObjectAnimator spellInAnim1 = ObjectAnimator.ofFloat(spellKaiImage, "alpha", 0, 1f, 1f).setDuration(4000);
            spellInAnim1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    DebugConfig.log("[kaiguang]3.1 显示符文");

                }
            });

            // FlyInEndListener starts this fade-in and the light fade-in when the flow view
            // starts, and their delays (1500 ms here, 3500 ms for the light) count from that
            // moment.
            spellInAnim1.setStartDelay(1500);
            ObjectAnimator effectInAnim1 = ObjectAnimator.ofFloat(lightImage, "alpha", 0, 1f, 1f).setDuration(3000);
            final ObjectAnimator darkenInAnim1 = ObjectAnimator.ofFloat(dimImage, "alpha", 0, 1f, 1f).setDuration(1500);
            final ObjectAnimator darkenOutAnim = ObjectAnimator.ofFloat(dimImage, "alpha", 1f, 0f, 0f).setDuration(1500);
            // The last fade of the dim layer, started when effectSet ends. Its end callback looks
            // up the current item again and shrinks it after 500 ms. The caller's listener is
            // attached to that shrink, so the caller is told only when the whole chain is over.
            darkenOutAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);

                    DebugConfig.log("[kaiguang]6.0 动画结束");
                    AnimatorSet set = buildScaleDownAnim(getCurrentCentre());
                    set.addListener(listener);
                    set.setStartDelay(500);
                    set.start();
                }
            });

            final AnimatorSet effectSet = new AnimatorSet();
            effectSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    DebugConfig.log("[kaiguang]4.1 光圈消失; 符文消失");

                    if (spellKaiImage != null) {
                        spellKaiImage.setBackgroundResource(R.drawable.fy_dade_transparent);
                    }

                    // When effectSet ends, the highlight shrinks from 4 back to 1 with the
                    // library's default duration, while the dim layer fades out.
                    AnimatorSet effectSet2 = new AnimatorSet();
                    ObjectAnimator effectOutAnim2 = ObjectAnimator.ofFloat(highlightImage, "scaleX", 4f, 1f, 1f);
                    ObjectAnimator effectOutAnim3 = ObjectAnimator.ofFloat(highlightImage, "scaleY", 4f, 1f, 1f);
                    effectSet2.playTogether(effectOutAnim2, effectOutAnim3);
                    effectSet2.start();

                    DebugConfig.log("[kaiguang]5.0 背景透明");
                    darkenOutAnim.start();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    DebugConfig.log("[kaiguang]4.0 变暗灵符; 高亮光圈; 放大光圈; 变暗光圈");

                    // Fades the light overlay out, starting 3000 ms after effectSet starts and
                    // lasting 1500 ms. It is started here rather than added to the set, so it
                    // plays independently of effectSet's end.
                    ObjectAnimator effectOutAnimLight = ObjectAnimator.ofFloat(lightImage, "alpha", 1f, 0f, 0f).setDuration(1500);
                    effectOutAnimLight.setStartDelay(3000);
                    effectOutAnimLight.start();

                    // 3000 ms in, about halfway through effectSet, the current item is updated
                    // with mode 0 for LIGHT or 3 otherwise. The position and the centre view are
                    // read when the runnable runs.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (LingFuLayout.this != null) {
                                adapter.updateItem(getCurrentPostion(), getCurrentCentre(),
                                        headerView, action == LIGHT ? 0 : 3, true);
                            }
                        }
                    }, 3000);
                }
            });
            effectSet.playTogether(spellOutAnim01, spellInAnim0, effectInAnim01, effectInAnim02, effectOutAnim03);

            effectInAnim1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    DebugConfig.log("[kaiguang]3.2 高亮符文");
                }
            });
            effectInAnim1.setStartDelay(3500);

            // darkenInAnim1 (dim 0 to 1 over 1500 ms) is started by the scale-up's end below. When
            // it ends, FlyInAnimListener starts the flow view and passes on spellInAnim1,
            // effectInAnim1 and effectSet for the later steps.
            darkenInAnim1.addListener(new FlyInAnimListener(this, action, spellInAnim1, effectInAnim1, effectSet));

            AnimatorSet scaleAnim = buildScaleUpAnim(getCurrentCentre());
            scaleAnim.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    darkenInAnim1.start();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    DebugConfig.log("[kaiguang]0.0 开光加持动画开始");
                    DebugConfig.log("[kaiguang]1.0 放大当前灵符");
                }
            });

            // Only the first link is returned; starting it runs the whole chain through the
            // callbacks above.
            return scaleAnim;
        }


        /**
         * Builds the move that takes one item out of the stack for setScrollStatus. The item
         * scales to 1.1 over 250 ms, then its leftMargin slides from where it is to its slot over
         * 250 ms. The item is left at scale 1.1.
         */
        public AnimatorSet buildItemAnim(View item, final int index, final int childCount) {
            AnimatorSet set = new AnimatorSet();

            AnimatorSet animationScaleUp = buildScaleUpAnim(item);

            final int currLeftMargin = ((LayoutParams) item.getLayoutParams()).leftMargin;
            // Target = (itemWidth × index + itemSpacing × (index + 4)) × 1.1 - currLeftMargin ×
            // 0.1, the same formula as layoutItemParams, so neighbours end about one scroll step
            // apart. With itemWidth 688, itemSpacing 48 and a current margin of 195: index 1 gives
            // 1020.8 - 19.5, stored as 1001, and index 2 gives 1810.
            final int leftMargin = (int) ((itemWidth * index + itemSpacing * (index + 4)) * 1.1f - currLeftMargin * 0.1f);
            final View finalItem = item;
            ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((int) animation.getAnimatedValue()) / 10000f;

                    LayoutParams params = (LayoutParams) finalItem.getLayoutParams();
                    params.leftMargin = evaluator.evaluate(value, currLeftMargin, leftMargin);
                    // childCount is the count the caller captured before the end view was
                    // appended. Only the child at its last index keeps a right margin of
                    // itemMargin.
                    params.rightMargin = (index == childCount - 1) ? itemMargin : 0;
                    finalItem.requestLayout();

                    invalidate();
                }
            };

            ValueAnimator animationMove = ValueAnimator.ofInt(1, 10000);
            animationMove.addUpdateListener(listener);
            animationMove.setDuration(250);

            set.playSequentially(animationScaleUp, animationMove);

            return set;
        }

        /**
         * 滚动到最后
         */
        public AnimatorSet buildScrollToLastAnim() {
            // Returns null in INIT_HALF, and the caller then resumes interaction itself. Otherwise
            // the current item scales up and the row scrolls lastIndex steps. The end callback
            // sets the position to the last child, marks its dot and reports no selection (-1).
            AnimatorSet set = null;

            if (status != Status.INIT_HALF) {
                final int lastIndex = itemContainer.getChildCount() - 1;

                ValueAnimator itemAnim = ValueAnimator.ofInt(1, 10000);
                itemAnim.setDuration(700);
                itemAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private int target = 0;
                    private IntEvaluator evaluator = new IntEvaluator();

                    // The target is fixed on the first frame as lastIndex scroll steps beyond the
                    // scroll offset at that moment. Example: itemWidth 688, itemSpacing 48,
                    // lastIndex 3 and scroll 0 give (int)(1.1 × 736 × 3) = 2428.
                    private int getTarget() {
                        if (target == 0) {
                            target = (int) (1.1f * (itemWidth + itemSpacing) * lastIndex) + scrollView.getScrollX();
                        }
                        return target;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = ((int) animation.getAnimatedValue()) / 10000f;
                        scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), getTarget()), 0);
                    }
                });
                itemAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {

                        // The listener does not call super.onAnimationEnd() here, unlike the other end
                        // listeners in this class.
                        setCurrentPostion(lastIndex);
                        setDotsVisible(false);
                        setCurrentDotPosition(lastIndex);
                        notifyItemSelected(-1);
                        resumeInteraction();
                        listener.onScrollToLastEnd();
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        pauseInteraction();
                        setDotsVisible(true);
                    }
                });

                set = new AnimatorSet();
                set.playSequentially(buildScaleUpAnim(getCurrentCentre()), itemAnim);
                // setDuration on an AnimatorSet overrides the duration of each child, so both the
                // 250 ms scale-up and the 700 ms scroll run for 1000 ms here, about 2000 ms in
                // total.
                set.setDuration(1000);
            }

            return set;
        }

        /**
         * 逐个滚动
         */
        public ValueAnimator buildScrollAnim(final int direction) {
            // The one-step scroll used by buildNextAnim. A negative direction scrolls right by one
            // step and moves to the next position. Zero or positive scrolls left and moves back
            // one. The step is truncated before the sign is applied: (int)(1.1 × (688 + 48)) =
            // 809.
            ValueAnimator itemAnim = ValueAnimator.ofInt(1, 10000);
            itemAnim.setDuration(700);
            itemAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private int target = 0;
                private IntEvaluator evaluator = new IntEvaluator();

                private int getTarget() {
                    if (target == 0) {
                        // Computed once on the first frame from the scroll offset at that moment,
                        // so the move is one step relative to where the scroll began.
                        target = (int) (1.1f * (itemWidth + itemSpacing)) * (direction >= 0 ? -1 : 1) + scrollView.getScrollX();
                    }
                    return target;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((int) animation.getAnimatedValue()) / 10000f;
                    scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), getTarget()), 0);
                }
            });
            itemAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The new position is stored only if it stays within the container's children;
                    // otherwise the position is left unchanged.
                    int pos = getCurrentPostion() + (direction < 0 ? 1 : -1);
                    if ((pos < itemContainer.getChildCount()) && (pos >= 0)) {
                        setCurrentPostion(pos);
                    }

                    // The end view, the last child, gets no updateItem call; any other new current
                    // item is refreshed with mode 0.
                    if (getCurrentPostion() != itemContainer.getChildCount() - 1) {
                        adapter.updateItem(getCurrentPostion(), itemContainer.getChildAt(getCurrentPostion()), headerView, 0, true);
                    }
                }
            });

            return itemAnim;
        }

        /**
         * Scrolls from the current item to a given index in three sequential steps: scale up the
         * current item, scroll, then scale down the target. setDuration(1000) applies to each
         * step, so the whole takes 3000 ms. Returns null in INIT_HALF or when position is not
         * below the child count.
         */
        public AnimatorSet buildScrollToAnim(final int position) {
            AnimatorSet set = null;

            if (status != Status.INIT_HALF) {
                if (position >= itemContainer.getChildCount()) {
                    return null;
                }

                ValueAnimator itemAnim = ValueAnimator.ofInt(1, 10000);
                itemAnim.setDuration(700);
                itemAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private int target = 0;
                    private IntEvaluator evaluator = new IntEvaluator();

                    private int getTarget() {
                        if (target == 0) {
                            // The distance is position steps added to the scroll offset read on
                            // the first frame. For example, position 2 from scroll 0 gives
                            // (int)(809.6 × 2) = 1619.
                            target = (int) (1.1f * (itemWidth + itemSpacing) * position) + scrollView.getScrollX();
                        }
                        return target;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = ((int) animation.getAnimatedValue()) / 10000f;
                        scrollView.scrollTo(evaluator.evaluate(value, scrollView.getScrollX(), getTarget()), 0);
                    }
                });
                itemAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {

                        setCurrentPostion(position);
                        notifyItemSelected(position);
                        resumeInteraction();
                        adapter.updateItem(position, itemContainer.getChildAt(position), headerView, 0, true);
                        setDotsVisible(false);
                        setCurrentDotPosition(position);
                        listener.onScrollToItemEnd();
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        pauseInteraction();
                        setDotsVisible(true);
                    }
                });

                set = new AnimatorSet();
                set.playSequentially(buildScaleUpAnim(getCurrentCentre()), itemAnim, buildScaleDownAnim(itemContainer.getChildAt(position)));
                set.setDuration(1000);
            }

            return set;
        }

        /**
         * Builds the one-item swipe used after a drag release. view is the current centre item,
         * and only the sign of direction matters: negative moves forward. The steps run in
         * sequence: scale the current item up unless it is the last, scroll one step unless that
         * would leave the row, then scale one item back down. Returns null in INIT_HALF.
         */
        public AnimatorSet buildNextAnim(View view, final int direction) {
            AnimatorSet set = null;

            if (status != Status.INIT_HALF) {
                int lastPosition = itemContainer.getChildCount() - 1;
                int currentPosition = getCurrentPostion();

                DebugConfig.log("[scroll to next] current= " + currentPosition + ", last= " + lastPosition);

                set = new AnimatorSet();
                List<Animator> scrollSteps = new ArrayList<>();
                if (currentPosition != lastPosition) {
                    AnimatorSet animationScaleUp = buildScaleUpAnim(view);
                    scrollSteps.add(animationScaleUp);
                }

                // No scroll at the ends of the row: neither moving back (direction > 0) from
                // position 0 nor moving forward (direction < 0) from the last position.
                if (!((currentPosition == 0 && direction > 0) || (currentPosition == lastPosition && direction < 0))) {
                    ValueAnimator animationScroll = buildScrollAnim(direction);
                    scrollSteps.add(animationScroll);
                }

                // Cases with 4 children (last = 3). Position 1 forward: scale up 1, scroll,
                // needScale because 2 < 3, scale down child 2. Position 2 forward: the scroll
                // reaches the end view at 3, needScale is false, and the end callback reports
                // onScrollToLastEnd. Position 0 back: no scroll, needScale and shouldReset are
                // true, so child 0 scales up and straight back down. Position 3 back: the end view
                // is not scaled up, the scroll runs, and child 2 scales down.
                final boolean needScale = (currentPosition + 1 < lastPosition)
                        || (currentPosition == lastPosition && direction > 0)
                        || (currentPosition + 1 == lastPosition && direction > 0);
                final boolean shouldReset = (currentPosition == 0 && direction > 0)
                        || (currentPosition == lastPosition && direction < 0);

                if (needScale) {
                    int scalePosition = currentPosition;

                    if (!shouldReset) {
                        scalePosition += (direction > 0 ? -1 : 1);
                    }

                    AnimatorSet animationScaleDown = buildScaleDownAnim(itemContainer.getChildAt(scalePosition));
                    scrollSteps.add(animationScaleDown);
                }

                set.playSequentially(scrollSteps);

                final int tempLastPosition = lastPosition;
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);

                        pauseInteraction();
                        setDotsVisible(false);
                        // The dot for the expected new position is marked before the move. Moving
                        // back from position 0 gives -1, which setCurrentDotPosition ignores.
                        setCurrentDotPosition(direction > 0 ? getCurrentPostion() - 1 : getCurrentPostion() + 1);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // needScale is false only for a forward swipe from the last or
                        // second-to-last position, both ending on the end view, and then no item
                        // is reported as selected.
                        notifyItemSelected(needScale ? getCurrentPostion() : -1);
                        resumeInteraction();

                        // onSwipe is reported unless the swipe ended on the end view without a
                        // scale-down; in that case onScrollToLastEnd is reported.
                        if (needScale || getCurrentPostion() != tempLastPosition) {
                            listener.onSwipe();
                        } else {
                            listener.onScrollToLastEnd();
                        }
                    }
                });
            }

            return set;
        }

        /**
         * Opens the cover at start-up. The cover and lightOpenImage slide down while
         * lightOpenImage tilts to -60° about its bottom edge and flashes from alpha 0.2 to 1 to 0,
         * all within 1000 ms. With items, it then sets SCROLL and spreads them through
         * setScrollStatus, which passes the caller's listener on. With no items, it settles in
         * INIT_HALF, shows the tip text and resumes input without calling that listener.
         */
        public AnimatorSet buildOpenAnim(final Animator.AnimatorListener listener) {
            pauseInteraction();
            DebugConfig.log("[anim] [1] set start.");

            AnimatorSet set = new AnimatorSet();

            final int len = adapter.getCount();

            ObjectAnimator slideOut;
            ObjectAnimator lightSlideOut;
            if (len != 0) {
                slideOut = animFactory.buildSlideOutAnim();
                lightSlideOut = animFactory.buildLightSlideOutAnim();
            } else {
                slideOut = animFactory.buildHalfSlideOutAnim();
                lightSlideOut = animFactory.buildLightSlideInAnim();
            }

            // setDuration returns the same animator, so darkenOutAnim is slideOut itself, kept at
            // 1000 ms.
            ObjectAnimator darkenOutAnim = slideOut.setDuration(1000);
            ObjectAnimator panelRotateAnim = ObjectAnimator.ofFloat(lightOpenImage, "rotationX", 0, -60f, -60f).setDuration(1000);
            ObjectAnimator panelFadeOutAnim = ObjectAnimator.ofFloat(lightOpenImage, "alpha", 0.2f, 1.0f, 0.0f).setDuration(1000);

            set.playTogether(darkenOutAnim, panelRotateAnim, panelFadeOutAnim, lightSlideOut);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // INIT_FULL is replaced by SCROLL at once, and setScrollStatus keeps
                    // interaction paused until its spreading animation ends.
                    if (len != 0) {
                        DebugConfig.log("[status] changed to init_full.");
                        setStatus(Status.INIT_FULL);

                        setStatus(Status.SCROLL);

                        setScrollStatus(listener);

                        setTeShuFuTipStatus(false);
                    } else {
                        // Empty adapter: interaction resumes here, because no spreading animation
                        // follows.
                        DebugConfig.log("[anim] [1] set end.");
                        DebugConfig.log("[status] changed to init_half.");
                        setStatus(Status.INIT_HALF);

                        notifyItemSelected(-1);

                        LingFuLayout.this.listener.setShowing(false);

                        setTeShuFuTipStatus(true);

                        resumeInteraction();
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    setDotsVisible(true);
                }
            });

            return set;
        }

        /**
         * Grows a view to 1.1 in both axes within the first 125 of its 250 ms and holds there.
         * buildScaleDownAnim is the reverse and starts from 1.1 whatever the view's present scale.
         */
        public AnimatorSet buildScaleUpAnim(View view) {
            AnimatorSet animSet = new AnimatorSet();

            ObjectAnimator animScaleUpWidth = ObjectAnimator.ofFloat(view, "scaleX", 1, 1.1f, 1.1f).setDuration(250);
            ObjectAnimator animScaleUpHeight = ObjectAnimator.ofFloat(view, "scaleY", 1, 1.1f, 1.1f).setDuration(250);

            animSet.setDuration(250);
            animSet.playTogether(animScaleUpWidth, animScaleUpHeight);

            return animSet;
        }

        public AnimatorSet buildScaleDownAnim(View view) {
            AnimatorSet animSet = new AnimatorSet();

            ObjectAnimator animScaleDownWidth = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1, 1).setDuration(250);
            ObjectAnimator animScaleDownHeight = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1, 1).setDuration(250);

            animSet.setDuration(250);
            animSet.playTogether(animScaleDownWidth, animScaleDownHeight);

            return animSet;
        }
    }

    /**
     * Inserts a new adapter view at the current position. The child that was there is first laid
     * out for the slot after the last child, with a right margin of itemMargin, and the children
     * from that index on shift up by one. Example: 3 children with current 2 (the end view): the
     * end view is laid out for slot 3 and the new item takes index 2 at slot 2. Then the container
     * widens and the dot and selection are notified.
     */
    private void addCurrentItem() {
        View item = itemContainer.getChildAt(getCurrentPostion());
        LayoutParams params = layoutItemParams(itemContainer.getChildCount(), createItemParams(getContext()));
        params.rightMargin = itemMargin;
        item.setLayoutParams(params);

        View itemView = adapter.getItemView(getCurrentPostion(), itemContainer, null);
        params = layoutItemParams(getCurrentPostion(), createItemParams(getContext()));
        itemContainer.addView(itemView, getCurrentPostion(), params);

        updateContainerWidth();

        notifyDotChanged();
        notifyItemSelected(getCurrentPostion());
    }

    private void addEndItemNow() {
        addEndView();
    }

    /**
     * Listens for the system-dialog close broadcast, so that onLayout can skip setupView while
     * systemDialogClosed is set. init() registers it through BroadcastHelper, and it is
     * unregistered when a restore finishes.
     */
    private void registerCloseReceiver() {
        closeReceiver = new CloseDialogReceiver();

        IntentFilter gifts = new IntentFilter();
        gifts.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        BroadcastHelper.registerReceiver(getContext(), closeReceiver, gifts);
    }

    /**
     * Also clears systemDialogClosed. Exceptions from unregisterReceiver, such as the one Android
     * throws when the receiver is not registered, are ignored.
     */
    private void unregisterCloseReceiver() {
        systemDialogClosed = false;
        try {
            getContext().unregisterReceiver(closeReceiver);
        } catch (Exception e) {
        }
    }

    private void resumeInteraction() {
        enableInteraction();
    }

    private void pauseInteraction() {
        disableInteraction();
    }

    /**
     * itemWidth + 3 × itemMargin, plus itemWidth + itemSpacing per child. Example: 688 + 585 + 3 ×
     * 736 = 3481 for three children.
     */
    private int computeContainerWidth() {
        int width = itemWidth + itemMargin * 3;

        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            width += itemSpacing;
            width += itemWidth;
        }

        DebugConfig.log("[lingfu] container width= " + width);

        return width;
    }

    /**
     * Centres a dot row of (count + 1) × dotSpacing inside the 1.1-scaled item rectangle,
     * itemMargin / 1.8 above that rectangle's bottom. Example: width 1080, itemWidth 688, 3 items,
     * dotSpacing 35: the rectangle's left is 162 and its width 756, so leftMargin = 162 + (756 -
     * 140) / 2 = 470.
     */
    private void layoutDots() {
        int width = (int) (itemWidth * 1.1f);
        int height = (int) (itemHeight * 1.1f);
        int left = (int) ((getWidth() - width) / 2f);
        int top = (int) (itemTopMargin - itemHeight * 0.05f);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (left + (width - (dotSpacing * (adapter.getCount() + 1))) / 2f);
        params.topMargin = (int) (top + height - itemMargin / 1.8);
        this.dotLayout.setLayoutParams(params);
    }

    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * New params with left and top gravity, so leftMargin and topMargin alone place a view;
     * callers set the size and margins afterwards.
     */
    private LayoutParams createItemParams(Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.TOP;

        return params;
    }

    private void disableInteraction() {
        this.isInteractive = false;
    }

    private void enableInteraction() {
        this.isInteractive = true;
    }

    /**
     * Recycles the tracker; the next event in either touch handler obtains a fresh one.
     */
    private void resetTouch() {
        isDragging = false;
        isUnableToDrag = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void onTouchEnd(Context context) {
    }

    /**
     * Only in SCROLL status does a released drag move the row. dx is truncated to an int and used
     * as the direction, so a leftward drag (negative) goes forward. Example: down at x 600 and up
     * at x 200 gives -400, one step forward. Interaction stays paused until the swipe's end
     * callback, or resumes at once if no set is built.
     */
    private void onFlingRelease(float dx, float dy) {
        if (status != Status.SCROLL) {
            return;
        }

        pauseInteraction();

        AnimatorSet set = animFactory.buildNextAnim(getCurrentCentre(), (int) dx);
        if (set != null) {
            set.start();
        } else {
            resumeInteraction();
        }
    }

    /**
     * currentX is the horizontal change since the last move event; anything beyond ±6 px counts as
     * fast.
     */
    private boolean isFastFling(float lastX, float currentX) {
        return currentX > 6 || currentX < -6;
    }

    /**
     * When the active pointer lifts, tracking moves to the other of the first two pointers (index
     * 1 if the lifted one was 0, else 0), and the velocity history is cleared so it does not mix
     * two fingers.
     */
    private void onPointerUp(MotionEvent event) {
        final int actionIndex = MotionEventCompat.getActionIndex(event);
        if (MotionEventCompat.getPointerId(event, actionIndex) == activePointerId) {
            final int newPointerIndex = actionIndex == 0 ? 1 : 0;
            lastMotionY = MotionEventCompat.getY(event, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(event, newPointerIndex);

            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    private boolean isLastPosition() {
        return getCurrentPostion() == itemContainer.getChildCount() - 1;
    }

    /**
     * Hit-tests the tap against the first slot: x strictly between itemMargin and itemMargin +
     * itemWidth, and y strictly between itemTopMargin and itemTopMargin + itemHeight. A tap while
     * the end view is current is ignored.
     */
    private void onSingleTap(MotionEvent event) {
        DebugConfig.log("on single tap");

        int left = itemMargin;
        int right = left + itemWidth;
        int top = itemTopMargin;
        int bottom = top + itemHeight;

        int x = (int) event.getX();
        int y = (int) event.getY();

        DebugConfig.log("singletap x=" + x + ", y=" + y);

        if (x < right && x > left && y > top && y < bottom) {
            if (!isLastPosition() && listener != null) {
                listener.onCenterTap();
            }
        }
    }

    /**
     * Asks ancestors, such as an enclosing scroll container, not to take over the rest of this
     * gesture once a drag starts.
     */
    private void requestDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private void notifyItemSelected(int position) {
        listener.onItemSelected(position);
    }

    private void notifyDotChanged() {
        listener.onDotChanged(getCurrentPostion());
    }

    /**
     * Null when currentPosition is out of range; callers pass the result straight to animators and
     * updateItem.
     */
    private View getCurrentCentre() {
        return itemContainer.getChildAt(getCurrentPostion());
    }

    private int getCurrentPostion() {
        return currentPosition;
    }

    private void setCurrentPostion(int position) {
        this.currentPosition = position;
    }

    private void updateContainerWidth() {
        itemContainer.setMinimumWidth(computeContainerWidth());
    }

    /**
     * Appends the adapter's end view once, laid out for the slot after the last child with a right
     * margin of itemMargin, and widens the container. hasAddedEndView turns repeated calls, such
     * as those from setScrollStatus and its listener, into no-ops.
     */
    private void addEndView() {
        if (!hasAddedEndView) {
            hasAddedEndView = true;

            View item = adapter.getEndView();
            LayoutParams params = layoutItemParams(itemContainer.getChildCount(), createItemParams(getContext()));
            params.rightMargin = itemMargin;
            itemContainer.addView(item, params);

            updateContainerWidth();
        }
    }

    /**
     * Fills the size and margins for a slot: leftMargin = (itemWidth × position + itemSpacing ×
     * (position + 4)) × 1.1 - m × 0.1, where m is the params' existing leftMargin, or itemMargin
     * when that is 0. Consecutive slots differ by 1.1 × (itemWidth + itemSpacing), the scroll step
     * that the scroll builders use.
     */
    private LayoutParams layoutItemParams(int position, LayoutParams params) {
        params.width = itemWidth;
        params.height = itemHeight;
        float firstScroll1 = (itemWidth * position + itemSpacing * (position + 4)) * 1.1f;
        params.leftMargin = (int) (firstScroll1 - (params.leftMargin == 0 ? itemMargin : params.leftMargin) * 0.1f);
        params.topMargin = itemTopMargin;

        return params;
    }

    /**
     * Places an item on the first slot at itemMargin regardless of its index, so after setupView
     * all children overlap until setScrollStatus spreads them.
     */
    private LayoutParams resetItemParams(int position, LayoutParams params) {
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = itemMargin;
        params.topMargin = itemTopMargin;

        return params;
    }

    //-----------setter--------------------

    private void setupView(Context context) {
        // Runs from onLayout after the children are laid out, because it reads the layout's width,
        // the top view's height and the current sizes of lightOpenImage, expiredImage, expiredText
        // and dotLayout. Everything is scaled from the 480-wide design and shifted down by the top
        // view's height.
        final float w = getWidth();
        getHeight();

        // Example: width 1080 gives scaleFactor 2.25, so the box becomes 951 × 1323 at left 64 and
        // top 64 + topOffset.
        this.scaleFactor = w / 480f;
        topOffset = topView.getHeight();

        LayoutParams params = (LayoutParams) boxImage.getLayoutParams();
        int width = (int) (boxSize[0] * scaleFactor);
        int height = (int) (boxSize[1] * scaleFactor);
        int left = (int) (boxMargin[0] * scaleFactor);
        int top = (int) (boxMargin[1] * scaleFactor) + topOffset;
        params.width = width;
        params.height = height;
        params.leftMargin = left;
        params.topMargin = top;
        boxImage.setLayoutParams(params);

        params = (LayoutParams) edgeImage.getLayoutParams();
        params.topMargin = top;

        // The edge image is 250 × 525 design units and, because of its gravity, centred
        // horizontally at the box's top.
        float swipeThreshold = (edgeSize[0]) * scaleFactor;
        params.width = (int) swipeThreshold;
        params.height = (int) (edgeSize[1] * scaleFactor);
        edgeImage.setLayoutParams(params);

        // The header spans the full width at the box's top and is boxSize[2] units tall.
        params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = top;
        params.width = (int) w;
        params.height = (int) (boxSize[2] * scaleFactor);
        headerView.setLayoutParams(params);

        // At scaleFactor 2.25: itemWidth 688, itemHeight 1068, itemMargin 195, itemSpacing
        // (int)(195 × 0.25) = 48, and itemTopMargin 195 + topOffset. Each value is truncated
        // separately.
        itemWidth = (int) (itemBaseSize[0] * scaleFactor);
        itemHeight = (int) (itemBaseSize[1] * scaleFactor);
        itemMargin = (int) (itemSize[0] * scaleFactor);
        itemSpacing = (int) (itemMargin * 0.25f);
        itemTopMargin = (int) (itemSize[1] * scaleFactor) + topOffset;

        updateContainerWidth();
        // Every child, including the end view if present, goes back to the first slot, so a layout
        // with changed bounds restacks items that had been spread for scrolling.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            params = (LayoutParams) child.getLayoutParams();
            params = resetItemParams(i, params);
            child.setLayoutParams(params);
        }

        params = (LayoutParams) lightOpenImage.getLayoutParams();
        params.width = (int) (scaleFactor * lightSize[0]);
        params.leftMargin = (int) (scaleFactor * lightMargin[0]);
        // lightOpenImage's bottom sits about 20 px below the cover's top. With its pivot at the
        // bottom-right corner, the -60° rotationX in buildOpenAnim tilts it about its bottom edge.
        params.topMargin = (int) (scaleFactor * lightMargin[1] - lightOpenImage.getHeight() + 20) + topOffset;
        lightOpenImage.setLayoutParams(params);
        ViewHelper.setPivotX(lightOpenImage, lightOpenImage.getWidth());
        ViewHelper.setPivotY(lightOpenImage, lightOpenImage.getHeight());
        params = (LayoutParams) coverImage.getLayoutParams();
        params.width = (int) (scaleFactor * lightSize[0]);
        params.height = (int) (scaleFactor * lightSize[1]);
        params.leftMargin = (int) (scaleFactor * lightMargin[0]);
        params.topMargin = (int) (scaleFactor * lightMargin[1]) + topOffset;
        coverImage.setLayoutParams(params);

        // The rectangle that the centre item covers when scaled by 1.1 about its centre: 5% of its
        // height is added above and it is centred in the width. At width 1080 it is 756 wide and
        // 1174 tall, with left 162 and top itemTopMargin - 53.4, truncated.
        int width2 = (int) (itemWidth * 1.1f);
        int height2 = (int) (itemHeight * 1.1f);
        int left2 = (int) ((w - width2) / 2f);
        int top2 = (int) (itemTopMargin - itemHeight * 0.05f);

        params = (LayoutParams) expiredImage.getLayoutParams();
        // The expired image and text are centred on that rectangle and end 10 px above its bottom;
        // their own sizes come from the current layout pass.
        params.leftMargin = left2 + width2 / 2 - expiredImage.getWidth() / 2;
        params.topMargin = top2 + height2 - expiredImage.getHeight() - 10;
        expiredImage.setLayoutParams(params);

        params = (LayoutParams) expiredText.getLayoutParams();
        params.leftMargin = left2 + width2 / 2 - expiredText.getWidth() / 2;
        params.topMargin = top2 + height2 - expiredText.getHeight() - 10;
        expiredText.setLayoutParams(params);

        if (adapter.getCount() > 0) {
            // The dot row's width is divided over count + 1 dots with integer division; with no
            // items, the previous static value remains.
            dotSpacing = dotLayout.getWidth() / (adapter.getCount() + 1);
        }
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = left2 + (width2 - dotLayout.getWidth()) / 2;
        params.topMargin = (int) (top2 + height2 - itemMargin / 1.8);
        this.dotLayout.setLayoutParams(params);

        params = (LayoutParams) effectImage.getLayoutParams();
        // The effect image is placed right of the scaled item, at width2 + box left + half the
        // spacing, a sixth of the rectangle's height below the box top, at 98 × 180 units divided
        // by 1.25.
        params.topMargin = top + height2 / 6;
        params.leftMargin = width2 + left + itemSpacing / 2;
        params.width = (int) (scaleFactor * 98.0f / 1.25);
        params.height = (int) (scaleFactor * 180.0f / 1.25);
        effectImage.setLayoutParams(params);

        params = (LayoutParams) tipText.getLayoutParams();
        params.width = width2;
        params.leftMargin = left2;
        // The tip text spans the scaled rectangle's width, starting a little over half its height
        // below the box top.
        params.topMargin = (int) (top + itemSpacing + left2 - left + height2 / 1.95);
        tipText.setLayoutParams(params);

        // The spellKai, light and highlight overlays match the scaled rectangle exactly, so the
        // lighting sequence draws over the enlarged current item.
        params = (LayoutParams) spellKaiImage.getLayoutParams();
        params.width = width2;
        params.height = height2;
        params.leftMargin = left2;
        params.topMargin = top2;
        spellKaiImage.setLayoutParams(params);

        params = (LayoutParams) lightImage.getLayoutParams();
        params.width = width2;
        params.height = height2;
        params.leftMargin = left2;
        params.topMargin = top2;
        lightImage.setLayoutParams(params);

        params = (LayoutParams) highlightImage.getLayoutParams();
        params.width = width2;
        params.height = height2;
        params.leftMargin = left2;
        params.topMargin = top2;
        highlightImage.setLayoutParams(params);
    }

    private void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Spreads the stacked items into their scroll slots. Items from the last index down to 1 move
     * in sequence, each through buildItemAnim. When all have moved, the current item is selected
     * and refreshed with mode 0, interaction resumes, dot 0 is marked, and animListener gets
     * onAnimationEnd. With a single child there is nothing to animate: the same steps run at once,
     * and animListener.onAnimationEnd is called directly with the unstarted set.
     */
    private void setScrollStatus(final Animator.AnimatorListener animListener) {
        updateContainerWidth();

        final int childCount = itemContainer.getChildCount();
        AnimatorSet set = new AnimatorSet();
        List<Animator> animList = null;

        // The descending loop puts the rightmost item, which has the farthest to travel, first in
        // the sequence.
        for (int i = childCount; i > 0; i--) {
            int index = i - 1;
            if (index > 0) {
                Animator animItem = animFactory.buildItemAnim(itemContainer.getChildAt(index), index, childCount);

                if ((index) == (childCount - 1)) {
                    final AnimatorListenerAdapter finalListener = new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            DebugConfig.log("[anim] [1] The last anim has been finshed and setup last item.");
                            addEndItemNow();

                        }
                    };
                    animItem.addListener(finalListener);
                }

                if (animList == null) {
                    animList = new ArrayList<>();
                }
                animList.add(animItem);
            } else if (index == 0) {
                // The loop always reaches index 0, so addEndView runs here while the set is still
                // being built, for any child count. The listener on the first item's move then
                // finds hasAddedEndView set and adds nothing. childCount was read before this, so
                // it excludes the end view.
                DebugConfig.log("[anim] [1] Only one item view. Setup last item directly.");
                addEndView();
            }
        }

        if (animList != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);

                    DebugConfig.log("[anim] [1] set end.");

                    notifyItemSelected(getCurrentPostion());

                    listener.setShowing(true);

                    adapter.updateItem(getCurrentPostion(), getCurrentCentre(), headerView, 0, true);

                    resumeInteraction();

                    setDotsVisible(false);
                    setCurrentDotPosition(0);
                }
            });

            // The caller's listener is added after the internal one, so it is notified after the
            // selection, the refresh and the resumption of interaction.
            set.addListener(animListener);
            set.playSequentially(animList);
            set.start();
        } else {
            DebugConfig.log("[anim] [1] setstatus anim is null. only one item is valid. current centre pos is '0'");
            notifyItemSelected(getCurrentPostion());
            this.listener.setShowing(true);

            adapter.updateItem(getCurrentPostion(), getCurrentCentre(), headerView, 0, true);

            resumeInteraction();
            animListener.onAnimationEnd(set);

            setDotsVisible(false);
            setCurrentDotPosition(0);
        }

    }

    private void setDotsVisible(boolean isVisible) {
        this.dotLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the dot at position one drawable and every other dot the second. Valid positions run
     * from 0 to the adapter count inclusive; anything else, such as -1 from buildNextAnim, leaves
     * the dots unchanged. dotLayout must already hold count + 1 ImageView children.
     */
    private void setCurrentDotPosition(int position) {
        int len = adapter.getCount();
        if (position >= 0 && position <= len) {
            for (int i = 0; i <= len; i++) {
                if (i == position) {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_putong);
                } else {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_mei);
                }
            }
        }
    }

    //-----------

    public void startRestoreAnimation() {
        // Ignored while another sequence has interaction paused. When the restore ends, input
        // resumes, onReset is reported and the close receiver is dropped.
        if (isInteractive) {
            pauseInteraction();

            AnimatorSet set = animFactory.buildRestoreAnim();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    resumeInteraction();
                    listener.onReset();

                    unregisterCloseReceiver();
                }
            });
            set.start();
        }
    }

    public boolean isInteractive() {
        return isInteractive;
    }

    public void hideExpiredImage() {
        expiredImage.setVisibility(INVISIBLE);
    }

    public void hideExpiredText() {
        expiredText.setVisibility(INVISIBLE);
    }

    public void setBottomVisible(boolean visible, boolean headerVisible) {
        bottomView.setVisibility(visible ? INVISIBLE : VISIBLE);
        headerView.setVisibility(headerVisible ? INVISIBLE : VISIBLE);
        bottomView.setClickable(visible);
    }

    /**
     * Builds all child views from the adapter and registers the close receiver. setAdapter and
     * setOnLingFuListener must be called first, because initViews calls the adapter and later
     * callbacks use the listener.
     */
    public void init() {
        initViews(getContext());

        registerCloseReceiver();
    }

    public void refreshCurrentItem() {
        this.adapter.updateItem(getCurrentPostion(), getCurrentCentre(), headerView, 0, true);
    }

    public void stopFlow() {
        flowView.cancelAnimation();
    }

    /**
     * The listener below is attached to the final scale-down of the lighting chain, so onBless,
     * setAnimating(false) and the resumption of input happen only after the whole chain.
     */
    public void startBlessing() {
        DebugConfig.log("开始加持...");
        animFactory.buildLightingAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                listener.onBless(getCurrentPostion());
                listener.setAnimating(false);

                resumeInteraction();
            }
        }, AnimFactory.BLESS).start();
    }

    /**
     * The same chain as startBlessing, with the LIGHT drawable and update modes; onLightOpen is
     * reported at the end.
     */
    public void startLighting() {
        DebugConfig.log("开始开光...");
        animFactory.buildLightingAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                listener.onLightOpen(getCurrentPostion());
                listener.setAnimating(false);

                resumeInteraction();
            }
        }, AnimFactory.LIGHT).start();
    }

    /**
     * From INIT_HALF, this opens the cover with buildCoverOpenAnim. Otherwise it inserts a new
     * item at the current position at once, with no animation, and refreshes it with mode 1. In
     * both cases updateDots then adjusts the dot row toward the adapter count.
     */
    public void startSummon() {
        DebugConfig.log("开始请符...");
        if (status == Status.INIT_HALF) {
            animFactory.buildCoverOpenAnim().start();
            setDotsVisible(false);
            updateDots();
        } else {
            addCurrentItem();
            setDotsVisible(false);
            updateDots();
            adapter.updateItem(getCurrentPostion(), getCurrentCentre(), headerView, 1, true);
        }
    }

    /**
     * buildScrollToLastAnim returns null in INIT_HALF; input is then resumed at once, because no
     * end callback will resume it.
     */
    public void scrollToLast() {
        pauseInteraction();

        AnimatorSet set = animFactory.buildScrollToLastAnim();
        if (set != null) {
            set.start();
        } else {
            resumeInteraction();
        }
    }

    /**
     * The set is null in INIT_HALF or for a position at or beyond the child count, and input is
     * then resumed at once.
     */
    public void scrollToPosition(final int position) {
        pauseInteraction();

        AnimatorSet set = animFactory.buildScrollToAnim(position);
        if (set != null) {
            set.start();
        } else {
            resumeInteraction();
        }
    }

    public void showExpired() {
        expiredImage.setVisibility(VISIBLE);
        expiredImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExpiredClick();
            }
        });
    }

    public void showExpiredText() {
        expiredText.setVisibility(VISIBLE);
    }

    /**
     * The listener reaches onAnimationEnd only through setScrollStatus, that is, only when the
     * adapter has items.
     */
    public void startOpenAnim(final Animator.AnimatorListener listener) {
        AnimatorSet set = animFactory.buildOpenAnim(listener);
        set.start();
    }

    /**
     * Keeps count + 1 dots: one per item plus one for the end view. A shortfall of one or two dots
     * is filled at once, but a surplus loses only its last dot per call.
     */
    public void updateDots() {
        if (dotLayout == null) {
            return;
        }
        int len = adapter.getCount();
        if (len + 1 != dotLayout.getChildCount()) {
            if (len + 1 > dotLayout.getChildCount()) {
                int count = len + 1 - dotLayout.getChildCount();
                // A gap of more than two dots gets only one new dot
                for (int i = 0; i < (count > 2 ? 1 : count); i++) {
                    ImageView view = new ImageView(getContext());
                    view.setImageResource(R.drawable.fy_introductions_mei);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 10;
                    dotLayout.addView(view, params);
                }
            } else {
                int index = dotLayout.getChildCount() - 1;
                dotLayout.removeViewAt(index);
            }
            setCurrentDotPosition(getCurrentPostion());
            layoutDots();
        }
    }

    //--------------init------------------

    private void initViews(Context context) {
        // Adds children in drawing order: top view, box, edge, effect image, header, the scroll
        // container with the items and dots, expired image and text, lightOpenImage, cover, tip
        // text and bottom view. Then come the dim, spellKai, light and highlight overlays, with
        // the flow view on top. The cover therefore hides the items, and the lighting overlays
        // draw over everything added before them. Interaction stays disabled until a sequence
        // resumes it.
        disableInteraction();

        LayoutParams params = createItemParams(context);
        topView = adapter.getTopView(this);
        params.width = LayoutParams.MATCH_PARENT;
        addView(topView, params);

        boxImage = new ImageView(context);
        boxImage.setImageResource(R.drawable.fy_lingfu_box);
        params = createItemParams(context);
        addView(boxImage, params);

        edgeImage = new ImageView(context);
        edgeImage.setImageResource(R.drawable.fy_lingfu_edge);
        edgeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        params = createItemParams(context);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(edgeImage, params);

        effectImage = new ImageView(context);
        effectImage.setImageResource(R.drawable.fy_dade_gongxiao);
        params = createItemParams(context);
        addView(effectImage, params);

        headerView = adapter.getHeaderView(this);
        params = createItemParams(context);
        addView(headerView, params);

        //---------------container-----------
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.fy_layout_fu_container, null);
        // The inflated layout supplies the horizontal scroll view, the item FrameLayout and the
        // dot row; the rest of the class reaches them through these three fields.
        scrollView = (NestHorizontalScrollView) layout.findViewById(R.id.fy_fu_scrollView);
        itemContainer = (FrameLayout) layout.findViewById(R.id.fy_fu_container_ll);
        dotLayout = (LinearLayout) layout.findViewById(R.id.fy_fu_dot_layout);
        params = createItemParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(layout, params);

        //------------expired tip---------------

        expiredImage = new ImageView(context);
        expiredImage.setImageResource(R.drawable.fy_flxt);
        params = createItemParams(context);
        expiredImage.setVisibility(INVISIBLE);
        addView(expiredImage, params);

        expiredText = new TextView(context);
        expiredText.setTextColor(0xfffff646);
        expiredText.setText(R.string.shiXiaoTip);
        params = createItemParams(context);
        expiredText.setVisibility(INVISIBLE);
        addView(expiredText, params);

        // 发光
        lightOpenImage = new ImageView(context);
        lightOpenImage.setImageResource(R.drawable.fy_lingfu_light_open);
        params = createItemParams(context);
        addView(lightOpenImage, params);
        // lightOpenImage starts fully transparent, and buildOpenAnim flashes it.
        ViewHelper.setAlpha(lightOpenImage, 0.0f);

        coverImage = new ImageView(context);
        coverImage.setImageResource(R.drawable.fy_lingfu_cover);
        params = createItemParams(context);
        addView(coverImage, params);

        // 补充说明
        tipText = new TextView(context);
        tipText.setTextColor(0xfffed82a);
        tipText.setTextSize(16);
        params = createItemParams(context);
        tipText.setVisibility(INVISIBLE);
        addView(tipText, params);

        //------------bottom---------------

        this.bottomView = adapter.getBottomView();
        params = createItemParams(context);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(bottomView, params);

        //------------items----------------

        int len = adapter.getCount();
        // With items, each adapter view is created, added stacked and given an initial updateItem
        // with mode 0 and touchable false; the dot row is then rebuilt with count + 1 dots.
        if (len != 0) {
            for (int i = 0; i < len; i++) {
                params = createItemParams(context);
                View view = adapter.getItemView(i, null, itemContainer);
                itemContainer.addView(view, params);
                adapter.updateItem(i, view, headerView, 0, false);

            }

            if (dotLayout.getChildCount() > 0)
                dotLayout.removeAllViews();

            for (int i = 0; i <= len; i++) {
                ImageView view = new ImageView(context);
                view.setImageResource(R.drawable.fy_introductions_mei);
                LinearLayout.LayoutParams paramsDot = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                paramsDot.leftMargin = 10;
                dotLayout.addView(view, paramsDot);
            }

        } else {
            // With no items, a single view for position 0 is still added, so child 0 exists for
            // the animation builders.
            params = createItemParams(context);
            View view = adapter.getItemView(0, null, itemContainer);
            itemContainer.addView(view, params);
        }

        dimImage = new ImageView(context);
        dimImage.setBackgroundResource(oms.mmc.R.color.oms_mmc_black_75_transparent);
        params = createItemParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(dimImage, params);
        // The dim, spellKai, light and highlight overlays start transparent, and only the lighting
        // sequence raises their alpha.
        ViewHelper.setAlpha(dimImage, 0.0f);

        spellKaiImage = new ImageView(context);
        spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
        params = createItemParams(context);
        addView(spellKaiImage, params);
        ViewHelper.setAlpha(spellKaiImage, 0.0f);

        lightImage = new ImageView(context);
        lightImage.setBackgroundResource(R.drawable.fy_lingfu_light);
        params = createItemParams(context);
        addView(lightImage, params);
        ViewHelper.setAlpha(lightImage, 0.0f);

        highlightImage = new ImageView(context);
        highlightImage.setBackgroundResource(R.drawable.fy_lingfu_highlight);
        params = createItemParams(context);
        addView(highlightImage, params);
        ViewHelper.setAlpha(highlightImage, 0.0f);

        flowView = new ShapeFlowView(context);
        params = createItemParams(context);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(flowView, params);

        Bitmap bitmap1 = loadBitmap(R.drawable.fy_lingfu_flewin_1);
        Bitmap bitmap2 = loadBitmap(R.drawable.fy_lingfu_flewin_2);
        Bitmap bitmap3 = loadBitmap(R.drawable.fy_lingfu_flewin_3);

        List<ShapeEntity> flows = new ArrayList<>();
        // 20 rounds each add four FlyInShape entries, with indices 0 to 3, for 80 in all, cycling
        // through the three bitmaps by i % 3.
        for (int i = 0; i < 20; i++) {
            switch (i % 3) {
                case 0:
                    flows.add(new FlyInShape(this, 0, bitmap1, i));
                    flows.add(new FlyInShape(this, 1, bitmap1, i));
                    flows.add(new FlyInShape(this, 2, bitmap1, i));
                    flows.add(new FlyInShape(this, 3, bitmap1, i));
                    break;
                case 1:
                    flows.add(new FlyInShape(this, 0, bitmap2, i));
                    flows.add(new FlyInShape(this, 1, bitmap2, i));
                    flows.add(new FlyInShape(this, 2, bitmap2, i));
                    flows.add(new FlyInShape(this, 3, bitmap2, i));
                    break;
                case 2:
                    flows.add(new FlyInShape(this, 0, bitmap3, i));
                    flows.add(new FlyInShape(this, 1, bitmap3, i));
                    flows.add(new FlyInShape(this, 2, bitmap3, i));
                    flows.add(new FlyInShape(this, 3, bitmap3, i));
                    break;
                default:
                    break;
            }
        }
        flowView.setShapeEntity(flows);
    }

    //--------------setgetter---------------------------

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLingFuListener(OnLingFuListener listener) {
        this.listener = listener;
    }

    public void setIsExpired(boolean isExpired) {
        if (isExpired)
            showExpired();
        else
            hideExpiredImage();
    }

    public void setTeShuFuTipStatus(boolean isShow) {
        if (isShow)
            tipText.setVisibility(VISIBLE);
        else
            tipText.setVisibility(GONE);
    }

    public void setTeShuFuTipText(String tip) {
        tipText.setText(tip);
    }

    public String getTeShuFuTipText() {
        return tipText.getText().toString();
    }

    //---------------event------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a sequence runs, nothing is intercepted, so children receive every touch.
        if (!isInteractive) {
            return false;
        }

        // Always take care of the touch gesture being complete.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // UP or CANCEL ends the gesture: the drag state and the active pointer are cleared and the
        // tracker is recycled, so the next gesture starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Release the drag.
            if (DebugConfig.isDebug)
                DebugConfig.verbose("Intercept done!");
            isDragging = false;
            isUnableToDrag = false;
            activePointerId = INVALID_POINTER;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }

            return false;
        }

        // Nothing more to do here if we have decided whether or not
        // we are dragging.
        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging && DebugConfig.isDebug) {
                DebugConfig.verbose("Intercept returning true!");
                return true;
            }
            if (isUnableToDrag) {
                if (DebugConfig.isDebug)
                    DebugConfig.verbose("Intercept returning false!");
                return false;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerId = this.activePointerId;
                if (activePointerId == INVALID_POINTER) {
                    // If we don't have a valid id, the touch down wasn't on
                    // us.
                    break;
                }

                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float x = MotionEventCompat.getX(ev, pointerIndex);
                final float dx = x - lastMotionX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(ev, pointerIndex);
                final float dy = y - lastMotionY;
                // dx is the change since the last recorded x, while yDiff is measured from the
                // initial down point.
                final float yDiff = Math.abs(y - initialMotionY);
                if (DebugConfig.isDebug)
                    DebugConfig.verbose("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff);

                // A horizontal step of 1 to 6 px either way hands the gesture to the children for
                // the rest of the stream. A step of 0, or of more than 6 px, goes on to the
                // vertical test.
                if (dx != 0 && !isFastFling(lastMotionX, dx)) {
                    DebugConfig.log("isGutterDrag is false");
                    lastMotionX = x;
                    lastMotionY = y;
                    isUnableToDrag = true;
                    return false;
                }

                // A vertical drag starts when the total vertical travel passes the slop and is
                // more than twice this event's horizontal change.
                if (yDiff > touchSlop && yDiff * 0.5f > xDiff) {
                    if (DebugConfig.isDebug)
                        DebugConfig.verbose("Starting drag!");
                    isDragging = true;
                    requestDisallowIntercept(true);
                    lastMotionX = x;
                    lastMotionY = dy > 0 ? initialMotionY + touchSlop : initialMotionY - touchSlop;
                } else if (xDiff > touchSlop) {
                    // The finger has moved far enough horizontally:
                    // give up on a vertical drag.
                    if (DebugConfig.isDebug)
                        DebugConfig.verbose("Starting unable to drag!");
                    isUnableToDrag = true;
                }

                if (isDragging) {
                    lastMotionY = y;
                }
            }
            // falls through: the position is recorded as on ACTION_DOWN

            case MotionEvent.ACTION_DOWN: {
                /*
                 * ACTION_DOWN：记录当前的x和y
                 */
                final float x = ev.getX();
                lastMotionX = initialMotionX = x;
                final float y = ev.getY();
                lastMotionY = initialMotionY = y;
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isUnableToDrag = false;

                break;
            }

        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        // Returns true only once a drag has started, which sends the rest of the gesture to
        // onTouchEvent.
        return isDragging;
    }

    /**
     * setupView runs only when this view's bounds change and no system-dialog close is pending. It
     * edits child layout params after super.onLayout, and the pass that follows keeps the same
     * bounds, so setupView does not run again.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed && !systemDialogClosed) {
            setupView(getContext());
        }
    }

    /**
     * Handles the drag that moves between items. While input is paused, events go to FrameLayout's
     * default handling; otherwise every event is consumed, and only a release after a drag ends in
     * a swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isInteractive) {
            return super.onTouchEvent(ev);
        }

        // Any interactive touch clears the pending system-dialog close, so the next changed layout
        // runs setupView again.
        systemDialogClosed = false;

        // A down on a screen edge is refused, which ends the gesture here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        final int action = ev.getAction();

        switch (action & MotionEventCompat.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                lastMotionX = initialMotionX = ev.getX();
                lastMotionY = initialMotionY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A drag starts once the move from the recorded point passes the slop and exceeds
                // the vertical move. lastMotionX stays at that point, and the release uses it to
                // measure the swipe distance.
                if (!isDragging) {
                    final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float xDiff = Math.abs(x - lastMotionX);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    final float yDiff = Math.abs(y - lastMotionY);

                    if (DebugConfig.isDebug)
                        DebugConfig.verbose("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff + ",touchSlop:" + touchSlop);

                    if (xDiff > touchSlop && xDiff > yDiff) {
                        if (DebugConfig.isDebug)
                            DebugConfig.verbose("Starting drag!");
                        isDragging = true;
                        requestDisallowIntercept(true);

                        lastMotionY = y - initialMotionY > 0 ? initialMotionY + touchSlop : initialMotionY - touchSlop;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

                if (isDragging) {
                    lastMotionY = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                }
                break;

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                final int actionIndex = MotionEventCompat.getActionIndex(ev);
                lastMotionX = MotionEventCompat.getX(ev, actionIndex);
                lastMotionY = MotionEventCompat.getY(ev, actionIndex);
                activePointerId = MotionEventCompat.getPointerId(ev, actionIndex);
                break;
            }

            // After onPointerUp picks the remaining pointer, that pointer's position becomes the
            // new reference point.
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(ev);
                final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
                lastMotionX = MotionEventCompat.getX(ev, index);
                lastMotionY = MotionEventCompat.getY(ev, index);
                break;

            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // The velocity is read from the local reference before resetTouch recycles the
                // tracker.
                if (isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
                    if (DebugConfig.isDebug)
                        DebugConfig.log("initialVelocity --- >" + initialVelocity);
                    activePointerId = INVALID_POINTER;

                    resetTouch();

                    onTouchEnd(getContext());

                    // dx is measured from lastMotionX, normally the down point; its sign picks the
                    // direction in onFlingRelease.
                    onFlingRelease(ev.getX() - lastMotionX, ev.getY() - lastMotionY);
                } else if (isLongPressEnabled) {
                    // A tap without a drag reaches onSingleTap only when isLongPressEnabled is set
                    // and more than 500 ms have passed since the previous tap-up. lastTapTime is
                    // refreshed either way, so a quick second tap is dropped.
                    long time = System.currentTimeMillis() - lastTapTime;
                    if (time > 500) {
                        onSingleTap(ev);
                    }

                    lastTapTime = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    activePointerId = INVALID_POINTER;

                    resetTouch();
                }
                break;
        }

        // Consumes every event while interactive, so this view keeps receiving the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Static, so it holds no layout reference; it only sets the shared systemDialogClosed flag
     * when the close broadcast's "reason" extra equals "globalactions", ignoring case. Intents
     * without an action are ignored.
     */
    private static class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }

            String reason = intent.getStringExtra("reason");
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                if ("globalactions".equalsIgnoreCase(reason)) {
                    systemDialogClosed = true;
                }
            }
        }
    }
}
