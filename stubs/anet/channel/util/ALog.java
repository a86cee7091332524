// Stand-in for ANet's anet.channel.util.ALog (Alibaba's ANet network SDK isn't served): its error
// log, written to Android's log as "[seq] message key:value ...".
package anet.channel.util;

import android.util.Log;

public class ALog {
    private ALog() {
    }

    public static void e(String tag, String msg, String seq, Object... kvs) {
        e(tag, msg, seq, null, kvs);
    }

    public static void e(String tag, String msg, String seq, Throwable tr, Object... kvs) {
        StringBuilder sb = new StringBuilder();
        if (seq != null) {
            sb.append('[').append(seq).append("] ");
        }
        sb.append(msg);
        for (int i = 0; i + 1 < kvs.length; i += 2) {
            sb.append(' ').append(kvs[i]).append(':').append(kvs[i + 1]);
        }
        Log.e(tag, sb.toString(), tr);
    }
}
