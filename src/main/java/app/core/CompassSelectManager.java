package app.core;

/**
 * The compass the user has chosen, as kept by ImageLoader (its picture url, tag, type and model).
 */
public final class CompassSelectManager {
    private static final CompassSelectManager INSTANCE = new CompassSelectManager();

    public static CompassSelectManager getInstance() {
        return INSTANCE;
    }

    public String getSelectedCompass() {
        return ImageLoader.Companion.getInstance().getCurrentUrl();
    }

    public void saveSelectedCompass(String img, String tag, int type, String model) {
        ImageLoader.Companion.getInstance().updateImage(img, tag, type, model);
    }
}
