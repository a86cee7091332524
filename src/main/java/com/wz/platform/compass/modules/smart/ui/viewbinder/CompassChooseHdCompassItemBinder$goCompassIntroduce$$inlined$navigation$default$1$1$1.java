/*
 * Turns the introduction screen's result into an action on the chooser. Depending on the result
 * code, it runs the binder's pay callback, closes a ChooseCompassActivity host with result 10091,
 * or redraws the binder's grid. All state comes from the owning binder through its static
 * accessors, and it is read when the result arrives rather than when the screen opened.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity;

public final class CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1$1<O>
        implements ActivityResultCallback {
    /**
     * Owning binder. Its activity, pay callback and current adapter are fetched from it only at
     * result time.
     */
    final CompassChooseHdCompassItemBinder binder;

    // 10093 closes the chooser or refreshes the list, 10094 starts the payment flow
    public final void handleResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        result.getData();
        // Any code other than 10093 or 10094 changes nothing.
        if (resultCode != 10093) {
            if (resultCode == 10094) {
                CompassChooseHdCompassItemBinder.goPayCallbackOf(binder).invoke();
            }
        } else if (CompassChooseHdCompassItemBinder.activityOf(binder) instanceof ChooseCompassActivity) {
            CompassChooseHdCompassItemBinder.activityOf(binder).setResult(10091);
            CompassChooseHdCompassItemBinder.activityOf(binder).finish();
        } else {
            // The adapter is null until the binder's bind has run once, hence the check.
            RecyclerView.Adapter adapter = CompassChooseHdCompassItemBinder.adapterOf(binder);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        handleResult((ActivityResult) result);
    }

    public CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1$1(CompassChooseHdCompassItemBinder binder) {
        this.binder = binder;
    }
}
