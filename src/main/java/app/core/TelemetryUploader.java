/*
 * Batches JSON log records and uploads them in a background task, keeping a small encrypted cache
 * of records that failed to send. uploadLogs reads the stored log level and stops at -2. Otherwise
 * sendLogsAsync merges cached and new records in mergeQueue, then buildPayload encrypts,
 * URL-encodes and posts them through signRequest. A response code of 0 clears the cache; any other
 * outcome writes up to eleven records back through savePending. At level -1, only records whose rt
 * is nonzero are kept.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class TelemetryUploader extends cn.com.chinatelecom.account.api.d.a {

    private static void setLogLevel(Context context, int level) {
        try {
            cn.com.chinatelecom.account.api.e.c.a(context, "key_c_l_l_v", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Log levels: 0 = all, -1 = errors only, -2 = off
    public static void setLogLevelByName(Context context, String logLevel) {
        // Any other name, such as DEBUG, keeps level 0; a null name throws NullPointerException
        // from the string switch.
        int level = 0;

        switch (logLevel) {
            case "ERROR":
                level = -1;
                break;
            case "OFF":
                level = -2;
                break;
        }

        setLogLevel(context, level);
    }

    public static void uploadLogs(Context context, List<String> logs) {
        int level = getLogLevel(context);
        // At level -2 the logs are dropped and the cache is left untouched.
        if (level == -2) return;
        sendLogsAsync(context, logs, level);
    }

    private static int getLogLevel(Context context) {
        int level = 0;

        try {
            level = cn.com.chinatelecom.account.api.e.c.b(context, "key_c_l_l_v", 0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return level;
    }

    private static String signRequest(Context context, String body) {
        return LogHttpClient.request(
                context,
                cn.com.chinatelecom.account.api.e.g.c(),
                body
        );
    }

    private static String buildPayload(Context context, Queue<String> logs) {
        JSONArray jsonArray = new JSONArray();
        // This is the fallback body: if encryption or encoding fails, the text of an empty JSON
        // array is sent instead.
        String encodedData = jsonArray.toString();

        if (!logs.isEmpty()) {
            for (String log : logs) {
                // Records that fail to parse are skipped one at a time.
                try {
                    JSONObject logObject = new JSONObject(log);
                    jsonArray.put(logObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // With no valid records the payload is empty, and sendLogsAsync treats that as a failed
        // send.
        if (jsonArray.length() <= 0) return "";

        String logsJson = jsonArray.toString();

        if (!TextUtils.isEmpty(logsJson)) {
            try {
                String encrypted = Helper.guulam(context, logsJson);
                encodedData = URLEncoder.encode(encrypted, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns the server's response text, which sendLogsAsync parses for its code field.
        return signRequest(context, encodedData);
    }

    private static void sendLogsAsync(Context context, List<String> logs, int level) {
        cn.com.chinatelecom.account.api.d.a.a(new Runnable() {
            @Override
            public void run() {
                try {
                    Queue<String> queue = mergeQueue(context, logs, level);

                    if (!queue.isEmpty()) {
                        String payload = buildPayload(context, queue);
                        JSONObject json = null;
                        // The value stays -1 when the payload is empty, cannot be parsed or lacks
                        // code, and each of these counts as a failure.
                        int resultCode = -1;

                        try {
                            if (!TextUtils.isEmpty(payload)) {
                                json = new JSONObject(payload);
                                resultCode = json.getInt("code");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // On failure the merged queue, which already holds the earlier cached
                        // records, is saved again so that they are kept; on success the cache is
                        // cleared.
                        if (json == null || resultCode != 0) {
                            savePending(context, queue, level);
                        } else {
                            clearCache(context);
                            queue.clear();
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    private static void savePending(Context context, Queue<String> logs, int level) {
        JSONArray jsonArray = new JSONArray();

        if (logs != null && !logs.isEmpty()) {
            Iterator<String> iterator = logs.iterator();
            int counter = 0;

            while (iterator.hasNext()) {
                String log = iterator.next();

                try {
                    JSONObject json = new JSONObject(log);
                    // At level -1, records whose rt is 0 are dropped and do not count toward the
                    // limit.
                    if (level == -1 && json.getInt("rt") == 0) {
                        continue;
                    }
                    jsonArray.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stops after eleven counted records, so 15 records keep the first 11; records
                // that fail to parse still count.
                if (++counter > 10) {
                    break;
                }
            }
        }

        String encoded = "";
        if (jsonArray.length() > 0) {
            try {
                encoded = Helper.eneulret(jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When nothing is encoded, the cache is left as it is.
        if (!TextUtils.isEmpty(encoded)) {
            LogCache.write(context, encoded);
        }
    }

    /**
     * synchronized so that concurrent uploads cannot both read the same cached records before the
     * cache is emptied.
     */
    private static synchronized Queue<String> mergeQueue(Context context, List<String> logs, int level) {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        String cachedData = LogCache.read(context);

        if (!TextUtils.isEmpty(cachedData)) {
            // The cached text is decoded to bytes and passed through Helper.dneulret before it is
            // parsed as JSON.
            byte[] decodedBytes = cn.com.chinatelecom.account.api.a.c.a(cachedData);
            byte[] decryptedBytes = Helper.dneulret(decodedBytes);
            String jsonString = new String(decryptedBytes);

            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                int length = jsonArray.length();

                // Reads at most eleven cached records, indices 0 to 10.
                for (int i = 0; i < length && i <= 10; i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    if (json != null) queue.add(json.toString());
                }

                // The cache is emptied as soon as it has been read; a failed send writes it back.
                LogCache.write(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Level 0 adds every new log and -1 adds only those with a nonzero rt; any other level
        // adds none but still returns the cached records.
        if (level == -1) {
            for (String log : logs) {
                try {
                    JSONObject json = new JSONObject(log);
                    if (json.getInt("rt") != 0) {
                        queue.add(log);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (level == 0) {
            queue.addAll(logs);
        }

        // Keeps ten by dropping from the head, where the cached records sit; for example, 4 cached
        // plus 9 new drops 3 cached.
        while (queue.size() > 10) {
            queue.poll();
        }

        return queue;
    }

    private static void clearCache(Context context) {
        LogCache.write(context, "");
    }
}
