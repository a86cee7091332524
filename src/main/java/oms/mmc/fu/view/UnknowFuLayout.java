/*
 * Base ViewGroup for layouts of FiveFuView and SingleFuEffectView children. Subclasses supply
 * initViews, bindData and the layout itself. Most methods pass a setting to each child of the
 * matching type. flipState and canFlipBack track whether the FiveFuView cards are face down. Image
 * URLs are stored and applied to SingleFuEffectView children by index, but only once the layout is
 * attached to a window: either straight away in setupFuImages, or later in onAttachedToWindow.
 * Click handling maps each wired child to its index at wiring time.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.module.bean.UserLabel;

public abstract class UnknowFuLayout extends ViewGroup {
    public boolean clickEnabled = false;
    public boolean autoPlay = false;
    public int currentIndex = 0;
    private List<String> fuImageUrls;
    OnFuClickListener clickListener;

    /**
     * Indexed by child position; a FiveFuView added at index 5 or later gets no image from this
     * table.
     */
    public int[] fuImageResIds = new int[]{
            R.drawable.fy_gerenfu1,
            R.drawable.fy_gerenfu2,
            R.drawable.fy_gerenfu3,
            R.drawable.fy_gerenfu4,
            R.drawable.fy_gerenfu5
    };

    /** 1 while FiveFuView cards lie face down; flip() turns them up. */
    public int flipState = 0;
    /** Set once the cards are face up, so a drag back to the start may turn them down again. */
    public boolean canFlipBack = false;

    public abstract void initViews();

    public abstract void bindData();

    /**
     * position is the child's index at the time setFuLayoutCkickListener ran, not its current
     * index.
     */
    private void onChildClicked(int position, View itemView) {
        clickListener.onItemClick(itemView, position);
    }

    public UnknowFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnknowFuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resetEffects() {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void startEffects() {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void stopEffects() {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void releaseEffects() {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void selectEffect(int position) {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void deselectEffect(int position) {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    /** A FiveFuView card takes the image of its place in fuImageResIds and starts face down while flipState is 1. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof FiveFuView) {
            // The child is already in the layout here, so a third child gets index 2 and image
            // fy_gerenfu3.
            int index = indexOfChild(child);
            if (index < fuImageResIds.length) {
                ((FiveFuView) child).setImage(fuImageResIds[index]);
            }
            ((FiveFuView) child).setFaceUp(flipState != 1);
        }
    }

    /** Turns the FiveFuView cards face up with a half turn each, then lays them out as the layout does. */
    public void flip() {
        // Made VISIBLE first so the flip can be seen.
        setVisibility(true);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                // Each half takes 300 ms. The card turns edge-on at 90°, swaps to face up while
                // edge-on, jumps to -90° and turns back to 0°, so the change of face is not seen.
                child.animate().rotationY(90f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ((FiveFuView) child).setFaceUp(true);
                        child.setRotationY(-90f);
                        child.animate().rotationY(0f).setDuration(300).start();
                    }
                }).start();
            }
        }
        // The state changes at once, before the 600 ms animations end, and initViews runs at that
        // same moment.
        flipState = 0;
        canFlipBack = true;
        initViews();
    }

    /** Turns the FiveFuView cards face down again. */
    public void flipBack() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).setFaceUp(false);
            }
        }
        // No animation here. Setting 1 makes cards added later in onViewAdded start face down too.
        flipState = 1;
    }

    public void setFuBackground(int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).setFuBackground(resId);
            }
        }
    }

    public void setFuFrame(int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).setFuFrame(resId);
            }
        }
    }

    public void showBackLight() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).showBackLight();
            }
        }
    }

    public void hideBackLight() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).hideBackLight();
            }
        }
    }

    public void startExpiredAnim() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).startExpiredAnim();
            }
        }
    }

    public void stopExpiredAnim() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FiveFuView) {
                ((FiveFuView) child).stopExpiredAnim();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyFuImages();
    }

    private void applyFuImages() {
        if (fuImageUrls == null) {
            return;
        }
        if (!isAttachedToWindow()) {
            return;
        }
        // Pairs URLs and children by index; for example, 3 URLs and 5 children set images on the
        // first 3 children only.
        int count = Math.min(fuImageUrls.size(), getChildCount());
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof SingleFuEffectView) {
                ((SingleFuEffectView) child).setFuImage(fuImageUrls.get(i));
            }
        }
    }

    public void setAmuletUserInfo(AmuletDetailUserInfoBean amuletDetailUserInfoBean) {
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            if (itemView instanceof SingleFuEffectView) {
                ((SingleFuEffectView) itemView).bindUserInfo(amuletDetailUserInfoBean, true);
            }

        }
    }

    /**
     * Only children present now get a click listener; children added later get none until this is
     * called again.
     */
    public void setFuLayoutCkickListener(OnFuClickListener listener) {
        this.clickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View itemView = getChildAt(i);
            if (itemView instanceof SingleFuEffectView || itemView instanceof FiveFuView) {
                itemView.setOnClickListener(v -> onChildClicked(position, v));
            }
        }
    }


    public interface OnFuClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setUserLabel(UserLabel item) {
        for (int i = 0; i < getChildCount(); i++) {
        }
    }


    public void setVisibility(boolean visibility) {
        // false gives INVISIBLE, which keeps the layout space, not GONE.
        setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    public void setupFuImages(List<String> imageUrls) {
        // The list is kept, so if the layout is not yet attached the images are applied on attach.
        fuImageUrls = imageUrls;
        if (isAttachedToWindow()) {
            applyFuImages();
        }
    }


}
