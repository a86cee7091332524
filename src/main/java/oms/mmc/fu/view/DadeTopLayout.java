package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.fu.R;

/**
 * The row of talisman types (in LingfuResources order) at the top of the talisman home; one is
 * selected at a time and a tap reports its index.
 */
public class DadeTopLayout extends LinearLayout implements View.OnClickListener {

    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }

    private ItemSelectedListener listener;

    public DadeTopLayout(Context context) {
        this(context, null);
    }

    public DadeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.fy_dade_top_background);
        for (String name : getResources().getStringArray(R.array.fy_dade_types)) {
            TextView item = new TextView(context);
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(this);
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelection(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        if (index < 0) {
            return;
        }
        setSelection(index);
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
