/*
 * A CountDownLatch whose drain() counts down to zero, releasing every thread blocked in await.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public class DrainLatch extends CountDownLatch {
    public DrainLatch(int count) {
        super(count);
    }

    public void drain() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
