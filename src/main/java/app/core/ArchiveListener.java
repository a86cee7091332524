package app.core;

/**
 * A screen part that StatusControllerManager asks to refresh when the archive status changes.
 */
public interface ArchiveListener {
    void refresh();
}
