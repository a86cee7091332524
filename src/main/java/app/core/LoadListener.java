/*
 * Adds an onReady callback to the Loader contract it extends.
 */
package app.core;

/**
 *
 * 加载器监听器
 */
public interface LoadListener<T> extends Loader<T> {

    void onReady();
}
