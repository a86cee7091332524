package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Where each downloaded file of the resource downloader was saved, by its web address. */
public final class DownloadRecordStore {
    private static final DownloadRecordStore INSTANCE = new DownloadRecordStore();

    private DownloadRecordStore() {
    }

    public static DownloadRecordStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getApplicationContext()
                .getSharedPreferences("download_records", Context.MODE_PRIVATE);
    }

    /** The saved file's path, or null when the address was not downloaded. */
    public String get(String url) {
        return prefs().getString(url, null);
    }

    public void put(String url, String path) {
        prefs().edit().putString(url, path).apply();
    }

    public void remove(String url) {
        prefs().edit().remove(url).apply();
    }
}
