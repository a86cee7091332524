// Stand-in for XPopup 2.x: impl.InputConfirmPopupView, a ConfirmPopupView with a text field
// (et_input in a bound layout) prefilled with inputContent; confirm hands over the text typed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public String inputContent;
    protected EditText et_input;
    protected OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    protected void addFields(LinearLayout layout) {
        et_input = new EditText(getContext());
        layout.addView(et_input);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input == null) et_input = find("et_input");
        if (et_input != null) {
            et_input.setHint(hint);
            if (inputContent != null) {
                et_input.setText(inputContent);
                et_input.setSelection(inputContent.length());
            }
        }
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onConfirm() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString().trim());
        }
    }
}
