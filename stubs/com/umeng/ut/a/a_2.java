// Stand-in for Umeng UT's obfuscated com.umeng.ut.a.a (the code names it a_2; the Umeng UT/utdid
// SDK isn't served): the SDK's holder of the app context, which the SDK's start would set; nothing
// starts it here, so it holds none.
package com.umeng.ut.a;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private Context context;

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public Context a_5() {
        return context;
    }
}
