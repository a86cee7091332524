package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's plain dialog: a {@link Dialog} whose content the caller sets, either directly or as
 * a content layout with a row of negative / positive buttons under it (setButtons).
 */
public class CommonDialog extends Dialog {

    /** Told which button was pressed; neutral is for a third button some dialogs have. */
    public interface DialogButtonListener {
        void onNegative(View view);

        void onPositive(View view);

        void onNeutral(View view);
    }

    private LinearLayout root;
    private View contentView;
    private Object label;
    private Button positiveButton;
    private Button negativeButton;
    private TextView messageView;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private LinearLayout getRoot() {
        if (root == null) {
            root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            setContentView(root);
        }
        return root;
    }

    /** Shows the layout above the buttons; its view is then getContentView(). */
    public void setContentLayout(int layoutId) {
        LinearLayout parent = getRoot();
        if (contentView != null) {
            parent.removeView(contentView);
        }
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        parent.addView(contentView, 0);
    }

    public View getContentView() {
        return contentView;
    }

    public void setButtons(int positiveText, int negativeText, final DialogButtonListener listener) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button negative = new Button(getContext());
        negative.setText(negativeText);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegative(v);
            }
        });
        Button positive = new Button(getContext());
        positive.setText(positiveText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositive(v);
            }
        });
        negativeButton = negative;
        positiveButton = positive;
        bar.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        getRoot().addView(bar);
    }

    /** Shows the text above the buttons, as the content when no content layout is set. */
    public void setMessage(String message) {
        if (messageView == null) {
            messageView = new TextView(getContext());
            getRoot().addView(messageView, 0);
        }
        messageView.setText(message);
    }

    /** The buttons made by setButtons; null before it. */
    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    /** Whatever the caller keeps with the dialog (the signature being edited). */
    public void setLabel(Object label) {
        this.label = label;
    }

    public Object getLabel() {
        return label;
    }
}
