/*
 * Kotlin extension helpers that place a drawable on a TextView, plus a short toast.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils3 {
    public static final void setLeftDrawable(TextView textView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // setCompoundDrawables uses the drawable's existing bounds, so setBounds must be called
        // first or the drawable does not appear; this also clears the top, right and bottom
        // drawables.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static final void setRightDrawable(TextView textView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // This clears the left, top and bottom drawables, so the two setters cannot be combined on
        // one view.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static final void showToast(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The application context is used, so no activity is needed.
        Toast.makeText(AppContextHolder.companion.getInstance().getContext(), content, Toast.LENGTH_SHORT).show();
    }
}
