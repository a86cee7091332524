// Stand-in for China Telecom account API's d.a (the China Telecom SDK isn't served): the SDK's
// background worker; a(Runnable) runs a task on its single background thread.
package cn.com.chinatelecom.account.api.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void a(Runnable task) {
        EXECUTOR.execute(task);
    }
}
