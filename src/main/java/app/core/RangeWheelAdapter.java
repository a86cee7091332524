package app.core;

import android.content.Context;

/** Wheel adapter for the whole numbers from a minimum to a maximum, both included. */
public class RangeWheelAdapter extends TextWheelAdapter {
    private final int minValue;
    private int maxValue;

    public RangeWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChanged();
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return index >= 0 && index < getItemCount() ? String.valueOf(minValue + index) : null;
    }
}
