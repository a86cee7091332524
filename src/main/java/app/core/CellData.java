package app.core;

/**
 * What a month-grid cell shows besides its day number: the lunar line and the holiday marks.
 */
public class CellData {
    public String lunarText = "";
    /** A public holiday (rest day). */
    public boolean isHoliday;
    /** A weekend day turned into a working day to make up for a holiday. */
    public boolean isShiftedWorkday;
}
