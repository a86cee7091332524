/*
 * Collects static print methods and instance helpers that keep no fields and do not call each
 * other. The print methods emit one fixed "Hello" line and ignore their argument. Date helpers
 * return a newly built timestamp for the present moment. Failure helpers always end by throwing a
 * RuntimeException that wraps a checked Exception. Clock helpers compare successive
 * currentTimeMillis reads to pick one of three messages, and loop helpers make ten empty passes,
 * so no call order is required.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.home;

import java.util.Date;

public class TimeNoticeUtils {

    /**
     * The argument is ignored; passing null still prints "Hello". printBanner, printStatus and
     * printMessage do the same.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate new Date stamped with the current time, so a caller may modify it freely.
     * The other Date helpers in this class, down to snapshotDate, work the same way.
     */
    Date issueDate() { return new Date(); }

    /**
     * Starts from one clock read, then takes a second read for the less-than test and a third for
     * the equality test. For instance, with time 7000 a second read of 7001 skips the first
     * branch, and a third read of 7001 is not equal, so "forward" prints.
     */
    void showClockOrder() {
        long time = System.currentTimeMillis();
        // Reachable only if the wall clock steps backwards between reads, since currentTimeMillis
        // is tied to it.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() { return new Date(); }

    void probeClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catches its own Exception at once and rethrows it inside a RuntimeException, so the method
     * always fails unchecked. The other failing helpers repeat this.
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCompare() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date requestDate() { return new Date(); }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() { return new Date(); }

    void checkClockFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseWrapped, this never completes normally, and the original Exception stays reachable
     * as the cause.
     */
    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() { return new Date(); }

    void observeTime() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives a new Date for the present instant, sharing nothing with earlier results.
     */
    Date snapshotDate() { return new Date(); }

    /**
     * idx counts from 0 up to 9 with an empty body, so nothing is printed or changed. The six
     * loops after it repeat this.
     */
    void idleTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdle() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void cycleIdle() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void pauseCycle() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void iterateTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void waitLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Ten empty iterations, the same as idleTen.
     */
    void burnCycles() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
