/*
 * Dialog that defaults to the shengpin_declaration_dialog style and can stretch its window to the
 * full display size.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.velviria.cangbaoge.R;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        this(context, R.style.shengpin_declaration_dialog);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 将窗口大小设为屏幕大小并居中。
     */
    public void adjustWindowToScreen(){
        // Uses the current display metrics in pixels, so calling it again after rotation picks up
        // the swapped width and height.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int displayHeight = dm.heightPixels;
        int displayWidth = dm.widthPixels;

        WindowManager.LayoutParams orign = getWindow().getAttributes();
        orign.height = displayHeight;
        orign.width = displayWidth;
        orign.gravity = Gravity.CENTER;
        // The size change is made on the window's attribute object and written back with
        // setAttributes so that it takes effect.
        getWindow().setAttributes(orign);
    }
}
