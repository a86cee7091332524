/*
 * Process-wide manager that loads lists of LingFuWrapper groups and tells registered listeners
 * when fresh data arrives. refresh() posts message 1 to a Handler, and the handler starts an
 * UpdateTask. The task fetches through LingFuCache in the background, stores a non-null result in
 * ObjectStore under "lingfu_key", then hands the result to each listener. loadFromCache reads that
 * same key back synchronously. The singleton keeps the most recent Context passed to getInstance
 * and uses it for the next fetch.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import android.os.AsyncTask;

/**
 * 这里是吉祥物的管理类
 */
public class LingFuManager {
    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    private static volatile int[] lock = new int[0];
    private static LingFuManager instance;
    private ObjectStore settings = null;
    private HashSet<FuDataCallback> listeners = null;
    private Context context;
    private Handler handler = null;

    private LingFuManager(Context context) {
        this.context = context;
        this.settings = ObjectStore.getInstance(context);
        this.listeners = new HashSet<>();

        // The no-argument Handler binds to the looper of the thread that first builds the manager,
        // so each UpdateTask is started from that thread.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    new UpdateTask().execute();
                }
            }
        };
    }

    public static LingFuManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new LingFuManager(context);
            } else {
                instance.context = context;
            }
        }
        return instance;
    }

    private synchronized void saveToCache(List<List<DadeFuyunItemsCreator.LingFuWrapper>> data) {
        settings.putObject("lingfu_key", (Serializable) data);
    }

    public void addListener(FuDataCallback listener) {
        this.listeners.add(listener);
    }

    public List<List<DadeFuyunItemsCreator.LingFuWrapper>> loadFromCache() {
        List<List<DadeFuyunItemsCreator.LingFuWrapper>> data = null;
        try {
            // Any exception while reading or casting is logged, and the method then returns null.
            data = (List<List<DadeFuyunItemsCreator.LingFuWrapper>>) settings.getObject("lingfu_key");
            if (DebugConfig.enabled) {
                JsonUtils2.printJson(data);
            }
        } catch (Exception e) {
            DebugConfig.log("bxj", "Exception " + e.getMessage());
            e.printStackTrace();
        }
        return data;
    }

    /** Nothing stays open between calls (ObjectStore opens its file per read or write). */
    public void close() {
    }

    public void refresh() {
        this.handler.sendEmptyMessage(1);
    }

    public void removeListener(FuDataCallback listener) {
        this.listeners.remove(listener);
    }

    private class UpdateTask extends AsyncTask<Void, Void, List<List<DadeFuyunItemsCreator.LingFuWrapper>>> {
        @Override
        protected List<List<DadeFuyunItemsCreator.LingFuWrapper>> doInBackground(Void... voids) {
            DebugConfig.print("[lingfuprovider] start update data..");
            List<List<DadeFuyunItemsCreator.LingFuWrapper>> data = LingFuCache.fetch(LingFuManager.this.context);
            // A null fetch leaves the previous cache untouched, but listeners are still called
            // with null.
            if (data != null) {
                saveToCache(data);
            }
            return data;
        }

        @Override
        protected void onPostExecute(List<List<DadeFuyunItemsCreator.LingFuWrapper>> data) {
            super.onPostExecute(data);
            // AsyncTask runs this on the main thread; each listener receives the same list, or
            // null when the fetch returned nothing.
            for (FuDataCallback listener : listeners) {
                listener.onDataLoaded(data);
            }
        }
    }
}
