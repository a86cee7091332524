/*
 * A Runnable that fetches configuration with a fresh ConfigFetcher, on whatever thread runs it,
 * and hands the data to the listener.
 */
package app.core;

import android.content.Context;

class ConfigLoadTask implements Runnable {

    final ConfigListener listener;
    final Context context;

    ConfigLoadTask(ConfigListener listener, Context context) {
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ConfigResponse result = new ConfigFetcher().fetch(this.context);
            // A null result calls neither listener method. Any Throwable, including one thrown by
            // the listener, is logged and swallowed, so onLoadFinished can be skipped.
            if (result != null) {
                this.listener.onConfigLoaded(result.getData());
                this.listener.onLoadFinished();
            }
        } catch (Throwable t) {
            AppLogger.logThrowable(t);
        }
    }
}
