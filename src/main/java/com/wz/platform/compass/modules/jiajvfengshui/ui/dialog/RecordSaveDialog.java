package com.wz.platform.compass.modules.jiajvfengshui.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;

import kotlin.jvm.functions.Function1;

import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

/**
 * Asks for a record name under the given title; an empty name keeps the dialog open, otherwise the
 * dialog closes and the name goes to the callback.
 */
public final class RecordSaveDialog extends CenterPopupView {
    private final String title;
    private final String hint;
    private final Function1<String, Unit> saveCallback;

    public RecordSaveDialog(Context context, String title, String hint, Function1<String, Unit> saveCallback) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.saveCallback = saveCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.jiajv_layout_dialog_recordsave;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.vSaveJiaJvRecordTitle)).setText(title);
        EditText nameEdit = findViewById(R.id.vSaveJiaJvRecordNameEdit);
        nameEdit.setHint(hint);
        ViewClickUtils.setOnClick(findViewById(R.id.vSaveJiaJvRecordBtn), view -> {
            String name = nameEdit.getText().toString().trim();
            if (name.length() == 0) {
                ToastUtils.show(hint);
                return Unit.INSTANCE;
            }
            dismiss();
            saveCallback.invoke(name);
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(findViewById(R.id.vSaveJiaJvRecordClose), view -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
