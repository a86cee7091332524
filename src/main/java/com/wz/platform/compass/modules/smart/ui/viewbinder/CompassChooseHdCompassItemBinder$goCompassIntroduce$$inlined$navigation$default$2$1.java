/*
 * Acts on the result of the introduction screen when it was opened without interceptors. The
 * result code selects one of three actions: the binder's pay callback, closing a
 * ChooseCompassActivity host with result 10091, or redrawing the binder's grid. State is read from
 * the owning binder through its static accessors when the result arrives.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity;

public final class CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2$1<O>
        implements ActivityResultCallback {
    final CompassChooseHdCompassItemBinder binder;

    // 10093 closes the chooser or refreshes the list, 10094 starts the payment flow
    public final void handleResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        result.getData();
        // Codes other than 10093 and 10094 are ignored.
        if (resultCode != 10093) {
            if (resultCode == 10094) {
                CompassChooseHdCompassItemBinder.goPayCallbackOf(binder).invoke();
            }
        } else if (CompassChooseHdCompassItemBinder.activityOf(binder) instanceof ChooseCompassActivity) {
            CompassChooseHdCompassItemBinder.activityOf(binder).setResult(10091);
            CompassChooseHdCompassItemBinder.activityOf(binder).finish();
        } else {
            // Null until the binder's bind has created a grid adapter.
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

    public CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2$1(CompassChooseHdCompassItemBinder binder) {
        this.binder = binder;
    }
}
