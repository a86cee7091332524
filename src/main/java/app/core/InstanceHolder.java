package app.core;

public final class InstanceHolder {
    private static final MarkerInterface noOpLogger = new ByteArrayWrapper(null);
    private static volatile MarkerInterface logger = noOpLogger;

    public static MarkerInterface getLogger() {
        return logger;
    }
}
