/*
 * Centered popup that asks the user to confirm a deletion and reports a confirmation through a
 * no-argument callback given at construction. onCreate wires the confirm and cancel views from
 * dialog_confirm_delete. Both views dismiss the popup, and only confirm then invokes the callback,
 * so a cancel never reaches the caller.
 */
package com.wz.platform.archive.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.ViewClickUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.archive.R;

@StabilityInferred(parameters = 1)
public final class ArchiveDeleteConfirmDialog extends CenterPopupView {
    /**
     * Invoked with no arguments when the confirm view is tapped; the constructor rejects a null
     * callback.
     */
    private final Function0<Unit> confirmCallback;

    public ArchiveDeleteConfirmDialog(Context context, Function0<Unit> deleteConfirmCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deleteConfirmCallback, "deleteConfirmCallback");
        this.confirmCallback = deleteConfirmCallback;
    }

    /**
     * Dismisses before invoking the callback, so the popup is already closing when the caller's
     * work starts.
     */
    private static final Unit onConfirmClicked(ArchiveDeleteConfirmDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        this$0.dismiss();
        this$0.confirmCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Dismisses only; the callback is not invoked.
     */
    private static final Unit onCancelClicked(ArchiveDeleteConfirmDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.DeleteConfirmDialogTvConfirm);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ViewClickUtils.setOnClick(findViewById, view -> onConfirmClicked(this, view));
        View findViewById2 = findViewById(R.id.DeleteConfirmDialogTvCancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ViewClickUtils.setOnClick(findViewById2, view -> onCancelClicked(this, view));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_delete;
    }

}
