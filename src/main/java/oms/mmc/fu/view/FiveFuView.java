package oms.mmc.fu.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import oms.mmc.fu.R;

/**
 * One card of a talisman grid (fy_layout_fu_item2): its backdrop (fu_bg), a pulsing back light,
 * and the talisman image imageRes, shown only while the card lies face up.
 */
public class FiveFuView extends LinearLayout {

    public int imageRes;
    private ImageView bgImage;
    private ImageView backlightImage;
    private ImageView fuImage;
    private ObjectAnimator backlightAnim;
    private ObjectAnimator expiredAnim;

    public FiveFuView(Context context) {
        super(context);
    }

    public FiveFuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        bgImage = (ImageView) findViewById(R.id.fu_bg);
        backlightImage = (ImageView) findViewById(R.id.fy_fu_item_bcklight);
        fuImage = (ImageView) findViewById(R.id.fy_fu_item_fuview);
        if (backlightImage != null) {
            backlightImage.setVisibility(View.INVISIBLE);
        }
    }

    public void setImage(int resId) {
        imageRes = resId;
        if (fuImage != null) {
            fuImage.setImageResource(resId);
        }
    }

    /** Face down only the card's back shows; face up the talisman image shows too. */
    public void setFaceUp(boolean faceUp) {
        if (fuImage != null) {
            fuImage.setVisibility(faceUp ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setFuBackground(int resId) {
        if (bgImage != null) {
            bgImage.setImageResource(resId);
        }
    }

    /** A frame drawn around the card; 0 takes it away. */
    public void setFuFrame(int resId) {
        setBackgroundResource(resId);
    }

    public void showBackLight() {
        if (backlightImage == null) {
            return;
        }
        backlightImage.setVisibility(View.VISIBLE);
        if (backlightAnim == null) {
            backlightAnim = ObjectAnimator.ofFloat(backlightImage, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
            backlightAnim.setRepeatCount(ValueAnimator.INFINITE);
        }
        backlightAnim.start();
    }

    public void hideBackLight() {
        if (backlightAnim != null) {
            backlightAnim.cancel();
        }
        if (backlightImage != null) {
            backlightImage.setVisibility(View.INVISIBLE);
        }
    }

    /** Blinks the card while its talisman has expired. */
    public void startExpiredAnim() {
        if (expiredAnim == null) {
            expiredAnim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f, 1.0f).setDuration(1500);
            expiredAnim.setRepeatCount(ValueAnimator.INFINITE);
        }
        expiredAnim.start();
    }

    public void stopExpiredAnim() {
        if (expiredAnim != null) {
            expiredAnim.cancel();
        }
        setAlpha(1.0f);
    }
}
