package app.core;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import oms.mmc.fu.R;

/**
 * Dialog offering two radio groups that act as one choice, plus commit and close buttons. Checking
 * a button in one group clears the other. Commit parses the chosen button's label as an int and
 * passes it to the listener's onCommit(); close calls onClose(). The dialog dismisses itself only
 * after notifying a listener, so setListener() must be called before the user acts, or both
 * buttons do nothing.
 */
public class MeritDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private View closeButton;
    private View commitButton;
    private OnMeritActionListener listener;
    private RadioGroup topGroup;
    private RadioGroup bottomGroup;

    public interface OnMeritActionListener {
        void onClose();

        void onCommit(int value);
    }

    public MeritDialog(@NonNull Context context) {
        // Uses a translucent dialog theme by default.
        this(context, oms.mmc.R.style.OMSMMCTRANSLUCENTDialog);
    }

    private void adjustWindowSize() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Sizes are raw pixels: a 1920 px tall screen gives a 1740 px dialog, placed 20 px
            // down at full width.
            params.height = height - 180;
            params.width = width;
            params.y = 20;
            window.setAttributes(params);
        }
    }

    private void initViews() {
        setContentView(R.layout.fy_layout_huafu_gongde);
        adjustWindowSize();
        // Back press and outside touches are ignored, so the commit or close button is the only
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.commitButton = findViewById(R.id.fy_huafu_gongde_commit);
        this.commitButton.setOnClickListener(this);
        this.closeButton = findViewById(R.id.fy_huafu_gongde_close);
        this.closeButton.setOnClickListener(this);
        this.topGroup = (RadioGroup) findViewById(R.id.fy_huafu_gongde_top);
        this.bottomGroup = (RadioGroup) findViewById(R.id.fy_huafu_gongde_bottom);
        this.topGroup.setOnCheckedChangeListener(this);
        this.bottomGroup.setOnCheckedChangeListener(this);
    }

    public void setListener(OnMeritActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == this.topGroup) {
            // The other group's listener is detached before clearCheck(), because the clear fires
            // onCheckedChanged for that group, which would otherwise clear the group the user just
            // checked.
            this.bottomGroup.setOnCheckedChangeListener(null);
            this.bottomGroup.clearCheck();
            this.bottomGroup.setOnCheckedChangeListener(this);
        } else if (group == this.bottomGroup) {
            this.topGroup.setOnCheckedChangeListener(null);
            this.topGroup.clearCheck();
            this.topGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this.commitButton) {
            int topId = this.topGroup.getCheckedRadioButtonId();
            // A top-group selection wins; otherwise the bottom group's is used. If neither is
            // checked the id is -1, findViewById returns null, and nothing happens.
            RadioButton button = (RadioButton) findViewById(topId == -1 ? this.bottomGroup.getCheckedRadioButtonId() : topId);
            if (this.listener != null && button != null) {
                // The label must be plain integer text, such as "88" → onCommit(88). Other text
                // throws NumberFormatException.
                int v2 = Integer.parseInt(button.getText().toString());
                this.listener.onCommit(v2);
                dismiss();
            }
        } else if (v == this.closeButton && this.listener != null) {
            this.listener.onClose();
            dismiss();
        }
    }

    public MeritDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Views are inflated and wired in the constructor, so every field is set before show().
        initViews();
    }
}
