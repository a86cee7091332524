package app.core;

/**
 * 标记06
 */
public interface Marker6 {
}
