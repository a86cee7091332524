/*
 * A SwitchCompat that marks changes made by a user's touch so listeners can tell them apart from
 * setChecked calls. It can also refuse to be turned off by touch. onTouchEvent sets userTouched on
 * ACTION_UP before the superclass toggles, then posts a reset. dispatchUserCheckedChanged forwards
 * a change only while the flag is set and clears it after forwarding.
 */
package com.velviria.ziwei.professionalpanlib.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public class PanCommonSwitchCompat extends SwitchCompat {

    /**
     * When false and the switch is checked, every touch event is consumed, so the user cannot turn
     * it off. An unchecked switch still accepts touches.
     */
    private boolean canClose;
    private boolean userTouched;

    public final boolean isUserTouched() {
        return userTouched;
    }

    public final void setUserTouched(boolean touched) {
        userTouched = touched;
    }

    public final void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, including drags, without passing it to
        // SwitchCompat.
        if (!canClose && isChecked()) return true;

        // The flag is set before super so the toggle that super performs, or posts, sees it.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            setUserTouched(true);
        }

        boolean handled = super.onTouchEvent(event);
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Cleared after the lift's own change (a tap's click is posted by super just before),
            // so a lift that changes nothing leaves no mark for a later programmatic change.
            post(() -> setUserTouched(false));
        }
        return handled;
    }

    public PanCommonSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // By default the switch can be turned both on and off by touch.
        canClose = true;

    }

    public interface OnUserCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {

        /**
         * Receives only touch-driven changes when onCheckedChanged routes through
         * dispatchUserCheckedChanged.
         */
        void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked);

        final class UserCheckedDefaults {

            /**
             * No-op default for onUserCheckedChanged.
             */
            public static void ignoreCheckedChanged(OnUserCheckedChangeListener listener, CompoundButton buttonView, boolean isChecked) {

            }

            // Forwards only changes caused by the user's own touch
            public static void dispatchUserCheckedChanged(OnUserCheckedChangeListener listener,
                                                          CompoundButton buttonView, boolean isChecked) {
                // Changes on any other kind of CompoundButton are never forwarded.
                if (buttonView instanceof PanCommonSwitchCompat) {
                    PanCommonSwitchCompat view = (PanCommonSwitchCompat)buttonView;
                    if (view.isUserTouched()) {
                        listener.onUserCheckedChanged(buttonView, isChecked);
                        // Cleared after forwarding, so one touch reports at most one change.
                        view.setUserTouched(false);
                    }
                }
            }
            }

    }
}
