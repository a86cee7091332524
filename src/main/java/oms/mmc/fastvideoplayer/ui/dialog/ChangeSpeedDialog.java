/*
 * Shows a popup list of playback speeds attached to a view and passes the chosen speed to a
 * callback supplied by the caller. onCreate sets the labels, and a selected row's index picks the
 * matching value from the speeds array.
 */
package oms.mmc.fastvideoplayer.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.XPopup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import oms.mmc.fastvideoplayer.R;

public final class ChangeSpeedDialog extends AttachListPopupView {
    private final Function1<Float, Unit> callback;
    // Playback speeds, in the same order as the labels shown in the list
    private final Float[] speeds;

    public ChangeSpeedDialog(Context context, Function1<? super Float, Unit> callback) {
        super(context, 0, R.layout.dialog_speed_adapter_text);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<Float, Unit>) callback;
        this.speeds = new Float[]{Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(3.0f)};
    }

    @Override
    protected void onCreate() {
        // The int array gives one icon id per label, all 0 here. Its length must match the six
        // labels.
        setStringData(new String[]{"0.5X", "1.0X", "1.25X", "1.5X", "2.0X", "3.0X"}, new int[6]);
        super.onCreate();
        setOnSelectListener((i, str) -> selectSpeed(ChangeSpeedDialog.this, i, str));
    }

    private static final void selectSpeed(ChangeSpeedDialog dialog, int i, String text) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The row index maps straight into speeds, so picking "1.25X" at index 2 passes 1.25f to
        // the callback.
        dialog.callback.invoke(dialog.speeds[i]);
    }

    public final void showAt(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaches this dialog to the given view with a horizontal offset of 120 and then shows
        // it.
        new XPopup.Builder(getContext()).atView(view).offsetX(120).asCustom(this).show();
    }

    public final Function1<Float, Unit> getCallback() {
        return this.callback;
    }
}
