/*
 * Places four child cards either in a two-column, two-row grid or in an overlapping horizontal
 * fan, and animates them between a gathered and a spread arrangement. onLayout sets each child's
 * frame by arithmetic on the measured width and ignores the children's own measured sizes.
 * initViews then slides every child from the parent's left edge to near its laid-out spot while
 * enlarging it, and bindData slides the cards into the grid positions while shrinking them back to
 * full size. The inherited fields currentIndex, autoPlay and clickEnabled choose the layout, stop
 * bindData after its first complete run, and switch clicks on.
 */
package oms.mmc.fu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Lays out four amulet cards and animates them between a stacked and a two-row arrangement.
 */
public class FourFuLayout extends UnknowFuLayout {
    public FourFuLayout(Context context) {
        this(context, null);
    }

    public FourFuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourFuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void initViews() {
        AnimatorSet animatorSet = new AnimatorSet();
        Collection<Animator> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Starts each card at translation -left, so its left edge sits at the parent's left,
            // and ends it a little left of its laid-out spot: for a 200 px card at index 2 the end
            // value is (int)(-200*2*0.0125) = -5.
            ObjectAnimator translateX = ObjectAnimator.ofFloat(child, "TranslationX", -child.getLeft(), (int) (0 - child.getWidth() * i * 0.0125));
            // Scale grows by a tenth per index, 1.0 up to 1.3 for four cards, so later children,
            // which are drawn after earlier ones, appear larger.
            float value = i / 10f + 1f;
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, "ScaleX", 1.0f, value);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, "ScaleY", 1.0f, value);

            list.add(translateX);
            list.add(scaleX);
            list.add(scaleY);
        }

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is switched on when the animation begins rather than when it ends, so
                // the cards are seen while they move.
                setVisibility(true);
            }
        });
        animatorSet.setDuration(1500);
        animatorSet.playTogether(list);
        animatorSet.start();

        // Clicks are enabled right after start is called, without waiting for the 1.5 s animation
        // to end.
        clickEnabled = true;
    }


    @Override
    public void bindData() {
        // autoPlay is set only in the end listener below, so after one full run this method does
        // nothing.
        if (autoPlay) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        Collection<Animator> list = new ArrayList<>();

        int measuredWidth = getMeasuredWidth();
        getHeight();

        // Same card geometry as onLayout: three card widths plus four 16 px gaps fill the width, a
        // card is 8/5 as tall as it is wide, and margin centres two columns. With a width of 1080:
        // greenWidth = (1080-64)/3 = 338, greenHeight = (338/5)*8 = 536 because the division
        // truncates first, margin = (1080-48-676)/2 = 178.
        int greenWidth = (measuredWidth - 4 * 16) / 3;
        int greenHeight = (greenWidth / 5) * 8;
        int margin = (measuredWidth - 3 * 16 - 2 * greenWidth) / 2;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            ObjectAnimator translateX, translateY;
            if (i < 2) {
                System.out.println(child.getLeft() + "   " + child.getTranslationX());
                // The final visual left is left + translation = (i+2)*16 + greenWidth*(i+1) -
                // margin, which is 192 for card 0 with the numbers above; the Y translation lifts
                // the card's top to 46, the first row.
                translateX = ObjectAnimator.ofFloat(child, "TranslationX", (int) (0 - child.getWidth() * i * 0.05), -(child.getLeft() - (i + 2) * 16 - greenWidth * (i + 1)) - margin);
                translateY = ObjectAnimator.ofFloat(child, "TranslationY", 0f, -(child.getTop() - 46));
            } else {
                System.out.println(child.getLeft() + "   " + child.getTranslationX());
                // Bottom-row cards end with their left at (i-1)*16 + greenWidth*(i-2) + margin,
                // 194 for card 2 with the numbers above, and their top at greenHeight + 62, which
                // leaves 16 px below the first row.
                translateX = ObjectAnimator.ofFloat(child, "TranslationX", (int) (0 - child.getWidth() * i * 0.05), -(child.getLeft() - (i - 1) * 16 - greenWidth * (i - 2) - margin));
                translateY = ObjectAnimator.ofFloat(child, "TranslationY", 0f, -(child.getTop() - (greenHeight) - 62));
            }

            float value = i / 10f + 1f;
            // Scales run back from the enlarged values that initViews ended on down to 1.0.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, "ScaleX", value, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, "ScaleY", value, 1.0f);

            list.add(translateX);
            list.add(translateY);
            list.add(scaleX);
            list.add(scaleY);
        }

        animatorSet.setDuration(2 * 1000);
        animatorSet.playTogether(list);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                autoPlay = true;
            }
        });
        animatorSet.start();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get margin-aware params so margin attributes in XML are kept, although onLayout
        // places children without reading them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int measuredWidth = getMeasuredWidth();
        getHeight();

        // Frames are recomputed only when this view's bounds change; otherwise children keep their
        // previous frames.
        if (changed) {
            int greenWidth = (measuredWidth - 4 * 16) / 3;
            int greenHeight = (greenWidth / 5) * 8;
            int margin = (measuredWidth - 3 * 16 - 2 * greenWidth) / 2;

            if (currentIndex == 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (i < 2) {//第一排
                        // Grid column left edge is greenWidth*col + 16*(col+1) + margin; with a
                        // width of 1080, card 1 spans 548 to 886 across and 46 to 582 down.
                        int l1 = greenWidth * i + 16 * (i + 1);
                        int r1 = greenWidth * (i + 1) + 16 * (i + 1);
                        child.layout(l1 + margin, 46, r1 + margin, greenHeight + 46);
                        System.out.println(l1 + "---16---" + r1 + "---" + (greenHeight + 16));
                    } else {
                        int l1 = greenWidth * (i - 2) + 16 * (i - 2 + 1);
                        int r1 = greenWidth * (i - 2 + 1) + 16 * (i - 2 + 1);
                        child.layout(l1 + margin, greenHeight + 62, r1 + margin, greenHeight * 2 + 62);
                    }
                }
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // In the fan, each card is a full greenWidth wide but steps right by only
                    // greenWidth/2 + 8, so neighbours overlap; with greenWidth 338 card 0 starts
                    // at 16 and card 1 at 8 + 16 + 169 = 193. All cards share the top 46 +
                    // greenHeight/2, and no margin is added here.
                    int l1 = i * 8 + 16 + (greenWidth / 2) * i;
                    int r1 = l1 + greenWidth;

                    int t1 = 46 + greenHeight / 2;
                    int b1 = t1 + greenHeight;
                    child.layout(l1, t1, r1, b1);

                    System.out.println(i + "///" + l1 + "/t" + t1 + "/t" + r1 + "/t" + b1 + "/t");
                }
            }
        }

    }
}
