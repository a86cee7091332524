package app.core;

/**
 * The list entry put in front of a banner block that opens a BC page; drawn by
 * {@link AdHeaderItemBinder} as a space of the status bar's height.
 */
public class AdHeaderItem {
}
