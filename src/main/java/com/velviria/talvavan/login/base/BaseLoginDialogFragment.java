/*
 * Base dialog for login screens. On start it gives the window a transparent background and a size
 * tied to the screen width. Once the view exists, it stops the dialog from being dismissed by an
 * outside touch or by the back key.
 */
package com.velviria.talvavan.login.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseLoginDialogFragment extends DialogFragment {

    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * Returns null when no dialog exists, so callers must check the result before touching the
     * window.
     */
    protected Window getDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            return dialog.getWindow();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialogWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is four fifths of the screen and the height is 1.3 times that width, so a
            // 1080 px wide screen gives 864 by 1123 px.
            int w = (int) (getScreenWidth(getContext()) * 4 / 5.0f);
            float height = 1.3f;
            int h = (int) (w * height);
            window.setLayout(w, h);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The key listener consumes back key events, on top of setCancelable(false).
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }

    }
}
