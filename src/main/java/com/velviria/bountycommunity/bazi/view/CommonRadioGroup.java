package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * RadioGroup that tells user taps apart from checks made in code by setting a flag on touch
 * release.
 */
@StabilityInferred(parameters = 0)
public class CommonRadioGroup extends RadioGroup {

    /**
     * Set on ACTION_UP; cleared after a user-check callback runs and before a check made in code.
     */
    private boolean userTouched;

    public interface UserCheckedListener extends RadioGroup.OnCheckedChangeListener {
        void onUserChecked(RadioGroup group, int checkedId);

        @Override
        default void onCheckedChanged(RadioGroup group, int checkedId) {
            UserCheckedListenerDefaults.dispatchUserChecked(this, group, checkedId);
        }

        final class UserCheckedListenerDefaults {
            // forwards the change only when it came from a user touch, then clears the flag
            public static void dispatchUserChecked(UserCheckedListener listener, RadioGroup group, int checkedId) {
                if (group instanceof CommonRadioGroup) {
                    if (((CommonRadioGroup) group).isUserTouched()) {
                        listener.onUserChecked(group, checkedId);
                        ((CommonRadioGroup) group).setUserTouched(false);
                    }
                }
            }

            public static void onCheckedChangedNoop(UserCheckedListener listener, RadioGroup group, int checkedId) {
            }
        }
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the touch release sets the flag, so a gesture that is cancelled before release does
        // not count.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_UP) {
            userTouched = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void check(int id) {
        // A tap that checked nothing leaves the flag set; a check made in code is not the user's.
        userTouched = false;
        super.check(id);
    }

    public final boolean isUserTouched() {
        return userTouched;
    }

    public final void setUserTouched(boolean userTouched) {
        this.userTouched = userTouched;
    }
}
