/*
 * Centred explanation popup that inflates lubanchi_explain_dialog and closes when its close view
 * is tapped.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class LubanChiExplainDialog extends CenterPopupView {
    /**
     * Handler for the close view; it only dismisses the dialog.
     */
    private static final void closeDialog(LubanChiExplainDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public LubanChiExplainDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final LubanChiExplainDialog lubanChiExplainDialog = this;
        // The close listener is attached by looking up the close id in the layout returned by
        // getImplLayoutId.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LubanChiExplainDialog.closeDialog(lubanChiExplainDialog, view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lubanchi_explain_dialog;
    }
}
