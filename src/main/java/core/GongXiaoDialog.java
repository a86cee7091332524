package core;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvavan.mingdeng.model.LampModel;

import app.core.BaseDialog;

/** A lamp's effect popup: its profile, effect, description and who it is for, one block each. */
public class GongXiaoDialog extends BaseDialog {
    private final Activity activity;
    private final LinearLayout content;

    public GongXiaoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(20);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);
        setContentView(scrollView, new ViewGroup.LayoutParams(
                activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
    }

    public void setLampModel(LampModel lampModel) {
        content.removeAllViews();
        addText(lampModel.getProfile());
        addText(lampModel.getEffect());
        addText(lampModel.getDesc());
        addText(lampModel.getTarget());
    }

    private void addText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(0, 0, 0, dp(12));
        content.addView(view);
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
