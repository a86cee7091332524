package com.wz.platform.tools.calendar.ui.view.monthview.cons;

/** Pick mode of the month view's date picker. */
public enum DPMode {
    SINGLE
}
