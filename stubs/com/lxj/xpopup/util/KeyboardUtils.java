// Stand-in for XPopup 2.x: util.KeyboardUtils, hiding the soft keyboard.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the window's focused view (or of its decor view when none has focus). */
    public static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        hideSoftInput(view != null ? view : window.getDecorView());
    }
}
