// Stand-in for Umeng UT's obfuscated com.umeng.ut.a.c.e (the Umeng UT/utdid SDK isn't served): its
// debug log, writing the given parts to Android's log under the tag.
package com.umeng.ut.a.c;

import android.text.TextUtils;
import android.util.Log;

public class e {
    private e() {
    }

    public static void a(String tag, String... parts) {
        Log.d(tag, TextUtils.join(" ", parts));
    }
}
