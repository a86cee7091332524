package core;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvavan.mingdeng.model.LampDetailData;

import app.core.BaseDialog;

/** What lighting a lamp means and asks: its name over its buying profile and description. */
public class RulesDialog extends BaseDialog {

    public RulesDialog(Activity activity, LampDetailData lampData) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        if (lampData != null) {
            addText(activity, content, lampData.getName(), 17);
            addText(activity, content, lampData.getBuy_profile(), 15);
            addText(activity, content, lampData.getBuy_desc(), 15);
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);
        setContentView(scrollView, new ViewGroup.LayoutParams(
                activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
    }

    private static void addText(Activity activity, LinearLayout content, String text, int sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(0, 0, 0, padding(activity));
        content.addView(view);
    }

    private static int padding(Activity activity) {
        return (int) (12 * activity.getResources().getDisplayMetrics().density);
    }
}
