package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/** A dialog of the given theme showing one layout, which it hands back by getLayoutView. */
public class BaseLayoutDialog extends Dialog {
    private View layoutView;

    public BaseLayoutDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setLayout(int layoutId) {
        layoutView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(layoutView);
    }

    public View getLayoutView() {
        return layoutView;
    }
}
