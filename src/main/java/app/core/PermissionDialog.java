/*
 * Non-cancelable dialog built from a layout with confirm and cancel buttons and a text view.
 * Clicks are forwarded to an optional Listener that can be set after construction. Neither click
 * handler dismisses the dialog, so the listener has to. The window is sized to the screen width
 * minus 30 pixels.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import oms.mmc.permissionshelper.R;

public class PermissionDialog extends Dialog {
    /**
     * The context must be an Activity, because initView casts it to read the display size.
     */
    public PermissionDialog(Context context) {
        super(context);

        initView(context);
    }

    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    View contentView;

    private void initView(Context context) {
        contentView = View.inflate(context, R.layout.permission_dialog_layout, null);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        setContentView(contentView);

        // Throws ClassCastException when the context is not an Activity.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is in raw pixels; for example, a 1080-pixel display gives a 1050-pixel dialog.
        attributes.width = defaultDisplay.getWidth() - 30;
        window.setAttributes(attributes);
        // Both the back key and outside touches are ignored, leaving the two buttons as the only
        // input.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Can be called any time after construction, because the constructor inflates contentView.
     */
    public void setContent(CharSequence content) {
        ((TextView) contentView.findViewById(R.id.content)).setText(content);
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
