/*
 * Modal dialog with close, continue and write buttons, all handled by the dialog's own onClick.
 * The constructor sets the layout, sizes the window and binds the clicks in that order. The
 * listener given to setListener is told whether continue or write was chosen, and the dialog then
 * dismisses itself.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import oms.mmc.fu.R;

public class VerifyDialog extends Dialog implements View.OnClickListener {

    private View closeButton;

    private View continueButton;

    private View writeButton;

    private VerifyDialogListener listener;

    public VerifyDialog(@NonNull Context context) {
        // The one-argument form applies the library's translucent dialog style.
        this(context, oms.mmc.R.style.OMSMMCTRANSLUCENTDialog);
    }

    public VerifyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Runs inside the constructor, so the layout and button bindings exist before any caller
        // can reach the dialog.
        initDialog();
    }

    private void initDialog() {
        setContentView(R.layout.fy_layout_verify_huafu_dialog);
        setWindowLayout();
        // Back presses and outside taps are ignored, so the dialog closes only through its
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindClicks();
    }

    private void setWindowLayout() {
        Context context = getContext();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        Window window = getWindow();
        if (window == null)
            return;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width minus 100 pixels, e.g. 1080 px gives 980 px, which leaves
        // 50 px on each side once centered.
        layoutParams.width = screenWidth - 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    private void bindClicks() {
        // bindClicks has to run after setContentView, since findViewById looks up views from that
        // layout.
        closeButton = findViewById(R.id.fy_huafu_verify_dialog_close);
        closeButton.setOnClickListener(this);

        continueButton = findViewById(R.id.fy_huafu_verify_dialog_continue);
        continueButton.setOnClickListener(this);

        writeButton = findViewById(R.id.fy_huafu_verify_dialog_write);
        writeButton.setOnClickListener(this);
    }

    public void setListener(VerifyDialogListener aListener) {
        listener = aListener;
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by identity against the stored views, so a click from any other
        // view does nothing.
        if (view == closeButton) {
            // 关闭
            dismiss();
        } else if (view == continueButton) {
            // 继续花符
            if (listener != null)
                listener.onContinue();
            // The listener runs before dismiss, and a null listener is skipped, so the dialog
            // closes on either button in both cases.
            dismiss();
        } else if(view == writeButton) {
            // 填写信息
            if (listener != null)
                listener.onWrite();
            dismiss();
        }
    }

    public interface VerifyDialogListener {
        // 继续花符
        void onContinue();
        // 填写信息
        void onWrite();
    }
}
