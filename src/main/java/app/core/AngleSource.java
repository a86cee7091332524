package app.core;

/**
 * Marker of the classes that work with compass angles or the times beside them; none of them
 * is used through it, so it declares nothing.
 */
public interface AngleSource {
}
