/*
 * Full-screen waiting dialog that shows a message. Back presses and outside touches do not close
 * it, so code must dismiss it.
 */
package app.core;

import android.content.Context;
import android.widget.TextView;

import com.velviria.cangbaoge.R;

/**
 * 等待框
 */
public class WaitingDialog extends FullScreenDialog {
    private TextView messageView;

    public WaitingDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.cbg_layout_waiting);

        adjustWindowToScreen();

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Looked up before setMessage, which needs this view to exist.
        messageView = (TextView) findViewById(R.id.shengpin_waiting_dialog_text);
        setMessage(message);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }
}
