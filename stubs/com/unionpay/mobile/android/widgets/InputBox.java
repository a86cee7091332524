// Stand-in for the UnionPay SDK's edit box that its input rows (widgets.ap) hold in their field u
// (UnionPay isn't served; the callers don't name its class): f sets the input filter, e the input type.
package com.unionpay.mobile.android.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class InputBox extends EditText {
    public InputBox(Context context) {
        super(context);
    }

    public void f(InputFilter filter) {
        setFilters(new InputFilter[]{filter});
    }

    public void e(int inputType) {
        setInputType(inputType);
    }
}
