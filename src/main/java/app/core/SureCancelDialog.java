/*
 * Confirm-or-cancel dialog built from a layout that holds a close icon, sure and cancel buttons
 * and a message. The constructor inflates the layout and wires only the close icon, which
 * dismisses the dialog. The sure and cancel buttons do nothing until callers set listeners, and
 * those listeners must dismiss the dialog themselves. Back presses and outside touches do not
 * close it.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavan.pay.R;

public class SureCancelDialog extends BaseDialog implements View.OnClickListener {

    private TextView cancelButton;
    private ImageView closeButton;
    private TextView contentText;
    private TextView sureButton;

    public SureCancelDialog(Activity activity) {
        super(activity);
        initView();
    }

    private void initView() {
        // Inflated without a parent and then set as content; the window is sized to wrap it only
        // after that.
        View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.pay_dialog_sure_false, null);
        closeButton = (ImageView) viewRoot.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        sureButton = (TextView) viewRoot.findViewById(R.id.tv_sure);
        cancelButton = (TextView) viewRoot.findViewById(R.id.tv_cancel);
        contentText = (TextView) viewRoot.findViewById(R.id.tv_content);
        // Lets users select and copy the message text.
        contentText.setTextIsSelectable(true);

        setContentView(viewRoot);

        setCancelable(false);
        adjustWindowSize();
    }

    private void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window takes the size of the inflated layout.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Works right after construction because the constructor already bound the views; a new call
     * replaces the earlier listener.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setContentText(int contentResource) {
        contentText.setText(contentResource);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureButton.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this dialog as its listener, so other views reach here
        // only if a caller passes the dialog as their listener.
        if (v == closeButton) {
            dismiss();
        }
    }
}
