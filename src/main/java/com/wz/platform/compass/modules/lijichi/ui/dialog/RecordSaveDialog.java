/*
 * Shows a centered XPopup dialog where the user types a note for a record, then hands that text to
 * a callback the caller supplies. getImplLayoutId supplies the layout. onCreate looks up the text
 * field and two buttons in that layout and wires their clicks. The save click checks the text,
 * dismisses the dialog and passes the text on, while the close click only dismisses.
 */
package com.wz.platform.compass.modules.lijichi.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

@StabilityInferred(parameters = 1)
public final class RecordSaveDialog extends CenterPopupView {

    /**
     * Receives the entered text once a non-empty note is saved; it is not called when the dialog
     * is closed.
     */
    private final Function1<String, Unit> saveCallback;

    public RecordSaveDialog(Context context, Function1<? super String, Unit> saveCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveCallback, "saveCallback");
        this.saveCallback = (Function1<String, Unit>) saveCallback;
    }

    private static final Unit handleSaveClick(EditText editText, RecordSaveDialog recordSaveDialog, View it) {

        Intrinsics.checkNotNullParameter(it, "it");
        String value = editText.getText().toString();
        // Only an empty string is rejected, so a note of spaces alone passes this check and is
        // saved as typed. After the toast the dialog stays open for another try.
        if (value.length() == 0) {
            ToastUtils.toast(recordSaveDialog, "备注不能为空!");
            return Unit.INSTANCE;
        } else {
            // The dismiss is requested before the callback runs, so the callback sees the dialog
            // already closing.
            recordSaveDialog.dismiss();
            recordSaveDialog.saveCallback.invoke(value);
        }

        return Unit.INSTANCE;
    }

    private static final Unit handleCloseClick(RecordSaveDialog recordSaveDialog, View it) {

        Intrinsics.checkNotNullParameter(it, "it");
        recordSaveDialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These ids must exist in the layout from getImplLayoutId. The edit text is read on each
        // save click, not captured as a string here.
        EditText vSaveJiaJvRecordNameEdit = (EditText) findViewById(R.id.vSaveJiaJvRecordNameEdit);
        View vSaveJiaJvRecordBtn = findViewById(R.id.vSaveJiaJvRecordBtn);
        Intrinsics.checkNotNullExpressionValue(vSaveJiaJvRecordBtn, "findViewById(...)");
        ViewClickUtils.setOnClickAction(vSaveJiaJvRecordBtn, (Function1
                <? super View, Unit>)
                (Function1<View, Unit>) view ->
                        handleSaveClick(vSaveJiaJvRecordNameEdit, this, view));

        View vSaveJiaJvRecordClose = findViewById(R.id.vSaveJiaJvRecordClose);
        Intrinsics.checkNotNullExpressionValue(vSaveJiaJvRecordClose, "findViewById(...)");
        ViewClickUtils.setOnClickAction(vSaveJiaJvRecordClose, (Function1
                <? super View, Unit>)
                (Function1<View, Unit>) view ->
                        handleCloseClick(this, view));

    }


    @Override
    protected int getImplLayoutId() {
        // The content layout the popup inflates; the views looked up in onCreate come from it.
        return R.layout.jiajv_layout_dialog_recordsave;
    }
}
