package app.core;

import android.graphics.Canvas;

import java.util.HashMap;

/**
 * Base class for drawable elements that carry a map of extras.
 */
public abstract class DrawableNode {

    /**
     * The string tag identifying this drawable.
     */
    private String tag = "";

    /**
     * An arbitrary map where developers may store data.
     */
    private HashMap<String, Object> extras;

    /**
     * The map is created on first access, so even getExtra allocates it.
     */
    private HashMap<String, Object> ensureExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    /**
     * Unchecked cast: a missing key gives null, a wrong T fails with ClassCastException where the
     * caller assigns it.
     */
    public <T> T getExtra(String key) {
        return (T) ensureExtras().get(key);
    }

    public void putExtra(String key, Object value) {
        ensureExtras().put(key, value);
    }

    /**
     * Draws this element.
     *
     * @param canvas
     *            Android canvas being drawn to.
     */
    abstract protected void onDraw(Canvas canvas);
}
