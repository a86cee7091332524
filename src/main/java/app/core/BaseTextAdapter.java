package app.core;

import android.content.Context;

/**
 * A TextWheelAdapter whose item texts come from getItem(index).
 */
public abstract class BaseTextAdapter extends TextWheelAdapter {

    protected BaseTextAdapter(Context context) {
        super(context);
    }

    protected abstract CharSequence getItem(int index);

    @Override
    protected CharSequence getItemText(int index) {
        return getItem(index);
    }
}
