// Stand-in for the Umeng Push channel (com.taobao.accs.utl.ALog): its two logging switches. The
// stand-in push service logs nothing, so they are only stored.
package com.taobao.accs.utl;

public class ALog {
    public static boolean isUseTlog;
    public static boolean isPrintLog;

    private ALog() {
    }
}
