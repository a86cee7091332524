package app.core;

/**
 * Records the fortune pages' tracking events through the app's DataTracker.
 */
public final class YunShiTracker {
    public static final YunShiTracker INSTANCE = new YunShiTracker();

    private YunShiTracker() {
    }

    public YunShiTracker getInstance() {
        return this;
    }

    public void track(String eventId) {
        DataTracker.getInstance().track(eventId, null);
    }
}
