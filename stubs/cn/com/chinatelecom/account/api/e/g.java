// Stand-in for China Telecom account API's e.g (the China Telecom SDK isn't served): the SDK's
// server addresses; c() is the log upload address, which the stand-in doesn't have, so it answers
// null (no upload can be sent).
package cn.com.chinatelecom.account.api.e;

public final class g {
    private g() {
    }

    public static String c() {
        return null;
    }
}
