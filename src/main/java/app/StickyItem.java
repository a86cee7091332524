package app;

/**
 * Marks a list item that stays pinned at the top of the list once it is scrolled past
 * (see TopSnappedStickyLayoutManager).
 */
public interface StickyItem {
}
