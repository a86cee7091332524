/*
 * A background task that uploads statistic records. It first retries a record saved under a
 * preferences key and removes it once submit returns non-null. It then sends its own record, and
 * if that send throws IOException, stores the record under the same key for a later run.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

final class StatisticRecordTask implements Runnable {
    final Context context;
    final String statisticRecord;

    StatisticRecordTask(Context context, String record) {
        this.context = context;
        this.statisticRecord = record;
    }

    @Override // java.lang.Runnable
    public void run() {
        RecordStore statisticService = new RecordStore();
        String statisticRecord;
        try {
            statisticRecord = SharedStorage.getString(this.context, "alipay_cashier_statistic_record", null);
            if (!TextUtils.isEmpty(statisticRecord)) {
                if (statisticService.submit(this.context, statisticRecord) != null) {
                    SharedStorage.remove(this.context, "alipay_cashier_statistic_record");
                }
            }
        } catch (Throwable ignored) {
        }
        // Any error in the retry above is swallowed, so the new record is still attempted.
        try {
            if (!TextUtils.isEmpty(this.statisticRecord)) {
                statisticService.submit(this.context, this.statisticRecord);
            }
        } catch (IOException e) {
            // Only an IOException keeps the record. Any other error drops it silently.
            SharedStorage.putString(this.context, "alipay_cashier_statistic_record", this.statisticRecord);
        } catch (Throwable ignored) {
        }

    }
}
