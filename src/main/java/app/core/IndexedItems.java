package app.core;

/**
 * Read-only indexed access to AppInfo items, with the item count reported separately.
 */
public interface IndexedItems {

    /**
     * Get the item at the specified index.
     */
    AppInfo getItem(int index);

    /**
     * Get the count of items.
     */
    int getLength();
}
