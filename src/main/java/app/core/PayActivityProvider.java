package app.core;

/**
 * A screen that knows which pay activity its web pages open (WebBrowserFragment asks its activity).
 */
public interface PayActivityProvider {
    Class<?> getPayActClass();
}
