/*
 * Centered popup for editing an archive remark. It pre-fills an input with the current remark and
 * checks the entered text on save before handing it to a callback. The save handler rejects empty
 * text, text over 100 characters and text containing emoji, each with its own toast, and leaves
 * the popup open for correction. Valid text dismisses the popup and is passed to the callback.
 */
package com.wz.platform.archive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.archive.R;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 1)
public final class ArchiveUpdateRemarkDialog extends CenterPopupView {
    /**
     * Current remark, nullable; the constructor checks only the context and the callback.
     */
    private final String remark;
    private final Function1<String, Unit> saveCallback;

    public ArchiveUpdateRemarkDialog(Context context, String str, Function1<? super String, Unit> saveCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveCallback, "saveCallback");
        this.remark = str;
        this.saveCallback = (Function1<String, Unit>) saveCallback;
    }

    /**
     * Checks run in the order empty, length, emoji, so a single tap shows one toast even when the
     * text breaks several rules.
     */
    private static final Unit onSaveClicked(EditText editText, ArchiveUpdateRemarkDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        String remark = editText.getText().toString();
        // isEmpty checks length only, so whitespace-only text such as three spaces passes this
        // check.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.show(this$0.getContext(), R.string.archive_update_remark_empty);
            return Unit.INSTANCE;
        }
        // Length counts UTF-16 chars: 100 passes, 101 is rejected.
        if (remark.length() > 100) {
            ToastUtils.show(this$0.getContext(), R.string.archive_update_remark_length);
            return Unit.INSTANCE;
        }
        // Matches if any character has the Unicode Emoji property, less the ASCII digits, '#' and
        // '*' that it includes, so "room 12" is accepted. (ICU's Emoji set spelled out as a class:
        // the JVM's regex before Java 21 lacks \p{Emoji})
        if (Pattern.compile("^.*" + new android.icu.text.UnicodeSet().addAll(new android.icu.text.UnicodeSet("[[:Emoji:]-[0-9#*]]")).toPattern(false) + ".*$", Pattern.DOTALL).matcher(remark).matches()) {
            ToastUtils.show(this$0.getContext(), R.string.archive_input_remark_error);
            return Unit.INSTANCE;
        }
        // Dismisses before calling back, and the callback gets the text exactly as typed,
        // untrimmed.
        this$0.dismiss();
        Function1<String, Unit> function1 = this$0.saveCallback;
        function1.invoke(remark);
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final EditText editText = (EditText) findViewById(R.id.UpdateArchiveRemarkDialogEtInput);
        TextView tvSave = (TextView) findViewById(R.id.UpdateArchiveRemarkDialogTvSave);
        CharSequence charSequence = this.remark;
        // A null or empty remark skips setText, leaving the input with whatever the layout gives
        // it.
        if (charSequence != null && charSequence.length() != 0) {
            editText.setText(this.remark);
        }
        Intrinsics.checkNotNull(tvSave);
        ViewClickUtils.setOnClick(tvSave, view -> onSaveClicked(editText, this, view));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_archive_remark;
    }

}
