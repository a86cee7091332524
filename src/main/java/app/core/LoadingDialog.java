/*
 * Modal spinner: a dialog showing an endlessly rotating circle image, with an optional message
 * line under it. show starts the rotation and shows the dialog; hide cancels the rotation and
 * dismisses the dialog. Exceptions in either are caught. If the dialog is built for an Activity
 * that is already finishing, nothing is created, and every method then does nothing or reports
 * that the dialog is not showing.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fu.R;

public class LoadingDialog {

    private ObjectAnimator rotationAnimator;
    Dialog dialog;
    private TextView messageText;

    public LoadingDialog(Context context) {
        // Leaving every field null here is what turns each method into a no-op for a finishing
        // activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        View loadingView = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(loadingView);
        ImageView loadingCircleImg = loadingView.findViewById(R.id.loading_circle_iv);
        // The message view starts hidden and is added as the last child of the inflated root,
        // which must be a ViewGroup or the cast throws.
        messageText = new TextView(context);
        messageText.setVisibility(View.GONE);
        ((ViewGroup) loadingView).addView(messageText);
        setupAnimator(loadingCircleImg);
    }

    /** Shows the text under the turning circle. */
    public void showMessage(String message) {
        if (null != messageText) {
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        }
    }

    private void setupAnimator(ImageView imageView) {
        // One full turn, from 0 to 360 degrees, every 1500 ms.
        rotationAnimator = ObjectAnimator.ofFloat(imageView, "Rotation", 0.0f, 360.0f).setDuration(1500);
        rotationAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) { // linear: constant rotation speed
                return v;
            }
        } );
        // The rotation repeats until hide cancels it.
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void hide() {
        try {
            if (null != rotationAnimator) {
                // The animation is cancelled first, so it stops even if dismiss fails.
                rotationAnimator.cancel();
            }
            if (null != dialog) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception is logged with its message and then swallowed.
            DebugConfig.logInfo("errorLog", e.getLocalizedMessage());
        }
    }

    public boolean isShowing() {
        return null != dialog && dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        if (null != dialog) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        try {
            if (null != rotationAnimator) {
                rotationAnimator.start();
            }

            // The isShowing check means a second show call doesn't show the dialog again.
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
