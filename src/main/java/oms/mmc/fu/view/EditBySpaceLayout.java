package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Input of several family names typed one after another, separated by spaces; toString gives
 * the names joined by single spaces.
 */
public class EditBySpaceLayout extends FrameLayout {
    private final EditText input;

    public EditBySpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Fills in names kept in the "a|b|c" form. */
    public void setOriginNameInfo(String names) {
        input.setText(names.replace("|", " "));
    }

    @Override
    public String toString() {
        return input.getText().toString().trim().replaceAll("\\s+", " ");
    }
}
