package core;

import app.core.DayInfo;

/**
 * A day tapped in the month grid, with its cell index (row * 7 + column) and whether the same day
 * was already the picked one.
 */
public interface OnDatePickedListener {
    void onDatePicked(DayInfo day, int cellIndex, boolean repeated);
}
