// Stand-in for Umeng UT's obfuscated com.umeng.ut.b.b.d (the Umeng UT/utdid SDK isn't served): the
// device id store of a context, keeping the id the server gave and its time in the app's
// preferences.
package com.umeng.ut.b.b;

import android.content.Context;
import android.content.SharedPreferences;

class d {
    private final SharedPreferences prefs;

    private d(Context context) {
        this.prefs = context.getSharedPreferences("umeng_ut_device", Context.MODE_PRIVATE);
    }

    static d a(Context context) {
        return new d(context);
    }

    void a(String id, long timestamp) {
        prefs.edit().putString("id", id).putLong("d_ts", timestamp).apply();
    }
}
