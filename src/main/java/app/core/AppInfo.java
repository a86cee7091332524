/*
 * Read-only access to the app's identity, channel, token, settings and configuration.
 */
package app.core;

public interface AppInfo {
    String getAppId();

    String getChannel();

    String getToken();

    String getSetting(String key);

    AppConfig getConfig();
}
